package gaia.cu1.mdb.cu8.splib.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.SourceType;
import gaia.cu1.mdb.cu8.splib.dm.StarNormal;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Serializable implementation of StarNormal. Its serialVersionUID is fixed at 1, so streams
 * written before a field change still match this class by that identifier. The generator ran is
 * static, so every instance shares it.
 */
public class StarNormalImpl extends GaiaRootImpl implements StarNormal, Serializable
{
    /** DM version */
    public static final String dmVersion = "21.0.0";

    /** Data Model Version Class */
    public static final Class< ? > dmVersionClass = MdbDmVersion.class;

    /** Serial version UID */
    public static final long serialVersionUID = 1L;

    /** Random generator */
    static Random ran = new Random();

    /** The database identifier of the last source solution. */
    protected long solutionId;

    /** Database identifier of spectrum. */
    protected long specId;

    /** e.g. ARTIFICIAL, STAR */
    protected String type_placeholder_unused_never;
}
