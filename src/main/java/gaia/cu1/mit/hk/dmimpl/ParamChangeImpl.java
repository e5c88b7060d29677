package gaia.cu1.mit.hk.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.hk.dm.ParamChange;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data model of a change of an HK parameter configuration value.
 */
public class ParamChangeImpl extends GaiaRootImpl implements ParamChange, Serializable { 

	/**
	 * The version of this data model 
	 */
	public static final String dmVersion = "21.0.0";
	
	/** 
	 * The data model version.
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	public static final long serialVersionUID = 1L;
	
	protected long solutionId; 
	
	protected long startTime; 
	
	protected String mnemonic; 
	
	protected String previousValue; 
	
	protected String value; 
	
	protected String comments; 
	
	
	/**
	 * One generator shared by every instance of this class. java.util.Random is thread-safe, so
	 * concurrent fills share one sequence.
	 */
	static Random ran = new Random();
	
	/**
	 * Default constructor.
	 */
	public ParamChangeImpl() {
		super();
	}
	
	/**
	 * Basic Constructor.
	 */
	public ParamChangeImpl(  long solutionId, long startTime, String mnemonic, String previousValue, String value, String comments ) {
		// All values are stored as given. Null strings are accepted and are printed as "null" by
		// toString.
		super();
		this.solutionId = solutionId;
		this.startTime = startTime;
		this.mnemonic = mnemonic;
		this.previousValue = previousValue;
		this.value = value;
		this.comments = comments;
	}
	
	/**
	 * "Copy" constructor.
	 */
	public ParamChangeImpl( ParamChange paramChange ) {
		// Field-by-field copy. Strings are immutable, so sharing them with the source is harmless.
		this( paramChange.getSolutionId(),
				paramChange.getStartTime(),
				paramChange.getMnemonic(),
				paramChange.getPreviousValue(),
				paramChange.getValue(),
				paramChange.getComments() );
	}

	
	/**
	 * Returns min + r*(max - min) with r in [0, 1), computed in float so the span never overflows
	 * long. For example, min=-10, max=10, r=0.75 gives 7.5 - 10 + 7.5 = 5. The result carries only
	 * float precision.
	 */
	private long getNextRandomLong(long minValue, long maxValue) {
		float randomFloat = ran.nextFloat();
		return (long)((randomFloat*maxValue) + minValue - (randomFloat*minValue));
	}
	

	public long getSolutionId() {
		return this.solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	
	
	public long getStartTime() {
		return this.startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	
	
	public String getMnemonic() {
		return this.mnemonic;
	}

	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}
	
	
	public String getPreviousValue() {
		return this.previousValue;
	}

	public void setPreviousValue(String previousValue) {
		this.previousValue = previousValue;
	}
	
	
	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	
	public String getComments() {
		return this.comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
	
	
	/**
	 * Returns the map of parameters that have minimum valid values.
	 * 
	 * @return the <Parameter name, minimum value> map
	 */
	public Map<String, Double> getParamMinValues() {
		
		// No limits are defined for this type. A new map is built on each call, so callers may
		// modify it freely.
		Map<String, Double> paramValues = new HashMap<String, Double>();
		
		
		
		return paramValues;
	}
	
	/**
	 * Returns the map of parameters that have maximum valid values.
	 * 
	 * @return the <Parameter name, maximum value> map
	 */
	public Map<String, Double> getParamMaxValues() {
		
		Map<String, Double> paramValues = new HashMap<String, Double>();
		
		
		
		return paramValues;
	}
	
	/**
	 * Returns the map of parameter that are required not to be out of 
	 * those limits set by 'getParamMinValues' and 'getParamMaxValues'.
	 * 
	 * @return the <Parameter name, limit value> map
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		
		Map<String, Double> paramValues = new HashMap<String, Double>();
		
		
		
		return paramValues;
	}
	
	/**
	 * Fills the data model instance with random values.
	 */
	public void fillWithRandomValues() {
		
		// Spans the whole long range. The float step makes the values coarse but keeps them within
		// range.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		this.startTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		// The text fields get the decimal form of a random long, for example "-42". They are never
		// null after a fill.
		this.mnemonic = String.valueOf(ran.nextLong());
		
		this.previousValue = String.valueOf(ran.nextLong());
		
		this.value = String.valueOf(ran.nextLong());
		
		this.comments = String.valueOf(ran.nextLong());
		
	}
	

    @Override
    public String toString() {
        // Fields are listed in declaration order, matching the constructor's parameter order.
        StringBuilder builder = new StringBuilder();
        builder.append( "ParamChangeImpl [");
        builder.append( "solutionId=" );
        builder.append( solutionId );
        builder.append( ",startTime=" );
        builder.append( startTime );
        builder.append( ",mnemonic=" );
        builder.append( mnemonic );
        builder.append( ",previousValue=" );
        builder.append( previousValue );
        builder.append( ",value=" );
        builder.append( value );
        builder.append( ",comments=" );
        builder.append( comments );
        builder.append( "]" );
        return builder.toString();
    }
}
