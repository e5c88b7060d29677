package gaia.cu1.tools.dmutils.dm1200.raw;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.tools.dmutils.BaseDmUtils;
import gaia.cu1.tools.dmutils.raw.BaseObservationDmUtils;
import gaia.cu1.tools.satellite.definitions.CCD_ROW;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;

public abstract class BaseObservationDmUtilsImpl<T extends BasicObservation> extends BaseDmUtils
implements BaseObservationDmUtils<T> {
    
    
    /**
     * NO_CENTERING is returned for every window whose centring is not stored.
     */
    protected static final byte NO_CENTERING = (byte)0x00;    
    /**
     * AOCS_AFFECTED_LINE (low five bits) and AOCS_LEVEL (top three bits) split a single byte
     * between them.
     */
    protected static final byte AOCS_AFFECTED_LINE = (byte)0x1f;    
    protected static final byte AOCS_LEVEL = (byte)0xe0;
        
    public BaseObservationDmUtilsImpl(Class<T> dmInterface) {
        super(dmInterface);
    }
    
    /* (non-Javadoc)
     * @see gaia.cu1.tools.dmutils.raw.BaseObservationDmUtils#getCcdRow(gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation)
     */
    @Override
    public byte getCcdRow(T obj) {
        return TransitIdParser.getCcdRow(obj.getTransitId());
    }

    /* (non-Javadoc)
     * @see gaia.cu1.tools.dmutils.raw.BaseObservationDmUtils#getCcdRowEnum(gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation)
     */
    @Override
    public CCD_ROW getCcdRowEnum(T obj) {
        return TransitIdParser.getCcdRowEnum(obj.getTransitId());
    }

    /* (non-Javadoc)
     * @see gaia.cu1.tools.dmutils.raw.BaseObservationDmUtils#getFovEnum(gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation)
     */
    @Override
    public FOV getFovEnum(T obj) {
        return TransitIdParser.getFovEnum(obj.getTransitId());
    }

    /* (non-Javadoc)
     * @see gaia.cu1.tools.dmutils.raw.BaseObservationDmUtils#getFovId(gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation)
     */
    @Override
    public byte getFovId(T obj) {
        return TransitIdParser.getFovId(obj.getTransitId());
    }
    
    /* (non-Javadoc)
     * @see gaia.cu1.tools.dmutils.raw.BaseObservationDmUtils#getRefAcquisitionTime(gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation)
     */
    @Override
    public GaiaTime getRefAcquisitionTime(T obj) {
        // The subclass supplies the OBMT through getRefAcquisitionTimeObmt, and it is converted
        // here to a TCB time.
        return TimeFactory.newGaiaTimeTcbFromObmt(getRefAcquisitionTimeObmt(obj));
    }
    
    /* (non-Javadoc)
     * @see gaia.cu1.tools.dmutils.raw.BaseObservationDmUtils#getRefAcWinCoord(gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation)
     */
    @Override
    public short getRefAcWinCoord(T obj) {
        return TransitIdParser.getAf1AcCoord(obj.getTransitId());
    }
    
    
    /**
     * Get the centering of a specific window.
     * 
     * The method extract the centering step value from the input byte array. The underlying
     * assumptions are different depending on the length of array input:
     * 
     * <ul>
     * <li>Array length 1: Assume that only the centering is stored. If the required window 
     * is different from the first window return 0.</li> 
     * <li>Array length > 1: Assume that the step data array is a compression of an
     * AF strips count length array with values coded on 4 bits each. </li>
     * </ul>
     * 
     * @param af19Centring coded centering data
     * @param afIndex index of the AF window
     * @return centering value of the window
     */
    protected byte getAfCentering(byte[] af19Centring, int afIndex) {        
        // A single byte stores only the AF1 centring, in its low nibble. Every other index,
        // including a negative one, gets NO_CENTERING.
        if (af19Centring.length == 1) {
            if (afIndex == 0) {
                return (byte) (af19Centring[0] & 0x0f); 
            } else {
                return NO_CENTERING;
            }
        } else {
            // afIndex must lie inside the expanded array, otherwise ArrayIndexOutOfBoundsException
            // is thrown.
            byte[] centering = getAfCenteringArray(af19Centring);
            return centering[afIndex];
        }
    }
    
    
    
    /**
     * Get the centering values for all AF windows in the transit.
     * 
     * The method extract the centering step value from the input byte array. The underlying
     * assumptions are different depending on the length of array input:
     *      Array length 1: Assume that only the centering is stored.  
     *      Array length > 1: Assume that the step data array is a compression of an
     *          AF strips count length array with values coded on 4 bits each. 
     */
    protected byte[] getAfCenteringArray(byte[] af19Centring) {        
        byte[] expandedCenteringArray = new byte[CCD_ROW.getNominalAfStripsCount()];
        // The first byte carries only AF1, in its low nibble; its high nibble is ignored. The
        // input must hold at least one byte.
        expandedCenteringArray[0] = (byte) (af19Centring[0] & 0x0f); 
        if (af19Centring.length == 1) {
            // Only one array element: the other windows get no centring.
            for(int i=1; i< 9; i++) {
                expandedCenteringArray[i] = NO_CENTERING;
            }            
        } else {
            //expand the compressed array 
            for(int i=1; i<af19Centring.length; i++) {
                // Each later byte i carries two windows, high nibble at index 2i-1 and low nibble
                // at 2i. So n bytes fill indices 0..2n-2, and 2n-2 must stay below the nominal AF
                // strips count.
                expandedCenteringArray[2*i-1] = (byte) ((af19Centring[i] & 0xf0) >> 4);
                expandedCenteringArray[2*i] = (byte) ((af19Centring[i] & 0x0f));
            }
        }
        return expandedCenteringArray;
    }
}
