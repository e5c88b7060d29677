package gaia.cu1.tools.dmutils.dm1200.raw;

import gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro;
import gaia.cu1.tools.dmutils.BaseDmUtils;
import gaia.cu1.tools.dmutils.raw.GateInfoAstroDmUtils;

/**
 * The AF1..AF9 accessors differ only in the release bit and the coded gate array they read.
 */
public class GateInfoAstroDmUtilsImpl extends BaseDmUtils implements GateInfoAstroDmUtils {
    
    
    public GateInfoAstroDmUtilsImpl() {
        super(GateInfoAstro.class);
    }

    /**
     * Get gate release flag for AF1 window
     * @return release total flag value
     */
    @Override
    public boolean getAf1GateRelease(GateInfoAstro obj) {
        // Release flags use one bit per window, AF1 at bit 0 up to AF9 at bit 8 (0x0100). That is
        // why the masks are shorts rather than bytes.
        final short AF1GATE_RELEASE = (short) 0x01;
        return  checkBitMask(obj.getAf19GateRelease(), AF1GATE_RELEASE);
    }

    /**
     * Get gate sampling mask for AF1 window
     * @return gate info window array (macrosample length array)
     */
    @Override
    public byte[] getAf1GateSampleMask(GateInfoAstro obj) {
        // Each call builds a new array, twice the length of the coded gate bytes.
        return getGateSampleMask(obj.getAf1Gate());        
    }
    
    /**
     * Get gate release flag for AF2 window
     * @return release total flag value
     */
    @Override
    public boolean getAf2GateRelease(GateInfoAstro obj) {
        final short AF2GATE_RELEASE = (short) 0x02;
        return  checkBitMask(obj.getAf19GateRelease(), AF2GATE_RELEASE);
    }
    
    /**
     * Get gate sampling mask for AF2 window
     * @return gate info window array (macrosample length array)
     */
    @Override
    public byte[] getAf2GateSampleMask(GateInfoAstro obj) {
        return getGateSampleMask(obj.getAf2Gate());        
    }
    
    /**
     * Get gate release flag for AF3 window
     * @return release total flag value
     */
    @Override
    public boolean getAf3GateRelease(GateInfoAstro obj) {
        final short AF3GATE_RELEASE = (short) 0x04;
        return  checkBitMask(obj.getAf19GateRelease(), AF3GATE_RELEASE);
    }
    
    /**
     * Get gate sampling mask for AF3 window
     * @return gate info window array (macrosample length array)
     */
    @Override
    public byte[] getAf3GateSampleMask(GateInfoAstro obj) {
        return getGateSampleMask(obj.getAf3Gate());        
    }
    
    /**
     * Get gate release flag for AF4 window
     * @return release total flag value
     */
    @Override
    public boolean getAf4GateRelease(GateInfoAstro obj) {
        final short AF4GATE_RELEASE = (short) 0x08;
        return  checkBitMask(obj.getAf19GateRelease(), AF4GATE_RELEASE);
    }
    
    /**
     * Get gate sampling mask for AF4 window
     * @return gate info window array (macrosample length array)
     */
    @Override
    public byte[] getAf4GateSampleMask(GateInfoAstro obj) {
        return getGateSampleMask(obj.getAf4Gate());        
    }
    
    /**
     * Get gate release flag for AF5 window
     * @return release total flag value
     */
    @Override
    public boolean getAf5GateRelease(GateInfoAstro obj) {
        final short AF5GATE_RELEASE = (short) 0x10;
        return  checkBitMask(obj.getAf19GateRelease(), AF5GATE_RELEASE);
    }
    
    /**
     * Get gate sampling mask for AF5 window
     * @return gate info window array (macrosample length array)
     */
    @Override
    public byte[] getAf5GateSampleMask(GateInfoAstro obj) {
        return getGateSampleMask(obj.getAf5Gate());        
    }

    /**
     * Get gate release flag for AF6 window
     * @return release total flag value
     */
    @Override
    public boolean getAf6GateRelease(GateInfoAstro obj) {
        final short AF6GATE_RELEASE = (short) 0x20;
        return  checkBitMask(obj.getAf19GateRelease(), AF6GATE_RELEASE);
    }

    /**
     * Get gate sampling mask for AF6 window
     * @return gate info window array (macrosample length array)
     */
    @Override
    public byte[] getAf6GateSampleMask(GateInfoAstro obj) {
        return getGateSampleMask(obj.getAf6Gate());        
    }
    
    /**
     * Get gate release flag for AF7 window
     * @return release total flag value
     */
    @Override
    public boolean getAf7GateRelease(GateInfoAstro obj) {
        final short AF7GATE_RELEASE = (short) 0x40;
        return  checkBitMask(obj.getAf19GateRelease(), AF7GATE_RELEASE);
    }
    
    /**
     * Get gate sampling mask for AF7 window
     * @return gate info window array (macrosample length array)
     */
    @Override
    public byte[] getAf7GateSampleMask(GateInfoAstro obj) {
        return getGateSampleMask(obj.getAf7Gate());        
    }
    
    /**
     * Get gate release flag for AF8 window
     * @return release total flag value
     */
    @Override
    public boolean getAf8GateRelease(GateInfoAstro obj) {
        final short AF8GATE_RELEASE = (short) 0x80;
        return  checkBitMask(obj.getAf19GateRelease(), AF8GATE_RELEASE);
    }
    
    /**
     * Get gate sampling mask for AF8 window
     * @return gate info window array (macrosample length array)
     */
    @Override
    public byte[] getAf8GateSampleMask(GateInfoAstro obj) {
        return getGateSampleMask(obj.getAf8Gate());        
    }
    
    /**
     * Get gate release flag for AF9 window
     * @return release total flag value
     */
    @Override
    public boolean getAf9GateRelease(GateInfoAstro obj) {
        // AF9 is the only release bit outside the low byte.
        final short AF9GATE_RELEASE = (short) 0x0100;
        return  checkBitMask(obj.getAf19GateRelease(), AF9GATE_RELEASE);
    }
    
    /**
     * Get gate sampling mask for AF9 window
     * @return gate info window array (macrosample length array)
     */
    @Override
    public byte[] getAf9GateSampleMask(GateInfoAstro obj) {
        return getGateSampleMask(obj.getAf9Gate());        
    }
    
    
    /**
     * Get gate sampling mask for AF<afIndex+1> window
     *   
     * @return gate info window array (macrosample length array), null for an unknown index
     */
    @Override
    public byte[] getAfGateSampleMask(GateInfoAstro obj, int afIndex) {
        byte[] afGate = null;
        switch (afIndex) {
            case 0: afGate = getAf1GateSampleMask(obj); break;
            case 1: afGate = getAf2GateSampleMask(obj); break;
            case 2: afGate = getAf3GateSampleMask(obj); break;
            case 3: afGate = getAf4GateSampleMask(obj); break;
            case 4: afGate = getAf5GateSampleMask(obj); break;
            case 5: afGate = getAf6GateSampleMask(obj); break;
            case 6: afGate = getAf7GateSampleMask(obj); break;
            case 7: afGate = getAf8GateSampleMask(obj); break;
            case 8: afGate = getAf9GateSampleMask(obj); break;
            default: afGate = null;                   
        }
        return afGate;
    }

    
    /**
     * Each coded byte expands to two 4-bit gate values, high nibble first. 0x3A gives {3, 10}. An
     * empty input gives an empty mask.
     */
    private byte[] getGateSampleMask(byte[] value) {
        final byte GATE_INFO = (byte)0x0f;
        byte[] gate= new byte[2*value.length];
        for (int ii=0, jj=0; ii<value.length; ii++, jj+=2) {
            // Masking with 0xF0 before the shift keeps the result in 0..15 even when the byte is
            // negative.
            gate[jj]  =(byte) ((value[ii] & 0xF0) >> 4);
            gate[jj+1]= (byte) (value[ii] & GATE_INFO);
        }
        return gate;
    }

}
