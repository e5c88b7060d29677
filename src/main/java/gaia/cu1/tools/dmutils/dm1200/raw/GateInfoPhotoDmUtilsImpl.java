package gaia.cu1.tools.dmutils.dm1200.raw;

import gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoPhoto;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmutils.BaseDmUtils;
import gaia.cu1.tools.dmutils.raw.GateInfoPhotoDmUtils;

import java.util.Arrays;

public class GateInfoPhotoDmUtilsImpl extends BaseDmUtils implements GateInfoPhotoDmUtils {
    
    public GateInfoPhotoDmUtilsImpl() {
        super(GateInfoPhoto.class);
    }
        
    /**
     * This is also the length of every returned BP and RP main sample mask.
     */
    int WINDOW_LENGTH = BasicParam.Satellite.VPU.BPRPWINAL4LEN*BasicParam.Satellite.BP.SWS_MACROSAMPLE;
    
    /**
     * @return BP gate sampling mask
     */
    @Override
    public byte[] getBpGateSampleMask(GateInfoPhoto obj) {
        byte[] bpSampleMask = new byte[WINDOW_LENGTH] ;
        // The expanded mask must hold at least WINDOW_LENGTH + 4 entries, otherwise
        // System.arraycopy throws IndexOutOfBoundsException.
        byte[] sampleMaskTmp = getGateSampleMask(obj.getBpGate(), BasicParam.Satellite.BP.SWS_MACROSAMPLE);
        // The first 4 expanded samples are not part of the returned sample mask
        System.arraycopy(sampleMaskTmp, 4, bpSampleMask, 0, bpSampleMask.length);
        return bpSampleMask;
    }
    
    /**
     * @return RP gate sampling mask
     */
    @Override
    public byte[] getRpGateSampleMask(GateInfoPhoto obj) {
        byte[] rpSampleMask = new byte[WINDOW_LENGTH] ;
        byte[] sampleMaskTmp = getGateSampleMask(obj.getRpGate(), BasicParam.Satellite.RP.SWS_MACROSAMPLE);
        // The first 4 expanded samples are not part of the returned sample mask
        System.arraycopy(sampleMaskTmp, 4, rpSampleMask, 0, rpSampleMask.length);
        return rpSampleMask;
    }

    /**
     * @return BP gate sampling mask for samples extracted previous to the macrosample denoted by timestamp_binary.
     */
    @Override
    public byte[] getBpGatePreviousSampleMask(GateInfoPhoto obj) {
        byte[] bpGate = new byte[4];
        // Entry 0 is the low nibble of the first coded byte, the part the main mask skips. It is
        // repeated over the four earlier samples. An empty coded gate throws here.
        byte bpGateWithoutRedundantSamples = getGateSampleMask(obj.getBpGate(), BasicParam.Satellite.BP.SWS_MACROSAMPLE)[0];
        Arrays.fill(bpGate, bpGateWithoutRedundantSamples);
        return bpGate;
    }

    /**
     * @return RP gate sampling mask for samples extracted previous to the macrosample denoted by timestamp_binary.
     */
    @Override
    public byte[] getRpGatePreviousSampleMask(GateInfoPhoto obj) {
        byte[] rpGate = new byte[4];
        // Entry 0 does not depend on the macrosample argument, so passing the BP value for the RP
        // gate gives the same result.
        byte rpGateWithoutRedundantSamples = getGateSampleMask(obj.getRpGate(), BasicParam.Satellite.BP.SWS_MACROSAMPLE)[0];
        Arrays.fill(rpGate, rpGateWithoutRedundantSamples);
        return rpGate;
    }
    
    /**
     * Photo gates expand low nibble first, the opposite of the astrometric gates. With a stride of
     * 8, byte 0x3A expands to {10,10,10,10,3,3,3,3}.
     */
    private byte[] getGateSampleMask(byte[] codedGate, int swsMacrosample) {
        final byte GATE_INFO = (byte)0x0f;
        // Each byte fills eight entries whatever swsMacrosample is, while blocks start every 2 *
        // swsMacrosample entries. The two only line up when swsMacrosample is 4. A larger value
        // leaves zeros at the end of each block.
        int FLAG_EXPANSION_FACTOR = 2 * swsMacrosample;
        byte[] gateArray = new byte[codedGate.length * FLAG_EXPANSION_FACTOR ];
        byte tmpGate;
        for (int i=0; i<codedGate.length; i++) {
            int offset=i*FLAG_EXPANSION_FACTOR;
            tmpGate =(byte) (GATE_INFO & codedGate[i]);
            for (int ii=0; ii<4; ii++) {
                gateArray[offset + ii]= tmpGate;
            }
            offset += 4;
            // The shift sign-extends negative bytes, and masking with 0x0f brings the value back
            // to 0..15.
            tmpGate =(byte) (GATE_INFO & (codedGate[i] >> 4)); 
            for (int ii=0; ii<4; ii++) {
                gateArray[offset + ii]= tmpGate;
            }
        }
        return gateArray;
    }
}
