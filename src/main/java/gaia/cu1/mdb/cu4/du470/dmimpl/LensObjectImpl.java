package gaia.cu1.mdb.cu4.du470.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu4.du470.dm.ComponentObject;
import gaia.cu1.mdb.cu4.du470.dm.LensObject;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * LensObject datamodel class implementation.
 */

public class LensObjectImpl extends BasicSourceImpl
    implements LensObject, Serializable {

    public static final String dmVersion = "21.0.0";
    
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    
    /** Serial version UID */
    public static final long serialVersionUID = 1L;

    /** random generator used in the toolkit methods */
    static Random ran = new Random();

    /**
     *  Solution Identifier
     *    Description:   Solution Identifier
     *    Type:          integer(64-bit long)
     */
    protected long solutionId;

    /**
     *  AlphaQso
     *    Description:  AlphaQso
     *    Type:  double
     */
    protected double alphaQso;

    /**
     *  DeltaQso
     *    Description:  DeltaQso
     *    Type:  double
     */
    protected double deltaQso;

    /**
     *  AlphaDeflector
     *    Description:  AlphaDeflector
     *    Type:  double
     */
    protected double alphaDeflector;

    /**
     *  DeltaDeflector
     *    Description:  DeltaDeflector
     *    Type:  double
     */
    protected double deltaDeflector;

    /**
     *  EccentricityDeflector
     *    Description:  EccentricityDeflector
     *    Type:  float
     */
    protected float eccentricityDeflector;

    /**
     *  PositionAngleDeflector
     *    Description:  PositionAngleDeflector
     *    Type:  float
     */
    protected float positionAngleDeflector;

    /**
     *  EinsteinRadius
     *    Description:  EinsteinRadius
     *    Type:  double
     */
    protected double einsteinRadius;

    /**
     *  CoreSize
     *    Description:  CoreSize
     *    Type:  double
     */
    protected double coreSize;

    /**
     *  ShearIntensity
     *    Description:  ShearIntensity
     *    Type:  double
     */
    protected double shearIntensity;

    /**
     *  ShearOrientation
     *    Description:  ShearOrientation
     *    Type:  double
     */
    protected double shearOrientation;

    /**
     *  ComponentsNumber
     *    Description:  ComponentsNumber
     *    Type:  integer(32-bit)
     */
    protected int componentsNumber;

    /**
     *  ComponentsInfo
     *    Description:  ComponentsInfo
     *    Type:  array
     */
    protected ComponentObject[] componentsInfo;

    /** No argument constructor */
    public LensObjectImpl() {
        super();
    }

    public LensObjectImpl(long sourceId,
                       long solutionId, double alphaQso, double deltaQso, double alphaDeflector, double deltaDeflector, float eccentricityDeflector, float positionAngleDeflector, double einsteinRadius, double coreSize, double shearIntensity, double shearOrientation, int componentsNumber, ComponentObject[] componentsInfo) {
        super(sourceId);
        this.solutionId = solutionId;
        this.alphaQso = alphaQso;
        this.deltaQso = deltaQso;
        this.alphaDeflector = alphaDeflector;
        this.deltaDeflector = deltaDeflector;
        this.eccentricityDeflector = eccentricityDeflector;
        this.positionAngleDeflector = positionAngleDeflector;
        this.einsteinRadius = einsteinRadius;
        this.coreSize = coreSize;
        this.shearIntensity = shearIntensity;
        this.shearOrientation = shearOrientation;
        this.componentsNumber = componentsNumber;
        // Keeps the caller's array itself, not a copy, so later changes to its elements show
        // through this object.
        this.componentsInfo = componentsInfo;
    }


    public LensObjectImpl(LensObject d) {
        // Copies field by field through the getters. The componentsInfo array is stored exactly as
        // returned, so both objects may then share the same component instances.
        this(d.getSourceId(), d.getSolutionId(), d.getAlphaQso(), d.getDeltaQso(), d.getAlphaDeflector(), d.getDeltaDeflector(), d.getEccentricityDeflector(), d.getPositionAngleDeflector(), d.getEinsteinRadius(), d.getCoreSize(), d.getShearIntensity(), d.getShearOrientation(), d.getComponentsNumber(), d.getComponentsInfo());
    }

    public LensObjectImpl(gaia.cu1.mdb.cu1.dm.BasicSource d,
                       long solutionId, double alphaQso, double deltaQso, double alphaDeflector, double deltaDeflector, float eccentricityDeflector, float positionAngleDeflector, double einsteinRadius, double coreSize, double shearIntensity, double shearOrientation, int componentsNumber, ComponentObject[] componentsInfo) {
        super(d);
        this.solutionId = solutionId;
        this.alphaQso = alphaQso;
        this.deltaQso = deltaQso;
        this.alphaDeflector = alphaDeflector;
        this.deltaDeflector = deltaDeflector;
        this.eccentricityDeflector = eccentricityDeflector;
        this.positionAngleDeflector = positionAngleDeflector;
        this.einsteinRadius = einsteinRadius;
        this.coreSize = coreSize;
        this.shearIntensity = shearIntensity;
        this.shearOrientation = shearOrientation;
        this.componentsNumber = componentsNumber;
        // As in the other constructor, the array reference is kept without cloning.
        this.componentsInfo = componentsInfo;
    }

    private long getNextRandomLong(long min, long max) {
        float val = ran.nextFloat();
        // Interpolates min + val * (max - min) in float arithmetic, so the difference never
        // overflows long, even for the full long range. For example, min=10, max=20 and val=0.25
        // give 5 + 10 - 2.5 = 12.5, and the cast truncates that to 12. Since val is below 1, the
        // result stays near or below max. A float keeps only 24 significant bits, so a wide range
        // yields coarse, widely spaced values.
        return (long) (val * max + min - val * min);
    }

    /**
     *  Get the SolutionId.
     *  Description:   Solution Identifier
     *  Type:          integer(64-bit long)
     *
     *  @return long SolutionId
     *
     */
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     *  Set the SolutionId.
     *  Description:   Solution Identifier
     *  Type:          integer(64-bit long)
     *
     *  @param _solutionId SolutionId
     *
     */
    public void setSolutionId(long _solutionId) {
        this.solutionId = _solutionId;
    }

    /**
     *  Get the AlphaQso.
     *  Description:  AlphaQso
     *  Type:  double
     *
     *  @return double AlphaQso
     *
     */
    public double getAlphaQso() {
        return this.alphaQso;
    }

    /**
     *  Set the AlphaQso.
     *  Description:  AlphaQso
     *  Type:  double
     *
     *  @param _alphaQso AlphaQso
     *
     */
    public void setAlphaQso(double _alphaQso) {
        this.alphaQso = _alphaQso;
    }

    /**
     *  Get the DeltaQso.
     *  Description:  DeltaQso
     *  Type:  double
     *
     *  @return double DeltaQso
     *
     */
    public double getDeltaQso() {
        return this.deltaQso;
    }

    /**
     *  Set the DeltaQso.
     *  Description:  DeltaQso
     *  Type:  double
     *
     *  @param _deltaQso DeltaQso
     *
     */
    public void setDeltaQso(double _deltaQso) {
        this.deltaQso = _deltaQso;
    }

    /**
     *  Get the AlphaDeflector.
     *  Description:  AlphaDeflector
     *  Type:  double
     *
     *  @return double AlphaDeflector
     *
     */
    public double getAlphaDeflector() {
        return this.alphaDeflector;
    }

    /**
     *  Set the AlphaDeflector.
     *  Description:  AlphaDeflector
     *  Type:  double
     *
     *  @param _alphaDeflector AlphaDeflector
     *
     */
    public void setAlphaDeflector(double _alphaDeflector) {
        this.alphaDeflector = _alphaDeflector;
    }

    /**
     *  Get the DeltaDeflector.
     *  Description:  DeltaDeflector
     *  Type:  double
     *
     *  @return double DeltaDeflector
     *
     */
    public double getDeltaDeflector() {
        return this.deltaDeflector;
    }

    /**
     *  Set the DeltaDeflector.
     *  Description:  DeltaDeflector
     *  Type:  double
     *
     *  @param _deltaDeflector DeltaDeflector
     *
     */
    public void setDeltaDeflector(double _deltaDeflector) {
        this.deltaDeflector = _deltaDeflector;
    }

    /**
     *  Get the EccentricityDeflector.
     *  Description:  EccentricityDeflector
     *  Type:  float
     *
     *  @return float EccentricityDeflector
     *
     */
    public float getEccentricityDeflector() {
        return this.eccentricityDeflector;
    }

    /**
     *  Set the EccentricityDeflector.
     *  Description:  EccentricityDeflector
     *  Type:  float
     *
     *  @param _eccentricityDeflector EccentricityDeflector
     *
     */
    public void setEccentricityDeflector(float _eccentricityDeflector) {
        this.eccentricityDeflector = _eccentricityDeflector;
    }

    /**
     *  Get the PositionAngleDeflector.
     *  Description:  PositionAngleDeflector
     *  Type:  float
     *
     *  @return float PositionAngleDeflector
     *
     */
    public float getPositionAngleDeflector() {
        return this.positionAngleDeflector;
    }

    /**
     *  Set the PositionAngleDeflector.
     *  Description:  PositionAngleDeflector
     *  Type:  float
     *
     *  @param _positionAngleDeflector PositionAngleDeflector
     *
     */
    public void setPositionAngleDeflector(float _positionAngleDeflector) {
        this.positionAngleDeflector = _positionAngleDeflector;
    }

    /**
     *  Get the EinsteinRadius.
     *  Description:  EinsteinRadius
     *  Type:  double
     *
     *  @return double EinsteinRadius
     *
     */
    public double getEinsteinRadius() {
        return this.einsteinRadius;
    }

    /**
     *  Set the EinsteinRadius.
     *  Description:  EinsteinRadius
     *  Type:  double
     *
     *  @param _einsteinRadius EinsteinRadius
     *
     */
    public void setEinsteinRadius(double _einsteinRadius) {
        this.einsteinRadius = _einsteinRadius;
    }

    /**
     *  Get the CoreSize.
     *  Description:  CoreSize
     *  Type:  double
     *
     *  @return double CoreSize
     *
     */
    public double getCoreSize() {
        return this.coreSize;
    }

    /**
     *  Set the CoreSize.
     *  Description:  CoreSize
     *  Type:  double
     *
     *  @param _coreSize CoreSize
     *
     */
    public void setCoreSize(double _coreSize) {
        this.coreSize = _coreSize;
    }

    /**
     *  Get the ShearIntensity.
     *  Description:  ShearIntensity
     *  Type:  double
     *
     *  @return double ShearIntensity
     *
     */
    public double getShearIntensity() {
        return this.shearIntensity;
    }

    /**
     *  Set the ShearIntensity.
     *  Description:  ShearIntensity
     *  Type:  double
     *
     *  @param _shearIntensity ShearIntensity
     *
     */
    public void setShearIntensity(double _shearIntensity) {
        this.shearIntensity = _shearIntensity;
    }

    /**
     *  Get the ShearOrientation.
     *  Description:  ShearOrientation
     *  Type:  double
     *
     *  @return double ShearOrientation
     *
     */
    public double getShearOrientation() {
        return this.shearOrientation;
    }

    /**
     *  Set the ShearOrientation.
     *  Description:  ShearOrientation
     *  Type:  double
     *
     *  @param _shearOrientation ShearOrientation
     *
     */
    public void setShearOrientation(double _shearOrientation) {
        this.shearOrientation = _shearOrientation;
    }

    /**
     *  Get the ComponentsNumber.
     *  Description:  ComponentsNumber
     *  Type:  integer(32-bit)
     *
     *  @return int ComponentsNumber
     *
     */
    public int getComponentsNumber() {
        return this.componentsNumber;
    }

    /**
     *  Set the ComponentsNumber.
     *  Description:  ComponentsNumber
     *  Type:  integer(32-bit)
     *
     *  @param _componentsNumber ComponentsNumber
     *
     */
    public void setComponentsNumber(int _componentsNumber) {
        this.componentsNumber = _componentsNumber;
    }

    /**
     *  Get the ComponentsInfo.
     *  Description:  ComponentsInfo
     *  Type:  array
     *
     *  @return ComponentObject[] ComponentsInfo
     *
     */
    public ComponentObject[] getComponentsInfo() {
        // Returns the internal array, so a caller writing into it changes this object.
        return this.componentsInfo;
    }

    /**
     *  Set the ComponentsInfo.
     *  Description:  ComponentsInfo
     *  Type:  array
     *
     *  @param _componentsInfo ComponentsInfo
     *
     */
    public void setComponentsInfo(ComponentObject[] _componentsInfo) {
        // Only the reference is stored, and componentsNumber is left as it was even when the new
        // length differs.
        this.componentsInfo = _componentsInfo;
    }

    /**
     * Get the minimum values allowed for the physical parameters of
     * this data model. The returned map can be empty but not null. Map
     * key is the gaia.cu1.mdb.cu1.dm.util.ParamDescriptor key for the given parameter
     * and the map value is the minimum value allowed for that parameter.
     *
     * @return a map of Double values.
     *
     * @see gaia.cu1.mdb.cu1.dm.util.ParamDescriptor
     */
    public Map<String, Double> getParamMinValues() {
        // A new map is returned on every call and is never null. This class adds no limits of its
        // own, so only inherited limits appear.
        Map<String, Double> newChange = new HashMap<String, Double>();
        Map<String, Double> parent = super.getParamMinValues();
        if (parent != null) { newChange.putAll(parent); }

        return newChange;
    }

    /**
     * Get the maximum values allowed for the physical parameters of
     * this data model. The returned map can be empty but not null. Map
     * key is the gaia.cu1.mdb.cu1.dm.util.ParamDescriptor key for the given parameter
     * and the map value is the maximum value allowed for that parameter.
     *
     * @return a map of Double values.
     *
     * @see gaia.cu1.mdb.cu1.dm.util.ParamDescriptor
     */
    public Map<String, Double> getParamMaxValues() {
        // The same rule as for minimum values applies: a fresh, never-null map holding only the
        // inherited limits.
        Map<String, Double> newChange = new HashMap<String, Double>();
        Map<String, Double> parent = super.getParamMaxValues();
        if (parent != null) { newChange.putAll(parent); }

        return newChange;
    }

    /**
     * Get the actual values which are out of range (either above
     * max or below min), including those of the components. Map key is the
     * gaia.cu1.mdb.cu1.dm.util.ParamDescriptor for the given parameter
     * and the map value is the actual value through a Double value.
     *
     * @return a map of Double values.
     *
     * @see gaia.cu1.mdb.cu1.dm.util.ParamDescriptor
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> newChange = new HashMap<String, Double>();
        Map<String, Double> parent = super.getParamOutOfRangeValues();
        if (parent != null) { newChange.putAll(parent); }

        // The out-of-range values of every non-null component are merged on top of this object's
        // own values. A null array or a null element is skipped. Keys are not prefixed, so a
        // component entry replaces an inherited entry with the same key, and a later component
        // overwrites an earlier one.
        if (this.componentsInfo != null) {
                for(int cntArrLimit3=0;cntArrLimit3 < this.componentsInfo.length ;cntArrLimit3++){
                if (this.componentsInfo[cntArrLimit3] != null) {
                    // Each component must return a non-null map, because keySet() is called on it
                    // directly.
                    Set<String> set = this.componentsInfo[cntArrLimit3].getParamOutOfRangeValues().keySet();
                    Iterator<String> iterator = set.iterator();
                    while (iterator.hasNext()) {
                       String key = iterator.next();
                       newChange.put(key, this.componentsInfo[cntArrLimit3].getParamOutOfRangeValues().get(key));
                    }
                }
             }
        }
        return newChange;
    }

    @SuppressWarnings("unused")
    public void fillWithRandomValues() {
        // The parent randomises the inherited fields first, and then only this class's own fields
        // are overwritten. Values differ from run to run because the shared generator is created
        // without a fixed seed.
        super.fillWithRandomValues();

        // fill with random data all the attributes
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Each value is a float in [0, 1) widened exactly to double. These draws ignore the
        // parameter limit maps.
        this.alphaQso = ran.nextFloat();
        this.deltaQso = ran.nextFloat();
        this.alphaDeflector = ran.nextFloat();
        this.deltaDeflector = ran.nextFloat();
        this.eccentricityDeflector = ran.nextFloat();
        this.positionAngleDeflector = ran.nextFloat();
        this.einsteinRadius = ran.nextFloat();
        this.coreSize = ran.nextFloat();
        this.shearIntensity = ran.nextFloat();
        this.shearOrientation = ran.nextFloat();
        // The value may be any int, negative included, and is not derived from the length of
        // componentsInfo.
        this.componentsNumber = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
        // The array is left empty but non-null, so the loop below adds no components and toString
        // prints "[]" for this field.
        this.componentsInfo = new ComponentObject[0];
            for (int cntArrLimit4=0; cntArrLimit4<this.componentsInfo.length; cntArrLimit4++) {
            this.componentsInfo[cntArrLimit4] = new ComponentObjectImpl();
            this.componentsInfo[cntArrLimit4].fillWithRandomValues();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("LensObjectImpl [");
        builder.append(super.toString());
        builder.append(",");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",");
        builder.append("alphaQso=");
        builder.append(alphaQso);
        builder.append(",");
        builder.append("deltaQso=");
        builder.append(deltaQso);
        builder.append(",");
        builder.append("alphaDeflector=");
        builder.append(alphaDeflector);
        builder.append(",");
        builder.append("deltaDeflector=");
        builder.append(deltaDeflector);
        builder.append(",");
        builder.append("eccentricityDeflector=");
        builder.append(eccentricityDeflector);
        builder.append(",");
        builder.append("positionAngleDeflector=");
        builder.append(positionAngleDeflector);
        builder.append(",");
        builder.append("einsteinRadius=");
        builder.append(einsteinRadius);
        builder.append(",");
        builder.append("coreSize=");
        builder.append(coreSize);
        builder.append(",");
        builder.append("shearIntensity=");
        builder.append(shearIntensity);
        builder.append(",");
        builder.append("shearOrientation=");
        builder.append(shearOrientation);
        builder.append(",");
        builder.append("componentsNumber=");
        builder.append(componentsNumber);
        builder.append(",");
        builder.append("componentsInfo=");
        // Prints at most the first 20 components, each through its own toString, so a long array
        // keeps the text bounded. A null array prints "null".
        builder.append(this.componentsInfo!=null?Arrays.toString(Arrays.copyOf(this.componentsInfo, Math.min(this.componentsInfo.length, 20))):null);
        builder.append("]");
        return builder.toString();
    }

}
