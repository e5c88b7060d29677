package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "vpd" 
 */
public interface vpd extends GaiaRoot {

    /**
     * Implicitly static and final, with one MdbDmVersion reference for all vpd implementations.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public long getVpdTpsd();

    public void setVpdTpsd(long vpdTpsd);

    public long getVpdPos();

    public void setVpdPos(long vpdPos);

    public String getVpdName();

    public void setVpdName(String vpdName);

    public long getVpdGrpsize();

    public void setVpdGrpsize(long vpdGrpsize);

    public long getVpdFixrep();

    public void setVpdFixrep(long vpdFixrep);

    public String getVpdChoice();

    public void setVpdChoice(String vpdChoice);

    public String getVpdPidref();

    public void setVpdPidref(String vpdPidref);

    public String getVpdDisdesc();

    public void setVpdDisdesc(String vpdDisdesc);

    public long getVpdWidth();

    public void setVpdWidth(long vpdWidth);

    public String getVpdJustify();

    public void setVpdJustify(String vpdJustify);

    public String getVpdNewline();

    public void setVpdNewline(String vpdNewline);

    /**
     * Held as a long, while the justify and newline fields beside it are Strings.
     */
    public long getVpdDchar();

    public void setVpdDchar(long vpdDchar);

    public String getVpdForm();

    public void setVpdForm(String vpdForm);

    /**
     * A primitive long like pos, width and grpsize. The type does not rule out negative values for
     * any of them.
     */
    public long getVpdOffset();

    public void setVpdOffset(long vpdOffset);

    /**
     * Redeclared from GaiaRoot, with the inherited contract unchanged.
     */
    @Override
    public long getSolutionId();

    @Override
    public void setSolutionId(long solutionId);

    @Override
    public Map<String, Double> getParamMinValues();

    @Override
    public Map<String, Double> getParamMaxValues();

    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    @Override
    public void fillWithRandomValues();

}
