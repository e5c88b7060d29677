package gaia.cu1.mdb.cu2.sd.dmimpl;

/**
 * Java actual implementation of {@link gaia.cu1.mdb.cu2.sd.dm.UmDpacSrcMatch}
 */
public class UmDpacSrcMatchImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cu2.sd.dm.UmDpacSrcMatch, java.io.Serializable {

    /**
     * This constant specifies the DM version from which this implementation originates.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * This constant specifies the Java class of the data model version given at {@link #dmVersion}.
     */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

    /**
     * serial version UID used by serialization runtime
     */
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance of this class. Being static, it is not serialized, and both id
     * fields draw from the same sequence.
     */
    static java.util.Random ran = new java.util.Random();

    /**
   * DPAC source id
   */
  protected long dpacSourceId;

  /**
   * UM source
   */
  protected long umSourceId;

    /**
     * Default constructor
     */
    public UmDpacSrcMatchImpl() {
    }

    /**
     * Constructor by fields
     * @param dpacSourceId DPAC source id
     * @param umSourceId UM source
     */
    public UmDpacSrcMatchImpl(long dpacSourceId, long umSourceId) {
        // The two ids are stored as given, with no check on sign, zero or equality.
        super();
        this.dpacSourceId = dpacSourceId;
        this.umSourceId = umSourceId;
    }

    /**
     * Copy constructor from interface type
     * @param source Instance to copy from
     */
    public UmDpacSrcMatchImpl(gaia.cu1.mdb.cu2.sd.dm.UmDpacSrcMatch source) {
        // A null source throws NullPointerException.
        this(source.getDpacSourceId(), source.getUmSourceId());
    }

    /**
     * Same mapping as min + val*(max-min), computed in float. Over the full long range only about
     * 24 bits of the result vary.
     */
    private long getNextRandomLong(long min, long max) {
        float val = ran.nextFloat();
        return (long)(val*max + min - val*min);
    }

    /**
     * DPAC source id
     * @return dpacSourceId
     */
    @Override
    public long getDpacSourceId() {
        return dpacSourceId;
    }

    /**
     * DPAC source id
     * @param dpacSourceId to set
     */
    @Override
    public void setDpacSourceId(long dpacSourceId) {
        this.dpacSourceId = dpacSourceId;
    }

    /**
     * UM source
     * @return umSourceId
     */
    @Override
    public long getUmSourceId() {
        return umSourceId;
    }

    /**
     * UM source
     * @param umSourceId to set
     */
    @Override
    public void setUmSourceId(long umSourceId) {
        this.umSourceId = umSourceId;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public java.util.Map<String,Double> getParamMinValues() {
        // No field here has bounds, so the min, max and out-of-range maps are always new and
        // empty.
        java.util.Map<String,Double> paramMinVals = new java.util.HashMap<String,Double>();
        return paramMinVals;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public java.util.Map<String,Double> getParamMaxValues() {
        java.util.Map<String,Double> paramMaxVals = new java.util.HashMap<String,Double>();
        return paramMaxVals;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public java.util.Map<String,Double> getParamOutOfRangeValues() {
        java.util.Map<String,Double> paramOORVals = new java.util.HashMap<String,Double>();
        return paramOORVals;
    }

    /**
    * Fill all simple type attributes with random values. References to other Gaia DM objects have to be allocated and filled via
    * the appropriate native factory.
    */
    @Override
    public void fillWithRandomValues() {
         // Either id may come out negative.
         dpacSourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
         umSourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UmDpacSrcMatchImpl [");
        sb.append("dpacSourceId=");
        sb.append(dpacSourceId);
        sb.append(",umSourceId=");
        sb.append(umSourceId);
        sb.append("]");
        return sb.toString();
    }
}
