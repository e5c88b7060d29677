/*
 * Holds one set of stellar spectroscopic results for a source as a serializable bean. It extends
 * BasicSourceImpl with solution, transit and code ids, a multi-epoch flag, logChi2, and thirteen
 * AstroParam sub-records. Objects can be built field by field, from a source id or BasicSource, or
 * copied from another StarParamsSpec. The range methods start from the superclass maps, and the
 * out-of-range map adds each non-null sub-record's entries under its field name.
 * fillWithRandomValues runs the superclass fill first and then replaces every field, drawing from
 * one Random shared by all instances.
 */
package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.AstroParam;
import gaia.cu1.mdb.cu8.dm.StarParamsSpec;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class StarParamsSpecImpl extends BasicSourceImpl implements StarParamsSpec, Serializable {

    /**
     * Public constant exposed with dmVersionClass; nothing in this class reads either one.
     */
    public static final String dmVersion = "21.0.0";
    
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Fixed serialization id; changing it makes streams written with the old value fail to
     * deserialize into this class.
     */
    public static final long serialVersionUID = 1L;
    
    // attributes
    static Random ran = new Random();
    protected long solutionId;
    protected long transitId;
    protected int codeId;
    protected boolean multiEpochFlag;
    protected double logChi2;
    /**
     * The thirteen AstroParam fields below may be null: the constructors and setters store
     * whatever they are given, and getParamOutOfRangeValues and toString both handle null.
     */
    protected AstroParam teff1;
    protected AstroParam logG1;
    protected AstroParam metalH;
    protected AstroParam feH1;
    protected AstroParam alphaFe1;
    protected AstroParam caH;
    protected AstroParam mgH;
    protected AstroParam siH;
    protected AstroParam cH;
    protected AstroParam nH;
    protected AstroParam oH;
    protected AstroParam tiH;
    protected AstroParam vturb;
    
    public StarParamsSpecImpl() {
    }  
    
    /**
     * 
     * @param sourceId
     * @param solutionId
     * @param transitId
     * @param codeId
     * @param multiEpochFlag
     * @param logChi2
     * @param teff1
     * @param logG1
     * @param metalH
     * @param feH1
     * @param alphaFe1
     * @param caH
     * @param mgH
     * @param siH
     * @param cH
     * @param nH
     * @param oH
     * @param tiH
     * @param vturb
     */
    public StarParamsSpecImpl(long sourceId, 
                      long solutionId, 
                      long transitId, 
                      int codeId, 
                      boolean multiEpochFlag, 
                      double logChi2, 
                      AstroParam teff1, 
                      AstroParam logG1, 
                      AstroParam metalH, 
                      AstroParam feH1, 
                      AstroParam alphaFe1, 
                      AstroParam caH, 
                      AstroParam mgH, 
                      AstroParam siH, 
                      AstroParam cH, 
                      AstroParam nH, 
                      AstroParam oH, 
                      AstroParam tiH, 
                      AstroParam vturb) {
        // The superclass constructor must run first, so the source id is set before this class
        // assigns its own fields.
        super(sourceId);
        this.solutionId=solutionId;
        this.transitId=transitId;
        this.codeId=codeId;
        this.multiEpochFlag=multiEpochFlag;
        this.logChi2=logChi2;
        // AstroParam arguments are stored as given and not copied, so the caller and this object
        // share the same sub-record instances.
        this.teff1=teff1;
        this.logG1=logG1;
        this.metalH=metalH;
        this.feH1=feH1;
        this.alphaFe1=alphaFe1;
        this.caH=caH;
        this.mgH=mgH;
        this.siH=siH;
        this.cH=cH;
        this.nH=nH;
        this.oH=oH;
        this.tiH=tiH;
        this.vturb=vturb;
    }
    
    public StarParamsSpecImpl(StarParamsSpec astroParams) {
        // Delegates to the sourceId constructor with the other object's getter values, so the
        // AstroParam references are shared rather than duplicated. A null argument throws
        // NullPointerException on the first getter call.
        this(astroParams.getSourceId(), 
             astroParams.getSolutionId(), 
             astroParams.getTransitId(), 
             astroParams.getCodeId(), 
             astroParams.getMultiEpochFlag(), 
             astroParams.getLogChi2(), 
             astroParams.getTeff1(), 
             astroParams.getLogG1(), 
             astroParams.getMetalH(), 
             astroParams.getFeH1(), 
             astroParams.getAlphaFe1(), 
             astroParams.getCaH(), 
             astroParams.getMgH(), 
             astroParams.getSiH(), 
             astroParams.getCH(), 
             astroParams.getNH(), 
             astroParams.getOH(), 
             astroParams.getTiH(), 
             astroParams.getVturb());

    }

    /**
     * Create an astroParams with the filling attributes.
     * @param source
     * @param solutionId
     * @param transitId
     * @param codeId
     * @param multiEpochFlag
     * @param logChi2
     * @param teff1
     * @param logG1
     * @param metalH
     * @param feH1
     * @param alphaFe1
     * @param caH
     * @param mgH
     * @param siH
     * @param cH
     * @param nH
     * @param oH
     * @param tiH
     * @param vturb
     */
    public StarParamsSpecImpl(BasicSource source, 
                              long solutionId, 
                              long transitId, 
                              int codeId, 
                              boolean multiEpochFlag, 
                              double logChi2, 
                              AstroParam teff1, 
                              AstroParam logG1, 
                              AstroParam metalH, 
                              AstroParam feH1, 
                              AstroParam alphaFe1, 
                              AstroParam caH, 
                              AstroParam mgH, 
                              AstroParam siH, 
                              AstroParam cH, 
                              AstroParam nH, 
                              AstroParam oH, 
                              AstroParam tiH, 
                              AstroParam vturb) {
        // Initialises the inherited source state from the given BasicSource; the assignments that
        // follow are the same as in the sourceId constructor.
        super(source);
        this.solutionId=solutionId;
        this.transitId=transitId;
        this.codeId=codeId;
        this.multiEpochFlag=multiEpochFlag;
        this.logChi2=logChi2;
        this.teff1=teff1;
        this.logG1=logG1;
        this.metalH=metalH;
        this.feH1=feH1;
        this.alphaFe1=alphaFe1;
        this.caH=caH;
        this.mgH=mgH;
        this.siH=siH;
        this.cH=cH;
        this.nH=nH;
        this.oH=oH;
        this.tiH=tiH;
        this.vturb=vturb;
    }   
    
    /**
     * Returns a pseudo-random long between left and right, scaled by a float drawn from [0, 1).
     */
    private long getNextRandomLong(long left, long right) {
        // Only one float is drawn per call, so the result has float precision: about 24
        // significant bits spread over the whole range.
        final float next = ran.nextFloat();    
        // This equals left + next * (right - left), rearranged so right - left is never computed;
        // for the full long range that difference would overflow. The arithmetic runs in float
        // because next is a float. For left = 0, right = 10, next = 0.5: 5.0 + 0 - 0 = 5. Values
        // past the long range are clamped by the narrowing cast.
        return (long) (next * right + left - next * left);    
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getSolutionId()
     */
    @Override
    public long getSolutionId() {
        // Accessors return the stored field directly; a returned AstroParam is the live object
        // held here, not a copy.
        return this.solutionId;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setSolutionId(long)
     */
    @Override
    public void setSolutionId(long solutionId) {
        // Setters do no validation; any value, including null for AstroParam fields, is stored.
        this.solutionId = solutionId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getTransitId()
     */
    @Override
    public long getTransitId() {
        return this.transitId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setTransitId(long)
     */
    @Override
    public void setTransitId(long transitId) {
        this.transitId = transitId;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getCodeId()
     */
    @Override
    public int getCodeId() {
        // codeId is an int. fillWithRandomValues fills it by narrowing a random long drawn from
        // the int range.
        return this.codeId;
    }
    
     /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setCodeId(int)
     */
    @Override
    public void setCodeId(int codeId) {
        this.codeId = codeId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getMultiEpochFlag()
     */
    @Override
    public boolean getMultiEpochFlag() {
        // The flag is exposed through a get-prefixed accessor rather than is-prefixed, matching
        // the StarParamsSpec interface.
        return this.multiEpochFlag;
    }
    
     /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setMultiEpochFlag(boolean)
     */
    @Override
    public void setMultiEpochFlag(boolean multiEpochFlag) {
        this.multiEpochFlag = multiEpochFlag;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getLogChi2()
     */
    @Override
    public double getLogChi2() {
        // logChi2 is a double, but fillWithRandomValues fills it from nextFloat, so random values
        // lie in [0, 1).
        return this.logChi2;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setLogChi2(double)
     */
    @Override
    public void setLogChi2(double logChi2) {
        this.logChi2 = logChi2;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getTeff1()
     */
    @Override
    public AstroParam getTeff1() {
        // The AstroParam getters below all follow this pattern and return null when the field was
        // never set or was set to null.
        return this.teff1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setTeff1(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setTeff1(AstroParam teff1) {
        this.teff1 = teff1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getLogG1()
     */
    @Override
    public AstroParam getLogG1() {
        return this.logG1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setLogG1(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setLogG1(AstroParam logG1) {
        this.logG1 = logG1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getMetalH()
     */
    @Override
    public AstroParam getMetalH() {
        return this.metalH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setMetalH(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setMetalH(AstroParam metalH) {
        this.metalH = metalH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getFeH1()
     */
    @Override
    public AstroParam getFeH1() {
        return this.feH1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setFeH1(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setFeH1(AstroParam feH1) {
        this.feH1 = feH1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getAlphaFe1()
     */
    @Override
    public AstroParam getAlphaFe1() {
        return this.alphaFe1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setAlphaFe1(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setAlphaFe1(AstroParam alphaFe1) {
        this.alphaFe1 = alphaFe1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getCaH()
     */
    @Override
    public AstroParam getCaH() {
        return this.caH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setCaH(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setCaH(AstroParam caH) {
        this.caH = caH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getMgH()
     */
    @Override
    public AstroParam getMgH() {
        return this.mgH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setMgH(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setMgH(AstroParam mgH) {
        this.mgH = mgH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getSiH()
     */
    @Override
    public AstroParam getSiH() {
        return this.siH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setSiH(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setSiH(AstroParam siH) {
        this.siH = siH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getCH()
     */
    @Override
    public AstroParam getCH() {
        return this.cH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setCH(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setCH(AstroParam cH) {
        // The field is cH, but the accessor pair is getCH/setCH as declared in StarParamsSpec.
        this.cH = cH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getNH()
     */
    @Override
    public AstroParam getNH() {
        return this.nH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setNH(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setNH(AstroParam nH) {
        this.nH = nH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getOH()
     */
    @Override
    public AstroParam getOH() {
        return this.oH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setOH(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setOH(AstroParam oH) {
        this.oH = oH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getTiH()
     */
    @Override
    public AstroParam getTiH() {
        return this.tiH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setTiH(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setTiH(AstroParam tiH) {
        this.tiH = tiH;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#getVturb()
     */
    @Override
    public AstroParam getVturb() {
        return this.vturb;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu8.dm.StarParamsSpec#setVturb(gaia.cu1.mdb.cu8.dm.AstroParam)
     */
    @Override
    public void setVturb(AstroParam vturb) {
        // As with the other setters, the new reference replaces the old one with no copy, so later
        // changes to the passed object show through this instance.
        this.vturb = vturb;
    }
    
    @Override
    public Map<String, Double> getParamMinValues() {
        // Starts from the superclass map and adds no entries of its own, because this class
        // defines no minimum bounds beyond its parent's.
        Map<String, Double> parentCls = super.getParamMinValues();
        // A new HashMap is built on every call, so a caller that changes the result does not
        // change the superclass's map.
        Map<String, Double> ownCls = new HashMap<String, Double>();
        
        // A null map from the superclass gives an empty result here, not null.
        if (parentCls != null) {
            ownCls.putAll(parentCls);
        }
        
        return ownCls;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Same scheme as getParamMinValues: a fresh copy of the parent's maximum bounds with
        // nothing added.
        Map<String, Double> parentCls = super.getParamMaxValues();
        Map<String, Double> ownCls = new HashMap<String, Double>();
        
        if (parentCls != null) {
            ownCls.putAll(parentCls);
        }        
        
        return ownCls;
    }    
    
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Builds a flat map from the parent's entries plus each non-null AstroParam's out-of-range
        // entries, each key prefixed with the field name and a dot. For example, a key "value"
        // from teff1 becomes "teff1.value", so sub-records with the same inner keys do not
        // collide.
        Map<String, Double> parentCls = super.getParamOutOfRangeValues();
        Map<String, Double> ownCls = new HashMap<String, Double>();
        
        // Parent entries go in first; a prefixed key equal to a parent key would overwrite it,
        // since HashMap.put replaces values.
        if (parentCls != null) {
            ownCls.putAll(parentCls);
        }
        
        // A null sub-record contributes nothing, and its prefix does not appear in the result. A
        // non-null one must return a non-null map, because keySet is called on it directly.
        if (this.teff1!=null) {
            // The nested map is fetched again for each key lookup inside the loop, so each value
            // comes from the same method that supplied the key.
            for (String key : this.teff1.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("teff1."+key, this.teff1.getParamOutOfRangeValues().get(key));
            }
        }    
        
        if (this.logG1!=null) {
            for (String key : this.logG1.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("logG1."+key, this.logG1.getParamOutOfRangeValues().get(key));
            }
        }
        
        if (this.metalH!=null) {
            for (String key : this.metalH.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("metalH."+key, this.metalH.getParamOutOfRangeValues().get(key));
            }
        }
        // The blocks below repeat the teff1 pattern in field order; a new AstroParam field needs
        // its own block here with its own prefix, or its entries will be missing from the result.
        if (this.feH1!=null) {
            for (String key : this.feH1.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("feH1."+key, this.feH1.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.alphaFe1!=null) {
            for (String key : this.alphaFe1.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("alphaFe1."+key, this.alphaFe1.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.caH!=null) {
            for (String key : this.caH.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("caH."+key, this.caH.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.mgH!=null) {
            for (String key : this.mgH.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("mgH."+key, this.mgH.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.siH!=null) {
            for (String key : this.siH.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("siH."+key, this.siH.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.cH!=null) {
            for (String key : this.cH.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("cH."+key, this.cH.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.nH!=null) {
            for (String key : this.nH.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("nH."+key, this.nH.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.oH!=null) {
            for (String key : this.oH.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("oH."+key, this.oH.getParamOutOfRangeValues().get(key));
            }
        }
        if (this.tiH!=null) {
            for (String key : this.tiH.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("tiH."+key, this.tiH.getParamOutOfRangeValues().get(key));
            }
        }
        // Last block; the prefix text must match the field name, because the same names appear as
        // labels in toString.
        if (this.vturb!=null) {
            for (String key : this.vturb.getParamOutOfRangeValues().keySet()) {
    	        ownCls.put("vturb."+key, this.vturb.getParamOutOfRangeValues().get(key));
            }
        }
        // The returned map belongs to the caller and is independent of the parent's map and of
        // every sub-record's map.
        return ownCls;
    }    
    
    
    @Override
    public void fillWithRandomValues() {
        // Inherited fields are filled first, so this class's values are set last and the
        // superclass fill does not overwrite them.
        super.fillWithRandomValues();
        
        // Draws from nearly the full long range. Because the draw uses float precision, different
        // calls produce values on a coarse grid rather than every possible long.
        this.solutionId=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.transitId=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The bounds are int limits, so after the narrowing cast in getNextRandomLong the value
        // fits an int, and the extra cast to int keeps it unchanged.
        this.codeId=(int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.multiEpochFlag=ran.nextBoolean();
        this.logChi2=ran.nextFloat();
        
        // Each AstroParam field gets a new AstroParamImpl, replacing any object held before, and
        // that object fills itself. Sub-records shared with other objects through the constructors
        // or setters are therefore detached here rather than changed.
        this.teff1 = new AstroParamImpl();
        this.teff1 .fillWithRandomValues();
        this.logG1 = new AstroParamImpl();
        this.logG1 .fillWithRandomValues();
        this.metalH = new AstroParamImpl();
        this.metalH .fillWithRandomValues();
        this.feH1 = new AstroParamImpl();
        this.feH1 .fillWithRandomValues();
        this.alphaFe1 = new AstroParamImpl();
        this.alphaFe1 .fillWithRandomValues();
        this.caH = new AstroParamImpl();
        this.caH .fillWithRandomValues();
        this.mgH = new AstroParamImpl();
        this.mgH .fillWithRandomValues();
        this.siH = new AstroParamImpl();
        this.siH .fillWithRandomValues();
        this.cH = new AstroParamImpl();
        this.cH .fillWithRandomValues();
        this.nH = new AstroParamImpl();
        this.nH .fillWithRandomValues();
        this.oH = new AstroParamImpl();
        this.oH .fillWithRandomValues();
        this.tiH = new AstroParamImpl();
        this.tiH .fillWithRandomValues();        
        // vturb is filled last, matching its position as the last declared field.
        this.vturb = new AstroParamImpl();
        this.vturb .fillWithRandomValues();
    }
    

    @Override
    public String toString() {
        // Builds a single-line text form: the class label, the superclass text, then every field
        // in declaration order as name=value, comma separated.
        StringBuilder sb = new StringBuilder();
        sb.append("StarParamsSpecImpl [");
        // The superclass text comes first, so inherited state appears before this class's fields.
        sb.append(super.toString());
        sb.append(",solutionId=");
        sb.append(this.solutionId);
        sb.append(",transitId=");
        sb.append(this.transitId);
        sb.append(",codeId=");
        sb.append(this.codeId);
        sb.append(",multiEpochFlag=");
        sb.append(this.multiEpochFlag);
        sb.append(",logChi2=");
        sb.append(this.logChi2);
        sb.append(",teff1=");
        // StringBuilder.append(Object) writes "null" for a null sub-record and otherwise uses that
        // object's own toString, so nested output depends on AstroParamImpl.
        sb.append(this.teff1);
        sb.append(",logG1=");
        sb.append(this.logG1);
        sb.append(",metalH=");
        sb.append(this.metalH);
        sb.append(",feH1=");
        sb.append(this.feH1);
        sb.append(",alphaFe1=");
        sb.append(this.alphaFe1);
        sb.append(",caH=");
        sb.append(this.caH);
        sb.append(",mgH=");
        sb.append(this.mgH);
        sb.append(",siH=");
        sb.append(this.siH);
        sb.append(",cH=");
        sb.append(this.cH);
        sb.append(",nH=");
        sb.append(this.nH);
        sb.append(",oH=");
        sb.append(this.oH);
        sb.append(",tiH=");
        sb.append(this.tiH);              
        sb.append(",vturb=");
        sb.append(this.vturb);
        // The closing bracket ends the list; a field added to the class needs its own name and
        // value appended before this line to appear in the output.
        sb.append("]");
        return sb.toString();
    }



}
