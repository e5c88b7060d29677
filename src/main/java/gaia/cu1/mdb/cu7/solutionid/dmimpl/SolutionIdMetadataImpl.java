/*
 * Adds eight run-level fields (run id, run and catalog names and sizes, configuration, input run
 * name, module string) on top of the base solution-ID metadata record. Constructors fill the
 * superclass part first and then these fields. The copy constructor reads every value back from
 * another instance through its getters. The range-map getters start from copies of the superclass
 * maps and add entries only for the two size fields. fillWithRandomValues fills the superclass
 * part before these fields.
 */
package gaia.cu1.mdb.cu7.solutionid.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData;
import gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl;
import gaia.cu1.mdb.cu7.solutionid.dm.SolutionIdMetadata;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 * Implementation of {@linkplain SolutionIdMetadata}: run-specific things.
 * */
public class SolutionIdMetadataImpl extends SolutionIdMetaDataImpl implements SolutionIdMetadata, Serializable {

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	public static final String dmVersion="21.0.0";

	/**
	 * Required bean constructor.
	 */
	public SolutionIdMetadataImpl() {
		super();
	}

	/**
	 * Run-level state. Within this class each field is written only by a constructor, its setter
	 * or fillWithRandomValues.
	 */
	protected long runId;
	protected String runName;
    protected long runSize;
    protected String inputCatalogName;
    protected long inputCatalogSize;
    protected String variConfiguration;
    protected String inputRunName;
    protected String ivyModule;

	/**
	 * The first twenty arguments go to the superclass constructor in the same order; the last
	 * eight set this class's fields.
	 */
	public SolutionIdMetadataImpl(long solutionId, long generationTime,
			long solutionEndTime, short swId, String swVersion,
			String mdbDmVersion, String gaiaToolsVersion, String gpdbVersion,
			String classpath, String javaVersion, String runTimeOptions,
			String logFilesLocation, Properties properties, String description,
			String svnInfoUrl, String svnStatus, String environment,
			long baseValue, int nBitsBaseValue, String generatorImpl,

			long runId, String runName, long runSize, String inputCatalogName,
			long inputCatalogSize, String variConfiguration,
			String inputRunName, String ivyModule) {
		super(solutionId, generationTime, solutionEndTime, swId, swVersion,
				mdbDmVersion, gaiaToolsVersion, gpdbVersion, classpath,
				javaVersion, runTimeOptions, logFilesLocation, properties,
				description, svnInfoUrl, svnStatus, environment, baseValue,
				nBitsBaseValue, generatorImpl);

		this.runId = runId;
		this.runName = runName;
        this.runSize = runSize;
        this.inputCatalogName = inputCatalogName;
        this.inputCatalogSize = inputCatalogSize;
        this.variConfiguration = variConfiguration;
        this.inputRunName = inputRunName;
		this.ivyModule = ivyModule;
	}

	/** Shallow copy */
	public SolutionIdMetadataImpl(SolutionIdMetadata other) {
		// Copies both the base and the run fields via getters. The Properties object is handed on
		// as returned, with no copy made here.
		this(other.getSolutionId(), other.getGenerationTime(),
				other.getSolutionEndTime(), other.getSwId(),
				other.getSwVersion(), other.getMdbDmVersion(),
				other.getGaiaToolsVersion(), other.getGpdbVersion(),
				other.getClasspath(), other.getJavaVersion(),
				other.getRunTimeOptions(), other.getLogFilesLocation(),
				other.getProperties(), other.getDescription(),
				other.getSvnInfoUrl(), other.getSvnStatus(),
				other.getEnvironment(), other.getBaseValue(),
				other.getNBitsBaseValue(), other.getGeneratorImpl(),

                other.getRunId(), other.getRunName(), other.getRunSize(),
                other.getInputCatalogName(), other.getInputCatalogSize(),
                other.getVariConfiguration(), other.getInputRunName(),
                other.getIvyModule());
	}

	/**
	 * Wraps an existing base metadata record, copied by the superclass constructor, and adds the
	 * run-level values given here.
	 */
	public SolutionIdMetadataImpl(SolutionIdMetaData other, long runId,
			String runName, long runSize, String inputCatalogName,
            long inputCatalogSize, String variConfiguration,
            String inputRunName, String ivyModule) {
		super(other);
        this.runId = runId;
        this.runName = runName;
        this.runSize = runSize;
        this.inputCatalogName = inputCatalogName;
        this.inputCatalogSize = inputCatalogSize;
        this.variConfiguration = variConfiguration;
        this.inputRunName = inputRunName;
		this.ivyModule = ivyModule;
	}

	/**
	 * One Random is shared by all instances and by both random helpers.
	 */
	static Random ran = new Random();

    /**
     * Interpolates min + mx*(max-min) with mx in [0,1). The long operands are promoted to float,
     * so the full-range call does not overflow long arithmetic. For example, min Long.MIN_VALUE,
     * max Long.MAX_VALUE and mx 0.5 give about 4.6e18 - 9.2e18 + 4.6e18, close to 0, before the
     * cast back to long.
     */
    private long getNextRandomLong(long min, long max) {
        float mx = ran.nextFloat();
        return (long) ((mx * max) + min - (mx * min));
    }

    @Override
    public long getRunId() {
        return runId;
    }

    @Override
    public void setRunId(long value) {
        this.runId = value;

    }

    @Override
    public String getRunName() {
        return runName;
    }

    @Override
    public void setRunName(String value) {
        this.runName = value;
    }

    @Override
    public long getRunSize() {
        return runSize;
    }

    @Override
    public void setRunSize(long value) {
        this.runSize = value;
    }

    @Override
    public String getInputCatalogName() {
        return inputCatalogName;
    }

    @Override
    public void setInputCatalogName(String value) {
        this.inputCatalogName = value;
    }

    @Override
    public long getInputCatalogSize() {
        return inputCatalogSize;
    }

    @Override
    public void setInputCatalogSize(long value) {
        this.inputCatalogSize = value;
    }

    @Override
    public String getVariConfiguration() {
        return variConfiguration;
    }

    @Override
    public void setVariConfiguration(String value) {
        this.variConfiguration = value;
    }

    @Override
    public String getInputRunName() {
        return inputRunName;
    }

    @Override
    public void setInputRunName(String value) {
        this.inputRunName = value;
    }

	@Override
	public String getIvyModule() {
		return ivyModule;
	}

	@Override
	public void setIvyModule(String value) {
		ivyModule = value;
	}

	/**
	 * Starts from a copy of the superclass minima, then sets both size fields to a minimum of 0.
	 * This replaces any superclass entry with the same key.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superMins = super.getParamMinValues();
		Map<String, Double> mins = new HashMap<String, Double>();
		if (superMins != null) {
			mins.putAll(superMins);
		}		
		mins.put("runSize", 0d);
		mins.put("inputCatalogSize", 0d);
		return mins;
	}

	/**
	 * Adds no maxima for the run fields, so only superclass maxima appear.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> superMaxes = super.getParamMaxValues();
		Map<String, Double> maxes = new HashMap<String, Double>();
		if (superMaxes != null) {
			maxes.putAll(superMaxes);
		}		
		return maxes;
	}

	/**
	 * Reports each size field that is below its minimum of 0, keyed by field name with its current
	 * value. For example, runSize -5 adds "runSize" mapped to -5.0, while 0 adds nothing.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> suOutRanges = super.getParamOutOfRangeValues();
		Map<String, Double> outRanges = new HashMap<String, Double>();
		if (suOutRanges != null) {
			outRanges.putAll(suOutRanges);
		}
        if (runSize < 0)
            outRanges.put("runSize", (double) runSize);
		if (inputCatalogSize < 0)
						outRanges.put("inputCatalogSize",(double) inputCatalogSize);
		return outRanges;
	}

    @Override
    public void fillWithRandomValues() {
        // The superclass part is filled first. runId spans the whole long range.
        super.fillWithRandomValues();
        runId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // String fields get the decimal text of a random long, which may start with a minus sign.
        runName = String.valueOf(ran.nextLong());
        // With min 0 the helper returns mx*Long.MAX_VALUE, which is never negative. So random
        // sizes never show up in getParamOutOfRangeValues.
        runSize = getNextRandomLong(0, Long.MAX_VALUE);
        inputCatalogName = String.valueOf(ran.nextLong());
        inputCatalogSize = getNextRandomLong(0, Long.MAX_VALUE);
        variConfiguration = String.valueOf(ran.nextLong());
        inputRunName = String.valueOf(ran.nextLong());
		ivyModule = String.valueOf(ran.nextLong());
    }
    
    /**
     * Appends the superclass text, then each run field as ",name=value" in declaration order. A
     * null string field prints as "null".
     */
    @Override
    public String toString() {
    	StringBuilder builder = new StringBuilder();
    	builder.append("SolutionIdMetadataImpl [");
    	builder.append(super.toString());
    	builder.append(",runId=");
    	builder.append(runId);
    	builder.append(",runName=");
    	builder.append(runName);
    	builder.append(",runSize=");
    	builder.append(runSize);
    	builder.append(",inputCatalogName=");
    	builder.append(inputCatalogName);
    	builder.append(",inputCatalogSize=");
    	builder.append(inputCatalogSize);
    	builder.append(",variConfiguration=");
    	builder.append(variConfiguration);
    	builder.append(",inputRunName=");
    	builder.append(inputRunName);
		builder.append(",ivyModule=");
		builder.append(ivyModule);
        builder.append("]");
        return builder.toString();
    }
}
