/*
 * Holds one fitted parameter set made of six double arrays, grouped as three value/error pairs
 * (nPix, trapCrossSection, trapTimeConstant), plus a scalar beta and its error, on top of the
 * shared solution fields kept by CdmParametersDtImpl. Constructors pass the shared fields to the
 * superclass first and then store the array references as given, so the caller and the object
 * share the same arrays. The range maps start from a copy of the superclass map. The minimum map
 * adds a floor of 0.0 for five of the arrays, and the out-of-range map adds the negative elements
 * it finds in those same five arrays. toString nests the superclass text and prints at most twenty
 * elements of each array.
 */
package gaia.cu5.du10.cti.dmimpl;

import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.cti.dm.CDM02ParametersDt;
import gaia.cu5.du10.cti.dm.CdmParametersDt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CDM02ParametersDtImpl extends CdmParametersDtImpl implements CDM02ParametersDt, Serializable
{
    /**
     * Public constants readable without an instance; dmVersionClass refers to DU10DmVersion.
     */
    public static final String         dmVersion      = "21.0.0";
    public static final Class<?>      dmVersionClass = DU10DmVersion.class;

    /**
     * Fixed serial version: serialized objects stay readable across builds as long as the field
     * layout stays compatible.
     */
    public static final long serialVersionUID = 1L;
    /**
     * This generator is separate from the one of the same name in CDM01ParametersDtImpl. It is
     * shared by all instances of this class, and it is package-visible and not final, so code in
     * the same package can replace it.
     */
    static Random ran = new Random();

    /**
     * No length is enforced on these arrays, and they need not all have the same length. Each may
     * be null, and getParamOutOfRangeValues and toString both handle a null array.
     */
    protected double[] nPix;
    protected double[] nPixErr;
    protected double[] trapCrossSection;
    protected double[] trapCrossSectionErr;
    protected double[] trapTimeConstant;
    protected double[] trapTimeConstantErr;
    /**
     * Scalar fields that default to 0.0 when the empty constructor is used.
     */
    protected double beta;
    protected double betaErr;

    /**
     * Empty constructor used for the default initialization of the variables.
     *
     */
    public CDM02ParametersDtImpl()
    {
        super();
    }

    public CDM02ParametersDtImpl(long solutionId, byte ccdRow, byte ccdStrip,
            long tStart, long tEnd, double gof, int dof, int numCalibrators,
            int numCandidatesRej, double[] nPix, double[] nPixErr,
            double[] trapCrossSection, double[] trapCrossSectionErr,
            double[] trapTimeConstant, double[] trapTimeConstantErr, double beta,
            double betaErr)
    {
        // The first nine arguments go to the superclass. The arrays are stored by reference
        // without length or null checks, so later changes the caller makes to them show through
        // this object.
        super(solutionId, ccdRow, ccdStrip, tStart, tEnd, gof, dof, numCalibrators,
                numCandidatesRej);
        this.nPix = nPix;
        this.nPixErr = nPixErr;
        this.trapCrossSection = trapCrossSection;
        this.trapCrossSectionErr = trapCrossSectionErr;
        this.trapTimeConstant = trapTimeConstant;
        this.trapTimeConstantErr = trapTimeConstantErr;
        this.beta = beta;
        this.betaErr = betaErr;
    }

    /**
     * Copy-constructor to create a copy of the object. The arrays are shared with the original.
     *
     * @param other   The original object to be copied.
     *
     *
     */
    public CDM02ParametersDtImpl(CDM02ParametersDt other)
    {
        // Delegates to the full constructor through the interface getters, so any
        // CDM02ParametersDt implementation can be the source. A null other throws
        // NullPointerException on the first getter call.
        this(
            other.getSolutionId(),
            other.getCcdRow(),
            other.getCcdStrip(),
            other.getTStart(),
            other.getTEnd(),
            other.getGof(),
            other.getDof(),
            other.getNumCalibrators(),
            other.getNumCandidatesRej(),
            other.getNPix(),
            other.getNPixErr(),
            other.getTrapCrossSection(),
            other.getTrapCrossSectionErr(),
            other.getTrapTimeConstant(),
            other.getTrapTimeConstantErr(),
            other.getBeta(),
            other.getBetaErr()
        );
    }

    /**
     * Variable-to-value constructor. The object is form using the arguments passed, taking the values of the base class
     * from the base class instance passed.
     *
     * @param other    Instance of the base class from which the shared values will be taken to form the object.
     *
     *
     */
    public CDM02ParametersDtImpl(CdmParametersDt other, double[] nPix, double[] nPixErr, double[] trapCrossSection, double[] trapCrossSectionErr, double[] trapTimeConstant, double[] trapTimeConstantErr, double beta, double betaErr)
    {
        // The superclass copies the shared fields from other; the arrays and beta come from the
        // arguments and are stored by reference.
        super(other);

        this.nPix = nPix;
        this.nPixErr = nPixErr;
        this.trapCrossSection = trapCrossSection;
        this.trapCrossSectionErr = trapCrossSectionErr;
        this.trapTimeConstant = trapTimeConstant;
        this.trapTimeConstantErr = trapTimeConstantErr;
        this.beta = beta;
        this.betaErr = betaErr;
    }

    private long getNextRandomLong( long low, long high ) {
        float t = ran.nextFloat();
        return (long)(t*high+low-t*low);
    }

    /**
     * Getters return the internal array itself, so writing into a returned array changes this
     * object. Setters keep the caller's array rather than a copy.
     */
    @Override
	public double[] getNPix() {
        return nPix;
    }

    @Override
	public void setNPix(double[] nPix) {
        this.nPix = nPix;
    }

    @Override
	public double[] getNPixErr() {
        return nPixErr;
    }

    @Override
	public void setNPixErr(double[] nPixErr) {
        this.nPixErr = nPixErr;
    }

    @Override
	public double[] getTrapCrossSection() {
        return trapCrossSection;
    }

    @Override
	public void setTrapCrossSection(double[] trapCrossSection) {
        this.trapCrossSection = trapCrossSection;
    }

    @Override
	public double[] getTrapCrossSectionErr() {
        return trapCrossSectionErr;
    }

    @Override
	public void setTrapCrossSectionErr(double[] trapCrossSectionErr) {
        this.trapCrossSectionErr = trapCrossSectionErr;
    }

    @Override
	public double[] getTrapTimeConstant() {
        return trapTimeConstant;
    }

    @Override
	public void setTrapTimeConstant(double[] trapTimeConstant) {
        this.trapTimeConstant = trapTimeConstant;
    }

    @Override
	public double[] getTrapTimeConstantErr() {
        return trapTimeConstantErr;
    }

    @Override
	public void setTrapTimeConstantErr(double[] trapTimeConstantErr) {
        this.trapTimeConstantErr = trapTimeConstantErr;
    }

    @Override
	public double getBeta() {
        return beta;
    }

    @Override
	public void setBeta(double beta) {
        this.beta = beta;
    }

    @Override
	public double getBetaErr() {
        return betaErr;
    }

    @Override
	public void setBetaErr(double betaErr) {
        this.betaErr = betaErr;
    }

    /**
     * Method besides the getters and setters, intended to help other classes to use this class regardless the type of data taken.
     *
     * @return Mapped values with the attribute name as the key.
     *
     *
     */
    @Override
    public Map<String,Double> getParamMinValues()
    {
        // Copies the superclass minima into a fresh map, which is empty if the superclass returns
        // null. It then sets a floor of 0.0 for five array parameters; put replaces any superclass
        // entry with the same key. trapTimeConstantErr, beta and betaErr get no entry.
        Map<String,Double> otherValues = super.getParamMinValues();
        Map<String, Double> values = new HashMap<String, Double>();

        if(otherValues!=null)
        {
            values.putAll(otherValues);
        }



        values.put("nPix", 0.00);
        values.put("nPixErr", 0.00);
        values.put("trapCrossSection", 0.00);
        values.put("trapCrossSectionErr", 0.00);
        values.put("trapTimeConstant", 0.00);


        return values;
    }

    /**
     * Method besides the getters and setters, intended to help other classes to use this class regardless the type of data taken.
     *
     * @return Mapped values with the attribute name as the key.
     *
     *
     */
    @Override
    public Map<String,Double> getParamMaxValues()
    {
        // A fresh copy of the superclass maxima, empty when the superclass returns null; no
        // maximum is added for this class's own parameters.
        Map<String,Double> otherValues = super.getParamMaxValues();
        Map<String, Double> values = new HashMap<String, Double>();

        if(otherValues!=null)
        {
            values.putAll(otherValues);
        }


        return values;
    }

    /**
     * Method besides the getters and setters, intended to help other classes to use this class regardless the type of data taken.
     *
     * @return Mapped values with the attribute name as the key so only the ones out of range are taken for testing.
     *
     *
     */
    @Override
    public Map<String,Double> getParamOutOfRangeValues()
    {
        // Starts from a fresh copy of the superclass entries, or from an empty map if the
        // superclass returns null.
        Map<String,Double> otherValues = super.getParamOutOfRangeValues();
        Map<String, Double> values = new HashMap<String, Double>();

        if(otherValues!=null)
        {
            values.putAll(otherValues);
        }

          // Each non-null array is scanned in full, and every negative element is put under the
          // array's name, so a later negative value overwrites an earlier one and the map keeps
          // the last. Example: nPix = {1.0, -2.0, 3.0, -0.5} gives nPix -> -0.5. A null or empty
          // array, or one with no negative element, adds no key. NaN and -0.0 are not counted,
          // because the test < 0 is false for both.
          if(nPix!=null)
          {
              int nPixLength = nPix.length;
              for(int p=0;p<nPixLength;p++)
              {
                  if(nPix[p]<0)
                  {
                      values.put("nPix", nPix[p]);
                  }
              }
          }

          if(nPixErr!=null)
          {
              int nPixErrLength = nPixErr.length;
              for(int p=0;p<nPixErrLength;p++)
              {
                  if(nPixErr[p]<0)
                  {
                      values.put("nPixErr", nPixErr[p]);
                  }
              }
          }

          if(trapCrossSection!=null)
          {
              int trapCrossSectionLength = trapCrossSection.length;
              for(int p=0;p<trapCrossSectionLength;p++)
              {
                  if(trapCrossSection[p]<0)
                  {
                      values.put("trapCrossSection", trapCrossSection[p]);
                  }
              }
          }

          if(trapCrossSectionErr!=null)
          {
              int trapCrossSectionErrLength = trapCrossSectionErr.length;
              for(int p=0;p<trapCrossSectionErrLength;p++)
              {
                  if(trapCrossSectionErr[p]<0)
                  {
                      values.put("trapCrossSectionErr", trapCrossSectionErr[p]);
                  }
              }
          }

          // trapTimeConstant is the last array checked; trapTimeConstantErr, beta and betaErr are
          // never tested here.
          if(trapTimeConstant!=null)
          {
              int trapTimeConstantLength = trapTimeConstant.length;
              for(int p=0;p<trapTimeConstantLength;p++)
              {
                  if(trapTimeConstant[p]<0)
                  {
                      values.put("trapTimeConstant", trapTimeConstant[p]);
                  }
              }
          }

        return values;
    }

    @Override
    public void fillWithRandomValues() {

        // The superclass fields are filled first. Each array field is then replaced by a newly
        // allocated four-element array, so arrays that callers obtained earlier are not written
        // to.
        super.fillWithRandomValues();
        nPix = new double[4];
        int length = nPix.length;
        for ( int k = 0; k < length; k++ )
            nPix[k] = 0.0+ran.nextFloat()*(0.0-0.0);

        nPixErr = new double[4];
        length = nPixErr.length;
        for ( int k = 0; k < length; k++ )
            nPixErr[k] = 0.0+ran.nextFloat()*(0.0-0.0);

        trapCrossSection = new double[4];
        length = trapCrossSection.length;
        for ( int k = 0; k < length; k++ )
            trapCrossSection[k] = 0.0+ran.nextFloat()*(0.0-0.0);

        trapCrossSectionErr = new double[4];
        length = trapCrossSectionErr.length;
        for ( int k = 0; k < length; k++ )
            trapCrossSectionErr[k] = 0.0+ran.nextFloat()*(0.0-0.0);

        trapTimeConstant = new double[4];
        length = trapTimeConstant.length;
        for ( int k = 0; k < length; k++ )
            trapTimeConstant[k] = 0.0+ran.nextFloat()*(0.0-0.0);

        // Each of the four trapTimeConstantErr elements is a separate draw of nextFloat in [0, 1).
        trapTimeConstantErr = new double[4];
        length = trapTimeConstantErr.length;
        for ( int k = 0; k < length; k++ )
            trapTimeConstantErr[k] = ran.nextFloat();

        // beta and betaErr each take one nextFloat draw in [0, 1), widened to double, after all
        // array draws are made.
        beta=(double) ran.nextFloat();

        betaErr=(double) ran.nextFloat();


    }

    @Override
    public String toString() {
        // Produces "CDM02ParametersDtImpl [" followed by the superclass text, then each field,
        // then "]". Each array goes through Arrays.copyOf with length min(length, 20), so a
        // 25-element nPix prints only its first 20 values with no marker for the rest, and a null
        // array prints null.
        StringBuilder builder = new StringBuilder();
        builder.append("CDM02ParametersDtImpl [");
        builder.append(super.toString());
        builder.append(",nPix=");
        builder.append(nPix != null ? Arrays.toString(Arrays.copyOf(nPix, Math.min(nPix.length, 20))) : null);
        builder.append(",nPixErr=");
        builder.append(nPixErr != null ? Arrays.toString(Arrays.copyOf(nPixErr, Math.min(nPixErr.length, 20))) : null);
        builder.append(",trapCrossSection=");
        builder.append(trapCrossSection != null ? Arrays.toString(Arrays.copyOf(trapCrossSection, Math.min(trapCrossSection.length, 20))) : null);
        builder.append(",trapCrossSectionErr=");
        builder.append(trapCrossSectionErr != null ? Arrays.toString(Arrays.copyOf(trapCrossSectionErr, Math.min(trapCrossSectionErr.length, 20))) : null);
        builder.append(",trapTimeConstant=");
        builder.append(trapTimeConstant != null ? Arrays.toString(Arrays.copyOf(trapTimeConstant, Math.min(trapTimeConstant.length, 20))) : null);
        builder.append(",trapTimeConstantErr=");
        builder.append(trapTimeConstantErr != null ? Arrays.toString(Arrays.copyOf(trapTimeConstantErr, Math.min(trapTimeConstantErr.length, 20))) : null);
        builder.append(",beta=");
        builder.append(beta);
        builder.append(",betaErr=");
        builder.append(betaErr);
        builder.append("]");

        return builder.toString();
    }
}
