package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.OutlierCluster;
import gaia.cu1.mdb.cu8.dm.OutlierSelfOrgMap;
import gaia.cu1.mdb.cu8.dm.OutlierType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Provides an implementation of the class 'OutlierSelfOrgMap'.
 * 
 * The OutlierSelfOrgMap DM class stores the results of the outlier identification.
 * It represents a 2d map of cells that correspond to the neurons of the Self-Organizing Map (SOM).
 * 
 *   
 */
public class OutlierSelfOrgMapImpl extends GaiaRootImpl implements OutlierSelfOrgMap, Serializable {

	/** The version of the DM class. **/
    public static final String dmVersion = "21.0.0";
    /** The version class of the DM class. **/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
    /**
	 * Serial version UID (= version of the class).
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Shared by all instances and used only for test data.
	 */
	static Random ran = new Random();
	
	/** A reference to the outlier analysis run. **/
	protected long solutionId;
	/** SOM identifier. **/
	protected long somId;
	/** The cells of the SOM, one cluster per neuron. **/
	protected OutlierCluster[][] neurons;
	/** Quality of the SOM. **/
	protected double quality;
	/** The type of the outlier detection algorithm applied in this run. **/
	protected OutlierType outlierType;
	/** Human readable text for characterizing the outlier. **/
	protected String comment;
	/** The version of the classifier. **/  
	protected java.lang.String classifierVersion;
	
	/**
	 * Constructs a new OutlierSelfOrgMapImpl with default values.
	 */
	public OutlierSelfOrgMapImpl() {
	}
	
	/**
	 * Constructs a new OutlierSelfOrgMapImpl with the supplied values.
	 * @param solutionId OutlierSelfOrgMap.solutionId.
	 * @param somId OutlierSelfOrgMap.somId.
	 * @param neurons OutlierSelfOrgMap.neurons.
	 * @param quality OutlierSelfOrgMap.quality.
	 * @param outlierType OutlierSelfOrgMap.outlierType.
	 * @param comment OutlierSelfOrgMap.comment.
	 * @param classifierVersion OutlierSelfOrgMap.classifierVersion.
	 */
	public OutlierSelfOrgMapImpl(
		final long solutionId,
		final long somId,
		final OutlierCluster[][] neurons,
		final double quality,
		final OutlierType outlierType,
		final String comment,
		final String classifierVersion
	) {
		this.solutionId = solutionId;
		this.somId = somId;
		// The array is stored as given, not copied. Later changes to the caller's array show
		// through here and through getNeurons.
		this.neurons = neurons;
		this.quality = quality;
		this.outlierType = outlierType;
		this.comment = comment;
		this.classifierVersion = classifierVersion;
	}
	
	/**
	 * Constructs a new OutlierSelfOrgMapImpl with the values from the supplied instance.
	 * @param outlierSelfOrgMap Values of this instance are used to initialize this new instance.
	 */
	public OutlierSelfOrgMapImpl(
		final OutlierSelfOrgMap outlierSelfOrgMap
	) {
		// The copy shares the neurons array with the source instance, so a change to a cell is
		// seen by both.
		this(
			outlierSelfOrgMap.getSolutionId(),
			outlierSelfOrgMap.getSomId(),
			outlierSelfOrgMap.getNeurons(),
			outlierSelfOrgMap.getQuality(),
			outlierSelfOrgMap.getOutlierType(),
			outlierSelfOrgMap.getComment(),
			outlierSelfOrgMap.getClassifierVersion()
		);
	}
	
	/**
	 * Returns from + val * (to - from) with val in [0, 1), avoiding a long to - from that would
	 * overflow for the full range. The arithmetic runs in float, so results are rounded.
	 */
	private long getNextRandomLong(final long from, final long to) {
		float val = ran.nextFloat();
		return (long) (val * to + from - val * from);
	}

	/**
	 * Returns the attribute solutionId.
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * Sets the attribute solutionId.
	 */
	@Override
	public void setSolutionId(long value) {
		solutionId = value;
	}

	/**
	 * Returns the attribute somId.
	 */
	@Override
	public long getSomId() {
		return somId;
	}

	/**
	 * Sets the attribute somId.
	 */
	@Override
	public void setSomId(long value) {
		somId = value;
	}

	/**
	 * Returns the attribute neurons.
	 */
	@Override
	public OutlierCluster[][] getNeurons() {
		return neurons;
	}

	/**
	 * Sets the attribute neurons.
	 */
	@Override
	public void setNeurons(OutlierCluster[][] value) {
		neurons = value;
	}

	/**
	 * Returns the attribute quality.
	 */
	@Override
	public double getQuality() {
		return quality;
	}

	/**
	 * Sets the attribute quality.
	 */
	@Override
	public void setQuality(double value) {
		quality = value;
	}

	/**
	 * Returns the attribute outlierType.
	 */
	@Override
	public OutlierType getOutlierType() {
		return outlierType;
	}

	/**
	 * Sets the attribute outlierType.
	 */
	@Override
	public void setOutlierType(OutlierType value) {
		outlierType = value;
	}

	/**
	 * Returns the attribute comment.
	 */
	@Override
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the attribute comment.
	 */
	@Override
	public void setComment(String value) {
		comment = value;
	}

	/**
	 * Returns the attribute classifierVersion.
	 */
	@Override
	public String getClassifierVersion() {
		return classifierVersion;
	}

	/**
	 * Sets the attribute classifierVersion.
	 */
	@Override
	public void setClassifierVersion(String value) {
		classifierVersion = value;
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the minimum of the corresponding param values as value.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Only the out-of-range map looks into the neurons, so the minimum and maximum maps stay
		// empty.
		Map<String, Double> values = new HashMap<String, Double>();
		return values;		
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the maximum of the corresponding param values as value.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> values = new HashMap<String, Double>();
		return values;		
	}

	/**
	 * Returns a map with the param names (MetaData.paramName) as key and 
	 * the number of values out of the corresponding range (minimum and maximum) as value.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Merges the out-of-range maps of all cells. Null rows and null cells are skipped, and
		// rows may differ in length. When several cells report the same key, the cell visited last
		// in row-major order wins; counts are not added up.
		Map<String, Double> values = new HashMap<String, Double>();
		// Inspect internal neuron objects
		if(neurons != null) {
			for(int i = 0; i < neurons.length; i++) {
				if(neurons[i] != null) {
					for(int j = 0; j < neurons[i].length; j++) {
						if(neurons[i][j] != null) {
							for(String key : neurons[i][j].getParamOutOfRangeValues().keySet()) {
								values.put(key, neurons[i][j].getParamOutOfRangeValues().get(key));
							}
						}					
					}					
				}				
			}			
		}
		return values;		
	}

	/**
	 * Fills this instance with random values that might be used for test purposes.
	 */
	@Override
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		somId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Fill 100x100 neurons
		neurons = new OutlierCluster[100][100];
		// Each of the 10,000 cells gets its own OutlierClusterImpl, which fills itself.
		for(int i = 0; i < neurons.length; i++) {
			for(int j = 0; j < neurons[i].length; j++) {
				neurons[i][j] = new OutlierClusterImpl();
				neurons[i][j].fillWithRandomValues();
			}
		}
		// A float in [0, 1), widened to double.
		quality = ran.nextFloat();
		outlierType = OutlierType.values()[0]; 
		comment = String.valueOf(ran.nextLong());
		classifierVersion = String.valueOf(ran.nextLong());
	}
		 
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OutlierSelfOrgMapImpl [");
		sb.append("solutionId=");
		sb.append(solutionId);
		sb.append(",somId=");
		sb.append(somId);
		sb.append(",neurons=");
		// Only print the first 20 entries of the neurons array if it was filled.
		int arraySize = Math.min(neurons != null ? neurons.length : 0, 20);  
		// Each row is an array, so it prints in the default array form rather than listing its
		// cells. A null neurons array prints as null.
		sb.append(neurons != null ? 
				Arrays.asList(neurons).subList(0, arraySize) : null);
		sb.append(",quality=");
		sb.append(quality);
		sb.append(",outlierType=");
		sb.append(outlierType);
		sb.append(",comment=");
		sb.append(comment);
		sb.append(",classifierVersion=");
		sb.append(classifierVersion);
		sb.append("]");

		return sb.toString();
	}

}
