/*
 * Decodes a SIF packet from a bit buffer by reading, in this order, the main header, the sync word
 * and the SIF frame byte array. The frame's layout is looked up through the field name sifFrame on
 * SIFPacket.
 */
package gaia.cu1.tools.satellite.telemetry.reader;

import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.sif.dm.SIFPacket;
import gaia.cu1.gaiatools.tmmodel.sif.dmimpl.SIFPacketImpl;
import gaia.cu1.tools.exception.GaiaException;

/**
 * Decommutates SIF packets.
 *
 */
public class SIFPacketReader extends BasePacketReader {
 
    public SIFPacket getSIFPacket(TmBinaryBuffer binPacket) throws GaiaException {

        Class<?> tmPktClass = SIFPacket.class;
        SIFPacket tmPkt = new SIFPacketImpl();

        MainHeader mh = getMainHeader(binPacket);
        tmPkt.setMainHeader(mh);
        
        processSyncWord(tmPkt, binPacket);

        byte[] sifFrame = (byte[]) getArrayField(byte.class, binPacket, getTmFieldInfo(tmPktClass,
                "sifFrame"));

        tmPkt.setSifFrame(sifFrame);

        return tmPkt;
    }
}
