package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

/**
 * Output parameters from Galaxy Candidate Determination module in ExternalGalaxy 
 * 
 */
public interface GalaxyParams extends BasicSource {
    /**
     * This field contains the Java class to be used for data serialisation
     */
Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     *
     * Solution identifier.
     * @return solutionId value
     */
      long getSolutionId();

    /**
     *
     * Solution identifier.
     * @param solutionId value to set
     */
      void setSolutionId(final long solutionId);

    /**
     *
     * Transit Identifier.
     */
      long getTransitId();

    /**
     *
     * Transit Identifier.
     */
      void setTransitId(final long transitId);

    /**
     *
     * Flag indicating the application of the MultiEpoch SED Fitting Module
     */
      boolean getMultiEpochFlag();

    /**
     *
     * Flag indicating the application of the MultiEpoch SED Fitting Module
     */
      void setMultiEpochFlag(final boolean multiEpochFlag);

    /**
     *
     * Internal extinction in Galactic reddened galaxies
     */
      AstroParam getAg();

    /**
     *
     * Internal extinction in Galactic reddened galaxies
     */
      void setAg(final AstroParam ag);

    /**
     *
     * Extinction at 1500A
     */
      AstroParam getA0();

    /**
     *
     * Extinction at 1500A
     */
      void setA0(final AstroParam a0);

    /**
     *
     * REd shift
     */
      AstroParam getRedShift();

    /**
     *
     * REd shift
     */
      void setRedShift(final AstroParam redShift);

    /**
     *
     * Time of the start of the star formation burst (P1)
     */
      AstroParam getESfrP1();

    /**
     *
     * Time of the start of the star formation burst (P1)
     */
      void setESfrP1(final AstroParam eSfrP1);

    /**
     *
     * Time of the end of the star formation burst (P2)
     */
      AstroParam getESfrP2();

    /**
     *
     * Time of the end of the star formation burst (P2)
     */
      void setESfrP2(final AstroParam eSfrP2);

    /**
     *
     * Gas infall timescale in Sa/b model
     */
      AstroParam getSInfall();

    /**
     *
     * Gas infall timescale in Sa/b model
     */
      void setSInfall(final AstroParam sInfall);

    /**
     *
     * Start time of the main star formation episode
     */
      AstroParam getSSfrP1();

    /**
     *
     * Start time of the main star formation episode
     */
      void setSSfrP1(final AstroParam sSfrP1);

    /**
     *
     * End time of the main star formation episode
     */
      AstroParam getSSfrP2();

    /**
     *
     * End time of the main star formation episode
     */
      void setSSfrP2(final AstroParam sSfrP2);

    /**
     *
     * S1 in Sc/d model: exponential decline SFH or constant SFH
     */
      AstroParam getIInfall();

    /**
     *
     * S1 in Sc/d model: exponential decline SFH or constant SFH
     */
      void setIInfall(final AstroParam iInfall);

    /**
     *
     * Start time of the main star formation episode
     */
      AstroParam getISfrP1();

    /**
     *
     * Start time of the main star formation episode
     */
      void setISfrP1(final AstroParam iSfrP1);

    /**
     *
     * End time of the main star formation episode
     */
      AstroParam getISfrP2();

    /**
     *
     * End time of the main star formation episode
     */
      void setISfrP2(final AstroParam iSfrP2);

    /**
     *
     * S1 if infall in Irr model or Q if burst in Irr/burst model
     */
      AstroParam getBInfall();

    /**
     *
     * S1 if infall in Irr model or Q if burst in Irr/burst model
     */
      void setBInfall(final AstroParam bInfall);

    /**
     *
     * Start time of main star formation episode
     */
      AstroParam getBSfrP1();

    /**
     *
     * Start time of main star formation episode
     */
      void setBSfrP1(final AstroParam bSfrP1);

    /**
     *
     * Time of start of first burst in Irr/burst model
     */
      AstroParam getBSfrP2();

    /**
     *
     * Time of start of first burst in Irr/burst model
     */
      void setBSfrP2(final AstroParam bSfrP2);

    /**
     *
     * Time of the start of the second burst in Irr/burst model
     */
      AstroParam getBSfrP3();

    /**
     *
     * Time of the start of the second burst in Irr/burst model
     */
      void setBSfrP3(final AstroParam bSfrP3);

    /**
     * This method returns a Map that gives for each numerical attribute 
     * of this class minimum expected values.
     * In most of the cases, these values will be MIN_VALUE.
     * For attribute ranges which are limited the minimum limit value will be used.
     * In some cases, dynamic expected minimum values must be calculated. Specific 
     * implementations provide these values.
     * @return a Map with expected minimum values. Map keys are attribute names. 
     * Map values are minimum value determined for a given attribute.
     *          
     */
    public Map<String,Double> getParamMinValues();

    /**
     * This method returns a Map that gives for each numerical attribute 
     * of this class maximum expected values.
     * In most of the cases, these values will be MAX_VALUE.
     * For attribute ranges which are limited the maximum limit value will be used.
     * In some cases, dynamic expected maximum values must be calculated. Specific 
     * implementations provide these values.
     * @return a Map with expected maximum values. Map keys are attribute names. 
     * Map values are maximum value determined for a given attribute.
     */
    public Map<String,Double> getParamMaxValues();

    /**
     * This method returns a Map that gives for each numerical attribute 
     * of this class values that are considered out of range. 
     * In most of the cases, these values will be NaN or -MAX_VALUE.
     * For attribute ranges which are limited out of range values de facto maximum
     * value should be calculated.
     * In some cases, other out of range values could be used to represent 
     * out of range values that should be replaced prior to other operations. 
     * Specific implementations provide these values.
     * @return a Map with out of range values. Map keys are attribute names. 
     * Map values are values determined as being out of range for a given attribute.
     */
    public Map<String,Double> getParamOutOfRangeValues();
    
    /**
	 * This method fills the current ParamObject instance with random values.
	 * 
	 * Note that this function differs from the GaiaRoot.randomInstance static
	 * method which creates a new instance of a given class and fills it with
	 * random values.
	 * 
	 * Note all implementations of ParamObject have this operation.
	 */
    public void fillWithRandomValues();

}
