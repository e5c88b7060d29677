package gaia.cu1.tools.dal.gbin.icd;

import gaia.cu1.mdb.cu1.deliveryform.dm.TransferKind;
import gaia.cu1.mdb.cu1.solutionid.dm.Dpc;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConsumersInformation {
	
	private static final Logger logger = LoggerFactory.getLogger(ConsumersInformation.class);
	public static final String CONSUMERS_FILE = "/conf/mdb-consumers.properties";
	/**
	 * Group 1 is the source DPC, group 2 the target DPC, group 3 the consumer systems: word
	 * characters, '/', ',', '-' or space. For example "DPCX->DPCY(A,B)" yields source DPCX, target
	 * DPCY and systems "A,B".
	 */
	public static final Pattern dpcConsumerPattern = Pattern.compile( "(DPC\\w)->(DPC\\w)\\(([\\w/,\\- ]*)\\)" );
	public static final String suffixDataModelFrequency = "dataModelFrequency";
	public static final String suffixDataModelProducers = "dataModelProducers";
	public static final String suffixDataModelConsumers = "dataModelConsumers";
	public static final String ABSTRACT_TABLE = "ABSTRACT";
	public static final Dpc[] NO_CONSUMERS = new Dpc[0];
	public static final String[] NO_SYSTEMS = new String[0];
	public static final TransferKind[] NO_TRANSFER_KIND = new TransferKind[0];
	
	private final PropertiesConfiguration consumerProperties;
	
	public static class InterfaceInformation {
		
		private final Dpc sourceDpc;
		private final Dpc dpcTo;
		private final String[] consumingSystems;
		
		public InterfaceInformation(Dpc dpcFrom, Dpc dpcTo, String[] consumingSystems) {
			super();
			this.sourceDpc = dpcFrom;
			this.dpcTo = dpcTo;
			this.consumingSystems = consumingSystems;
		}
		public Dpc getDpcFrom() {
			return sourceDpc;
		}
		public Dpc getDpcTo() {
			return dpcTo;
		}
		public String[] getConsumingSystems() {
			return consumingSystems;
		}
		
		@Override
		public String toString() {
			return sourceDpc + " -> " + dpcTo + ": " + Arrays.toString(consumingSystems);
		}
	}
	
	public ConsumersInformation(PropertiesConfiguration inConsumerProperties) {
		this.consumerProperties = inConsumerProperties;
	}
	
	public PropertiesConfiguration getConsumerProperties() {
		return consumerProperties;
	}
	
	/**
	 * Load the MDB consumer information from {@link #CONSUMERS_FILE} on the classpath.
	 */
	public static ConsumersInformation getMdbConsumersInformation() throws GaiaConfigurationException {
		
		URL mappingFileUrl = ConsumersInformation.class.getResource(CONSUMERS_FILE);

		if (mappingFileUrl==null) {
			throw new GaiaConfigurationException("Could not locate the file "+CONSUMERS_FILE+" in your classpath."
					+ "This file is in GaiaMdbDm jar file generated with the Dictionary Tool from version 15.1.0 onwards." );
		}

		PropertiesConfiguration configuration = new PropertiesConfiguration();
		
		try {
			// The delimiter must be set before load(). With the default ',' a comma-separated
			// value would load as a list, and getString would return only its first element. '|'
			// keeps the consumer and producer strings whole for the regex and split(",").
			configuration.setListDelimiter('|');
			configuration.setURL(mappingFileUrl);
			configuration.load();
		} catch (ConfigurationException e) {
			throw new GaiaConfigurationException("Failed to load the dictionary mappings from "+mappingFileUrl, e);
		}

		return new ConsumersInformation(configuration);
	}
	
	/**
	 * Return the DPCs that consume this class.
	 * 
	 * @param dataModelClass A class in the gaia.cu1.mdb package
	 * @return A list of DPCs or an empty array.
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public Dpc[] getConsumingDpcs(Class<? extends GaiaRoot> dataModelClass) throws GaiaException {
		Class<?> interfaceClass = verifyInterfaceClass(dataModelClass);
		return getConsumingDpcs(interfaceClass.getName());
	}
	
	/**
	 * Return the DPCs that consume this class.
	 * 
	 * @param interfaceClassName A class element of the gaia.cu1.mdb package
	 * @return A list of DPCs or an empty array.
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public Dpc[] getConsumingDpcs(String interfaceClassName) throws GaiaException {
		EnumSet<Dpc> set = getConsumingDpcsAsEnumSet(interfaceClassName);
		// A null set means an abstract table or no parsed consumers. Callers get the shared empty
		// array instead.
		if (set==null) {
			return NO_CONSUMERS;
		} else {
			return set.toArray(new Dpc[set.size()]);
		}
	}
	
	/**
	 * Return the DPCs that consume this class.
	 * 
	 * @param interfaceClassName A class element of the gaia.cu1.mdb package
	 * @return An EnumSet of DPCs or null.
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public EnumSet<Dpc> getConsumingDpcsAsEnumSet(String interfaceClassName) throws GaiaException {
		verifyConsumerInformationAvailable(interfaceClassName);
		
		// Abstract tables return null before their consumer string is parsed, whatever that string
		// holds.
		if (isAbstract(interfaceClassName)) {
			return null;
		}
		
		ArrayList<InterfaceInformation>iFaces = collectInterfaceInformation(interfaceClassName);
		if (iFaces==null) {
			return null;
		}
		EnumSet<Dpc>dpcs = EnumSet.noneOf(Dpc.class);
		for (InterfaceInformation ii : iFaces) {
			dpcs.add(ii.getDpcTo());
		}
		
		return dpcs;
	}
	
	/**
	 * Collect the consumer information for an interface
	 * 
	 * @param interfaceClassName The class to search for in {@link ConsumersInformation#CONSUMERS_FILE}
	 * @return A list of one or more {@link InterfaceInformation} objects, or null if there are none
	 * @throws GaiaException
	 */
	public ArrayList<InterfaceInformation> collectInterfaceInformation( String interfaceClassName ) throws GaiaException {
		String consumers = consumerProperties.getString(interfaceClassName+"."+suffixDataModelConsumers,null);
		if ( StringUtils.isBlank(consumers) ) {
			return null;
		}
		
		Matcher matcher = dpcConsumerPattern.matcher(consumers);
		// This stays null until the first match. A value where nothing matches the pattern
		// therefore returns null, not an empty list.
		ArrayList<InterfaceInformation> interfaceList = null;
		while( matcher.find() ) {
			logger.trace("Matched string '{}' for {}",matcher.group(), interfaceClassName);
			String dpcFromName = matcher.group(1);
			String dpcToName = matcher.group(2);
			String consumerSystems = matcher.group(3);
			// Matching is case-insensitive. A pair that matches the pattern but names no Dpc
			// constant fails the whole lookup, not just that pair.
			Dpc dpcFrom = findConstant(Dpc.class, dpcFromName);
			if (dpcFrom==null) {
				throw new GaiaException("Failed to identify the enum constant for the source dpc '"+dpcFromName+"'");
			}
			Dpc dpcTo = findConstant(Dpc.class, dpcToName);
			if (dpcTo==null) {
				throw new GaiaException("Failed to identify the enum constant for the target dpc '"+dpcToName+"'");
			}
			String[] consumersArray;
			if (StringUtils.isBlank(consumerSystems)) {
				consumersArray = new String[0];
			} else {
				// Spaces around commas are kept, so "A, B" gives "A" and " B". String.split drops
				// trailing empty elements.
				consumersArray = consumerSystems.split(",");
			}
			InterfaceInformation ii = new InterfaceInformation(dpcFrom, dpcTo, consumersArray);
			if (interfaceList==null) {
				interfaceList = new ArrayList<>();
			}
			interfaceList.add(ii);
		}
		return interfaceList;
	}
	
	public boolean isAbstract(String interfaceClassName) {
		String freq = consumerProperties.getString(interfaceClassName+"."+suffixDataModelFrequency,null);
		if (ABSTRACT_TABLE.equals(freq)) {
			return true;
		}
		
		return false;
	}
	
	private void verifyConsumerInformationAvailable(String interfaceClassName) throws GaiaException {
		Objects.requireNonNull(interfaceClassName, "The interface class name cannot be null");
		if (!interfaceClassName.startsWith("gaia.cu1.mdb.")) {
			throw new GaiaException("Consumer information is only available for MDB classes. '"
					+interfaceClassName+"' is not an MDB class.");
		}
		// Only the frequency key is checked. A class with a frequency entry but no consumers or
		// producers key passes, and gets an empty result later.
		if (!consumerProperties.containsKey(interfaceClassName+"."+suffixDataModelFrequency)) {
			throw new GaiaException("The MDB data model consumer information properties file does not have any "
					+ "information about the class '"+interfaceClassName+"'");
		}
	}
	
	/**
	 * Property keys use interface names. A concrete class is therefore mapped to its interface
	 * through the GaiaFactory class map before the lookup.
	 */
	private <E extends GaiaRoot> Class<? super E> verifyInterfaceClass(Class<E> interfaceClass) throws GaiaException {
		Class<? super E> output;
		if (interfaceClass.isInterface()) {
			output = interfaceClass;
		} else {
			try {
				output = GaiaFactory.getClassMap().getDefinition(interfaceClass);
			} catch (ClassNotFoundException e) {
				throw new GaiaException("Failed to identify the data model interface class for "+interfaceClass, e);
			}
		}
		return output;
	}
	
	/**
	 * Return the systems that produce this class.
	 * 
	 * @param dataModelClass A class in the gaia.cu1.mdb package
	 * @return A list of systems or an empty array.
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public String[] getProducerSystems(Class<? extends GaiaRoot> dataModelClass) throws GaiaException {
		Class<?> interfaceClass = verifyInterfaceClass(dataModelClass);
		return getProducerSystems(interfaceClass.getName());
	}
	
	/**
	 * Return the systems that produce this class.
	 * 
	 * @param interfaceClassName A class in the gaia.cu1.mdb package
	 * @return A list of systems or an empty array.
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public String[] getProducerSystems(String interfaceClassName) throws GaiaException {
		verifyConsumerInformationAvailable(interfaceClassName);
		
		String value = consumerProperties.getString(interfaceClassName+"."+suffixDataModelProducers,null);
		if (StringUtils.isBlank(value)) {
			return NO_SYSTEMS;
		} else {
			// An empty or blank value gives the shared empty array, never an array holding one
			// empty string.
			return value.split(",");
		}
	}
	
	/**
	 * Return the systems that consume this class.
	 * 
	 * @param dataModelClass A class in the gaia.cu1.mdb package
	 * @return A list of systems or an empty array.
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 * 
	 * @see ConsumersInformation#getConsumingDpcs(String) for another way to query the consumers
	 */
	public String[] getConsumerSystems(Class<? extends GaiaRoot> dataModelClass) throws GaiaException {
		Class<?> interfaceClass = verifyInterfaceClass(dataModelClass);
		return getConsumerSystems(interfaceClass.getName());
	}
	
	/**
	 * Return the systems that consume this class.
	 * 
	 * @param interfaceClassName A class in the gaia.cu1.mdb package
	 * @return A list of systems or an empty array.
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 * 
	 * @see ConsumersInformation#getConsumingDpcs(String) for another way to query the consumers
	 */
	public String[] getConsumerSystems(String interfaceClassName) throws GaiaException {
		verifyConsumerInformationAvailable(interfaceClassName);

		ArrayList<InterfaceInformation> interfaceList = collectInterfaceInformation(interfaceClassName);
		if (interfaceList==null) {
			return NO_SYSTEMS;
		}
		
		ArrayList<String>consumerSystems = null;
		for (InterfaceInformation ii : interfaceList) {
			// Entries with no systems are skipped. Systems from different entries are
			// concatenated, and duplicates are kept.
			if (ii.getConsumingSystems()==null || ii.getConsumingSystems().length==0) {
				continue;
			}
			if (consumerSystems==null) {
				consumerSystems = new ArrayList<>();
			}
			for (String sys : ii.getConsumingSystems()) {
				consumerSystems.add(sys);
			}
		}

		if (consumerSystems==null) {
			return NO_SYSTEMS;
		} else {
			return consumerSystems.toArray(new String[consumerSystems.size()]);
		}
	}
	
	/**
	 * Check if the data model has daily data.
	 * @param dataModelClass A class in the gaia.cu1.mdb package
	 * @return True if the data model is in the daily data
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public boolean isDailyData(Class<? extends GaiaRoot> dataModelClass) throws GaiaException {
		Class<?> interfaceClass = verifyInterfaceClass(dataModelClass);
		return isDailyData(interfaceClass.getName());
	}
	
	/**
	 * Check if the data model has daily data.
	 * @param interfaceClassName A class in the gaia.cu1.mdb package
	 * @return True if the data model is in the daily data
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public boolean isDailyData(String interfaceClassName) throws GaiaException {
		verifyConsumerInformationAvailable(interfaceClassName);
		
		String freq = consumerProperties.getString(interfaceClassName+"."+suffixDataModelFrequency,null);
		// This is a case-insensitive substring test. A null frequency, when the key has no value,
		// gives false.
		if (StringUtils.containsIgnoreCase(freq, TransferKind.Daily.name())) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Check if the data model table is in Detailed Results Catalogue
	 * @param dataModelClass A class in the gaia.cu1.mdb package
	 * @return True if the data model is in the DRC
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public boolean isDrcData(Class<? extends GaiaRoot> dataModelClass) throws GaiaException {
		Class<?> interfaceClass = verifyInterfaceClass(dataModelClass);
		return isDrcData(interfaceClass.getName());
	}
	
	/**
	 * Check if the data model table is in Detailed Results Catalogue
	 * @param interfaceClassName A class in the gaia.cu1.mdb package
	 * @return True if the data model is in the DRC
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public boolean isDrcData(String interfaceClassName) throws GaiaException {
		verifyConsumerInformationAvailable(interfaceClassName);
		
		String freq = consumerProperties.getString(interfaceClassName+"."+suffixDataModelFrequency,null);
		if (StringUtils.containsIgnoreCase(freq, TransferKind.DRC.name())) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Get the possible transfer kind(s) from the data model consumer properties.
	 * @param dataModelClass A class in the gaia.cu1.mdb package
	 * @return One or more kinds of transfers
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public TransferKind[] getTransferKind(Class<? extends GaiaRoot> dataModelClass) throws GaiaException {
		Class<?> interfaceClass = verifyInterfaceClass(dataModelClass);
		return getTransferKind(interfaceClass.getName());
	}
	
	/**
	 * Get the possible transfer kind(s) from the data model consumer properties.
	 * @param interfaceClassName A class in the gaia.cu1.mdb package
	 * @return One or more kinds of transfers
	 * @throws GaiaException If the file doesn't contain the entry
	 * for the given class, or another failure.
	 */
	public TransferKind[] getTransferKind(String interfaceClassName) throws GaiaException {
		verifyConsumerInformationAvailable(interfaceClassName);
		
		// Abstract tables have no transfer kind. When both kinds match, Daily always comes before
		// DRC.
		String freq = consumerProperties.getString(interfaceClassName+"."+suffixDataModelFrequency,null);
		if (ABSTRACT_TABLE.equals(freq)) {
			return NO_TRANSFER_KIND;
		}
		boolean isDaily = StringUtils.containsIgnoreCase(freq, TransferKind.Daily.name());
		boolean isDrc = StringUtils.containsIgnoreCase(freq, TransferKind.DRC.name());
		if (isDaily) {
			if (isDrc) {
				return new TransferKind[] {TransferKind.Daily, TransferKind.DRC};
			} else {
				return new TransferKind[] {TransferKind.Daily};
			}
		} else {
			if (isDrc) {
				return new TransferKind[] {TransferKind.DRC};
			}
		}
		
		return NO_TRANSFER_KIND;
	}
	
	/**
	 * Get a list of interfaces to a particular Dpc.
	 * @param dpc The Dpc to collect interfaces for.
	 * @param returnDictionaryNames if true the results are returned as dictionary names,
	 * otherwise the class names are returned.
	 * @param tKind The kind of transfer.
	 * @return The list of interface names.
	 * @throws GaiaException
	 */
	public ArrayList<String> getInterfaces( Dpc dpc, TransferKind tKind, boolean returnDictionaryNames) throws GaiaException {
		
		MatchDpcs matcher = new MatchDpcs(tKind, dpc);
		return getInterfaces(matcher, returnDictionaryNames);
	}
	
	public ArrayList<String> getInterfacesForAllDpcs( TransferKind tKind, boolean returnDictionaryNames) throws GaiaException {
		return getInterfaces( new MatchTransferKind(tKind), returnDictionaryNames );
	}
	
	public ArrayList<String> getInterfacesNotConsumed( Dpc dpc, TransferKind tKind, boolean returnDictionaryNames) throws GaiaException {
		// Both lists are built with class names so removeAll compares like with like. Conversion
		// to dictionary names happens only afterwards.
		ArrayList<String>all = getInterfacesForAllDpcs(tKind, false);
		ArrayList<String>dpcList = getInterfaces(dpc, tKind, false);
		// removeAll drops every occurrence of each name the DPC consumes.
		all.removeAll(dpcList);
		if (returnDictionaryNames) {
			convertListToDictionaryNames(all);
		}
		return all;
	}
	
	/**
	 * The list is converted in place; each class name is replaced by its dictionary name at the
	 * same index.
	 */
	public static void convertListToDictionaryNames(ArrayList<String> arrayList) throws GaiaException {
		DictionaryNameConverter nameConverter = GaiaFactory.getInstance(false, DictionaryNameConverter.class);
		for (int i=0;i<arrayList.size();i++) {
			String val=arrayList.get(i);
			String dictName = nameConverter.dictionaryNameFromClassName(val);
			arrayList.set(i,dictName);
		}
    }

	/**
	 * Decides whether an interface matches, given its consumer
	 * information and its transfer kinds.
	 */
	public interface InterfaceMatcher {
		boolean matches( ArrayList<InterfaceInformation> iInfoList, TransferKind[] tKindList );
	}

	public static class MatchDpcs implements InterfaceMatcher {
		
		private final Dpc[] dpcs;
		private final TransferKind tKind;
		
		public MatchDpcs(TransferKind tKind, Dpc ... dpcs) {
			super();
			Objects.requireNonNull(tKind);
			Objects.requireNonNull(dpcs);
			this.dpcs = dpcs;
			this.tKind = tKind;
		}
		
		@Override
		public boolean matches(  ArrayList<InterfaceInformation> iInfoList, TransferKind[] tKindList ) {
			
			boolean dpcMatches = hasTransfersToDpcs(dpcs, iInfoList);
			// Abstract tables get an empty kind list, so they never match. Both a target DPC and
			// the transfer kind must match.
			boolean transferMatches = ArrayUtils.contains(tKindList, tKind);
			return dpcMatches && transferMatches;
		}
	}
	
	/**
	 * If any of the dependency items include transfer to a Dpc.
	 * @param dpcs The Dpcs to check for
	 * @param iInfoList The dependency items in the .properties file
	 * @return True if any of the entries include a transfer to any of the Dpcs 
	 */
	public static boolean hasTransfersToDpcs(Dpc[] dpcs, ArrayList<InterfaceInformation> iInfoList) {
		if (iInfoList==null) {
			return false;
		}
		boolean result=false;
		// This is true if any entry targets any of the DPCs. A null list or an empty dpcs array
		// gives false.
		for (InterfaceInformation iInfo : iInfoList) {
			if (ArrayUtils.contains(dpcs, iInfo.getDpcTo())) {
				result = true;
			}
		}
		return result;
	}
	
	public static class MatchTransferKind implements InterfaceMatcher {
		
		private final TransferKind tKind;
		
		public MatchTransferKind(TransferKind tKind) {
			super();
			this.tKind = tKind;
		}
		
		@Override
		public boolean matches(  ArrayList<InterfaceInformation> iInfoList, TransferKind[] tKindList ) {

			// The consumer list is ignored; only the transfer kind decides.
			return ArrayUtils.contains(tKindList, tKind);
		}
	}

	/**
	 * The name match ignores case. A null or unknown name returns null rather than throwing.
	 */
	public static <E extends Enum<E>> E findConstant(Class<E> enumClass, String name) {
		for (E val : enumClass.getEnumConstants()) {
			if (val.name().equalsIgnoreCase(name)) {
				return val;
			}
		}
		return null;
	}
	
	public ArrayList<String> getInterfaces(InterfaceMatcher matcher, boolean returnDictionaryNames) throws GaiaException {
		ArrayList<String> result = getInterfaces(matcher);
		if (returnDictionaryNames) {
			convertListToDictionaryNames(result);
		}
		return result;
	}
	
	public ArrayList<String> getInterfaces(InterfaceMatcher matcher) throws GaiaException {
		ArrayList<String>output = new ArrayList<>();
		
		Iterator<String> keyIterator = consumerProperties.getKeys();
		// This must equal "." + suffixDataModelFrequency. Each class is visited once, through its
		// frequency key.
		String suffix=".dataModelFrequency";
		while (keyIterator.hasNext()) {
			String nextKey = keyIterator.next();
			if (nextKey.endsWith(suffix)) {
				// Stripping from the last '.' removes the suffix. For example
				// "gaia.cu1.mdb.a.B.dataModelFrequency" gives "gaia.cu1.mdb.a.B".
				int i = nextKey.lastIndexOf('.');
				
				String className = nextKey.substring(0, i);

				ArrayList<InterfaceInformation> iInfo = collectInterfaceInformation(className);
				// getTransferKind re-verifies the name. One frequency key outside "gaia.cu1.mdb."
				// makes the whole listing throw.
				TransferKind[] tKind = getTransferKind(className);
				

				if (matcher.matches(iInfo, tKind)) {
					output.add(className);
				}
			}
		}

		return output;
	}
	
}
