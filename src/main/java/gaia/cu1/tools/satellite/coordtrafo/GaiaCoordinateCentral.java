package gaia.cu1.tools.satellite.coordtrafo;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.tools.astro.refsystem.BarycentricReferenceFrame;
import gaia.cu1.tools.astro.refsystem.grem.FullGaiaRelativityModel;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer;
import gaia.cu1.tools.satellite.coordtrafo.impl.BcrsEventImpl;
import gaia.cu1.tools.satellite.coordtrafo.impl.ComrsEventImpl;
import gaia.cu1.tools.satellite.coordtrafo.impl.FieldAngleOffsetCalculatorImpl;
import gaia.cu1.tools.satellite.coordtrafo.impl.SrsEventImpl;
import gaia.cu1.tools.satellite.coordtrafo.impl.WrsEventImpl;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.util.GaiaFactory;

import java.lang.reflect.UndeclaredThrowableException;

/**
 * This class centralizes all the functionality to create GaiaCoordinateEvents or
 * parts thereof (e.g. 2nd order astrometric parameters, attitude, aberrations,
 * closures)
 */
public class GaiaCoordinateCentral
{
	/**
	 * Created on first use by the getters and dropped by clear(); these fields are shared by all
	 * threads, unlike the configuration.
	 */
	private AstroCalDataServer astroCalDataServer;
	private AttitudeDataServer<? extends Attitude> attServer;

	/**
	 * Singleton holder based on the Initialization on Demand Holder Class
	 * idiom.
	 */
	private static class Holder
	{
		/**
		 * The JVM initializes Holder once, on the first call to get(), so no locking is needed to
		 * create the singleton.
		 */
		static final GaiaCoordinateCentral singletonInstance = new GaiaCoordinateCentral();
	}

	/**
	 * Set of configuration parameters for coordinate transformations.
	 */
	public class Configuration
	{

		private boolean frozenTobs = false;
		private boolean frozenMu = false;
		private double maxRelAccuracy = 0.;

		private int maxIter = 20;

		/**
		 * Two limits in radians, converted from 1 and 10 microarcseconds.
		 */
		private double[] maxEtaZetaRes = { GMath.microasToRad(1.0), GMath.microasToRad(10.0) };

		public boolean isFrozenTobs()
		{
			return frozenTobs;
		}

		public boolean isFrozenMu()
		{
			return frozenMu;
		}

		public int getMaxIter()
		{
			return maxIter;
		}

		/**
		 * Returns the array itself, so writing into it changes this thread's configuration.
		 */
		public double[] getMaxEtaZetaRes()
		{
			return maxEtaZetaRes;
		}

		public void setFrozenTobs(boolean frozenTobs)
		{
			this.frozenTobs = frozenTobs;
		}

		public void setFrozenMu(boolean frozenMu)
		{
			this.frozenMu = frozenMu;
		}

		public void setMaxIter(int maxIter)
		{
			this.maxIter = maxIter;
		}

		public void setMaxEtaZetaRes(double[] maxEtaZetaRes)
		{
			this.maxEtaZetaRes = maxEtaZetaRes;
		}

		public double getMaxRelAccuracy()
		{
			return maxRelAccuracy;
		}

		public void setMaxRelAccuracy(double maxRelAccuracy)
		{
			this.maxRelAccuracy = maxRelAccuracy;
		}

	}

	/**
	 * Thread-local relativity model, set to the maximum relative accuracy of
	 * the configuration
	 */
	protected ThreadLocal<FullGaiaRelativityModel> bcrf = new ThreadLocal<FullGaiaRelativityModel>() {
		@Override
		protected synchronized FullGaiaRelativityModel initialValue()
		{
			FullGaiaRelativityModel bcrf = null;
			try
			{
				// The accuracy is read only when a thread first asks for the model. Later changes
				// to maxRelAccuracy do not reach a model that already exists, and clear() does not
				// drop it.
				bcrf = (FullGaiaRelativityModel) GaiaFactory.getInstance(false, BarycentricReferenceFrame.class);
				bcrf.setAccuracy( getConfig().getMaxRelAccuracy() );
				return bcrf;
			}
			catch(Exception e)
			{
				// initialValue cannot throw checked exceptions, so factory failures, including a
				// failed cast, surface unchecked from bcrf.get().
				throw new UndeclaredThrowableException(e);
			}
		}
	};

	/**
	 * Each thread gets its own Configuration with the defaults above; setters affect only the
	 * calling thread.
	 */
	private ThreadLocal<Configuration> config = new ThreadLocal<Configuration>() {
		@Override
		protected synchronized Configuration initialValue()
		{
			return new Configuration();
		}
	};

	/**
	 * @return the modifyable configuration
	 */
	public Configuration getConfig()
	{
		return config.get();
	}

	public BcrsEvent getBcrsEvent(GaiaTime t, AstrometricSource src)
	{
		return new BcrsEventImpl(t, src,this);
	}

	public BcrsEvent getBcrsEvent(GaiaTime t, GVector3d kBary)
	{
		return new BcrsEventImpl(t, kBary, false,this);
	}

	public ComrsEvent getComrsEvent(GaiaTime t, GVector3d k)
	{
		// No direction derivative is given here.
		return new ComrsEventImpl(t, k, null,this);
	}

	public ComrsEvent getComrsEvent(GaiaTime t, GVector3d k, GVector3d kDot)
	{
		return new ComrsEventImpl(t, k, kDot,this);
	}

	public SrsEvent getSrsEvent(long obmt, GVector3d u) throws GaiaException
	{
		// Converts a direction to angles: phi = atan2(y, x), zeta = asin(z). u must be a unit
		// vector, because |z| > 1 gives NaN. Example: u = (0, 1, 0) gives phi = pi/2, zeta = 0.
		return getSrsEvent(obmt, Math.atan2(u.getY(), u.getX()), Math.asin(u.getZ()));
	}

	public SrsEvent getSrsEvent(long obmt, double phi, double zeta)
			throws GaiaException
	{
		return new SrsEventImpl(obmt, phi, zeta,this);
	}

	public SrsEvent getSrsEvent(long obmt, FOV fov, double eta, double zeta)
			throws GaiaException
	{
		return new SrsEventImpl(obmt, fov, eta, zeta,this);
	}

	public WrsEvent getWrsEvent(long obmt, FOV fov, byte ccdRowNum,
			byte ccdStripNum, byte gateNum, double mu, byte gClass,
			double gMag, double nuEff)
	{
		return new WrsEventImpl(obmt, fov, ccdRowNum, ccdStripNum, gateNum, mu, gClass,
				gMag, nuEff,this);
	}

	public WrsEvent getWrsEvent(long obmt, FOV fov, byte ccdRowNum,
			byte ccdStripNum, byte gateNum, double mu)
	{
		return new WrsEventImpl(obmt, fov, ccdRowNum, ccdStripNum, gateNum, mu,this);
	}

	/**
	 * 
	 * @return A field angle offset calculator implementation
	 */
	public FieldAngleOffsetCalculator getFaoCalculator()
	{
		return new FieldAngleOffsetCalculatorImpl();
	}

	/**
	 * Gives you a thread-local instance of the FullGaiaRelativityModel
	 * 
	 * @return a {@link FullGaiaRelativityModel} following requirements
	 *         specified in the configuration
	 */
	public BarycentricReferenceFrame getBarycentricReferenceFrame()
	{
		return bcrf.get();
	}

	/**
	 * @return the astrocal data server
	 * @throws GaiaException
	 */
	public AstroCalDataServer getAstroCalDataServer() throws GaiaException
	{
		if (astroCalDataServer == null)
		{
			astroCalDataServer = GaiaFactory.getAstroCalDataServer();
		}
		return astroCalDataServer;
	}

	/**
	 * This method should only be used for testing and overcoming other
	 * workflow issues!
	 * @param server
	 */
	public void setAstroCalDataServer(AstroCalDataServer server)
	{
		astroCalDataServer = server;
	}
	

	/**
	 * @return the attitude data server
	 * @throws GaiaException
	 */
	public synchronized AttitudeDataServer<? extends Attitude> getAttitudeDataServer()
			throws GaiaException
	{
		if (attServer == null)
		{
			attServer = GaiaFactory.getAttitudeDataServer();
			// The server is always switched to OBMT, both here and in the setter, whatever context
			// it came with.
			attServer.setTimeContext(TimeContext.OBMT);
		}
		return attServer;
	}
	
	/**
	 * This method should only be used for testing and overcoming other
	 * workflow issues!
	 * @param attServer
	 */
	public synchronized void setAttitudeDataServer(AttitudeDataServer<? extends Attitude> attServer)
	{
		this.attServer = attServer;
		// A null server throws here.
		attServer.setTimeContext(TimeContext.OBMT);
	}

	
	/**
	 * Drops the cached configuration and data servers. USE WITH CARE.
	 */
	public void clear()
	{
		// Removes only the calling thread's configuration; the servers are reset for all threads.
		config.remove();
		attServer = null;
		astroCalDataServer = null;
	}

	public static GaiaCoordinateCentral get(){
		return Holder.singletonInstance;
	}

}
