/*
 * A mutable, serializable record that adds scalar and array attributes to the transit id,
 * arrayType and solutionId fields it inherits. getParamMinValues and getParamMaxValues publish
 * numeric bounds keyed by attribute name, and getParamOutOfRangeValues checks the current field
 * values against those same bounds, which are repeated as literals. fillWithRandomValues
 * overwrites every attribute, including the inherited ones, with draws from one shared Random. An
 * object built with the no-args constructor has null arrays, so acWinCoord and mu must be set, or
 * fillWithRandomValues called, before the range check runs.
 */
package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.dm.TcAstroElementary;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implements Serializable with serialVersionUID fixed at 1, so all fields, arrays included, travel
 * with the object, and changing the field layout without changing that id breaks reading of older
 * serialized forms.
 */
public class TcAstroElementaryImpl extends TcTransitIdTypeImpl implements TcAstroElementary, Serializable
{
	public static final String dmVersion = "15.1.0";
	public static final Class<?> dmVersionClass = gaia.cu1.mdbtest.MdbTestDmVersion.class;
	/**
	 * Serial version id
	 */
	public static final long serialVersionUID = 1L;

	// Attributes
	protected byte gClass;
	protected short priority;
	protected short fileId;
	protected byte objectType;
	protected short transitAcqFlags;
	/**
	 * Array attributes have no fixed length: the constructor and setters accept any length or
	 * null, and only fillWithRandomValues makes each one exactly ten long.
	 */
	protected byte[] ccdAcqFlags;
	protected byte[] gates;
	protected byte af1Centring;
	protected short transitProcFlags;
	protected short[] ccdProcFlags;
	protected int[] ccdProcGeom;
	protected long[] observingTime;
	protected short[] acWinCoord;
	protected float[] mu;
	protected float[] muError;
	protected float[] flux;
	protected float[] fluxError;
	protected float[] alCentroid;
	protected float[] alCentroidError;
	protected float[] gof;
	protected short[] dof;
	protected float[] background;
	protected float[] backgroundErr;
	protected int healPixFov;
	protected int healPixOpp;
	protected short[] distToLastCi;

	/**
	 * No args constructor
	 */
	public TcAstroElementaryImpl()
	{
		// Leaves numbers at zero and every array null, including those held by the parent.
		super();
	}

	/**
	 * Full args constructor
	 */
	public TcAstroElementaryImpl(long transitId, double[] arrayType, long solutionId, byte gClass, short priority,
		short fileId, byte objectType, short transitAcqFlags, byte[] ccdAcqFlags, byte[] gates, byte af1Centring,
		short transitProcFlags, short[] ccdProcFlags, int[] ccdProcGeom, long[] observingTime, short[] acWinCoord,
		float[] mu, float[] muError, float[] flux, float[] fluxError, float[] alCentroid, float[] alCentroidError,
		float[] gof, short[] dof, float[] background, float[] backgroundErr, int healPixFov, int healPixOpp,
		short[] distToLastCi)
	{
		super();
		// transitId, arrayType and solutionId are not declared in this class; they are assigned
		// here on the fields it inherits.
		this.transitId = transitId;
		this.arrayType = arrayType;
		this.solutionId = solutionId;
		this.gClass = gClass;
		this.priority = priority;
		this.fileId = fileId;
		this.objectType = objectType;
		this.transitAcqFlags = transitAcqFlags;
		// Arrays are stored by reference, not copied, so later writes by the caller into the
		// passed array show through in this object.
		this.ccdAcqFlags = ccdAcqFlags;
		this.gates = gates;
		this.af1Centring = af1Centring;
		this.transitProcFlags = transitProcFlags;
		this.ccdProcFlags = ccdProcFlags;
		this.ccdProcGeom = ccdProcGeom;
		this.observingTime = observingTime;
		this.acWinCoord = acWinCoord;
		this.mu = mu;
		this.muError = muError;
		this.flux = flux;
		this.fluxError = fluxError;
		this.alCentroid = alCentroid;
		this.alCentroidError = alCentroidError;
		this.gof = gof;
		this.dof = dof;
		this.background = background;
		this.backgroundErr = backgroundErr;
		this.healPixFov = healPixFov;
		this.healPixOpp = healPixOpp;
		this.distToLastCi = distToLastCi;
	}

	/**
	 * Get the gClass attribute.
	 */
	public byte getGClass()
	{
		return gClass;
	}

	/**
	 * Set the gClass attribute.
	 */
	public void setGClass(byte gClass)
	{
		this.gClass = gClass;
	}

	/**
	 * Get the priority attribute.
	 */
	public short getPriority()
	{
		return priority;
	}

	/**
	 * Set the priority attribute.
	 */
	public void setPriority(short priority)
	{
		this.priority = priority;
	}

	/**
	 * Get the fileId attribute.
	 */
	public short getFileId()
	{
		return fileId;
	}

	/**
	 * Set the fileId attribute.
	 */
	public void setFileId(short fileId)
	{
		this.fileId = fileId;
	}

	/**
	 * Get the objectType attribute.
	 */
	public byte getObjectType()
	{
		return objectType;
	}

	/**
	 * Set the objectType attribute.
	 */
	public void setObjectType(byte objectType)
	{
		this.objectType = objectType;
	}

	/**
	 * Get the transitAcqFlags attribute.
	 */
	public short getTransitAcqFlags()
	{
		return transitAcqFlags;
	}

	/**
	 * Set the transitAcqFlags attribute.
	 */
	public void setTransitAcqFlags(short transitAcqFlags)
	{
		this.transitAcqFlags = transitAcqFlags;
	}

	/**
	 * Get the ccdAcqFlags attribute.
	 */
	public byte[] getCcdAcqFlags()
	{
		// Returns the held array itself, so writing into it changes this object; the array setters
		// likewise keep the caller's reference.
		return ccdAcqFlags;
	}

	/**
	 * Set the ccdAcqFlags attribute.
	 */
	public void setCcdAcqFlags(byte[] ccdAcqFlags)
	{
		this.ccdAcqFlags = ccdAcqFlags;
	}

	/**
	 * Get the gates attribute.
	 */
	public byte[] getGates()
	{
		return gates;
	}

	/**
	 * Set the gates attribute.
	 */
	public void setGates(byte[] gates)
	{
		this.gates = gates;
	}

	/**
	 * Get the af1Centring attribute.
	 */
	public byte getAf1Centring()
	{
		return af1Centring;
	}

	/**
	 * Set the af1Centring attribute.
	 */
	public void setAf1Centring(byte af1Centring)
	{
		this.af1Centring = af1Centring;
	}

	/**
	 * Get the transitProcFlags attribute.
	 */
	public short getTransitProcFlags()
	{
		return transitProcFlags;
	}

	/**
	 * Set the transitProcFlags attribute.
	 */
	public void setTransitProcFlags(short transitProcFlags)
	{
		this.transitProcFlags = transitProcFlags;
	}

	/**
	 * Get the ccdProcFlags attribute.
	 */
	public short[] getCcdProcFlags()
	{
		return ccdProcFlags;
	}

	/**
	 * Set the ccdProcFlags attribute.
	 */
	public void setCcdProcFlags(short[] ccdProcFlags)
	{
		this.ccdProcFlags = ccdProcFlags;
	}

	/**
	 * Get the ccdProcGeom attribute.
	 */
	public int[] getCcdProcGeom()
	{
		return ccdProcGeom;
	}

	/**
	 * Set the ccdProcGeom attribute.
	 */
	public void setCcdProcGeom(int[] ccdProcGeom)
	{
		this.ccdProcGeom = ccdProcGeom;
	}

	/**
	 * Get the observingTime attribute.
	 */
	public long[] getObservingTime()
	{
		return observingTime;
	}

	/**
	 * Set the observingTime attribute.
	 */
	public void setObservingTime(long[] observingTime)
	{
		this.observingTime = observingTime;
	}

	/**
	 * Get the acWinCoord attribute.
	 */
	public short[] getAcWinCoord()
	{
		return acWinCoord;
	}

	/**
	 * Set the acWinCoord attribute.
	 */
	public void setAcWinCoord(short[] acWinCoord)
	{
		this.acWinCoord = acWinCoord;
	}

	/**
	 * Get the mu attribute.
	 */
	public float[] getMu()
	{
		return mu;
	}

	/**
	 * Set the mu attribute.
	 */
	public void setMu(float[] mu)
	{
		this.mu = mu;
	}

	/**
	 * Get the muError attribute.
	 */
	public float[] getMuError()
	{
		return muError;
	}

	/**
	 * Set the muError attribute.
	 */
	public void setMuError(float[] muError)
	{
		this.muError = muError;
	}

	/**
	 * Get the flux attribute.
	 */
	public float[] getFlux()
	{
		return flux;
	}

	/**
	 * Set the flux attribute.
	 */
	public void setFlux(float[] flux)
	{
		this.flux = flux;
	}

	/**
	 * Get the fluxError attribute.
	 */
	public float[] getFluxError()
	{
		return fluxError;
	}

	/**
	 * Set the fluxError attribute.
	 */
	public void setFluxError(float[] fluxError)
	{
		this.fluxError = fluxError;
	}

	/**
	 * Get the alCentroid attribute.
	 */
	public float[] getAlCentroid()
	{
		return alCentroid;
	}

	/**
	 * Set the alCentroid attribute.
	 */
	public void setAlCentroid(float[] alCentroid)
	{
		this.alCentroid = alCentroid;
	}

	/**
	 * Get the alCentroidError attribute.
	 */
	public float[] getAlCentroidError()
	{
		return alCentroidError;
	}

	/**
	 * Set the alCentroidError attribute.
	 */
	public void setAlCentroidError(float[] alCentroidError)
	{
		this.alCentroidError = alCentroidError;
	}

	/**
	 * Get the gof attribute.
	 */
	public float[] getGof()
	{
		return gof;
	}

	/**
	 * Set the gof attribute.
	 */
	public void setGof(float[] gof)
	{
		this.gof = gof;
	}

	/**
	 * Get the dof attribute.
	 */
	public short[] getDof()
	{
		return dof;
	}

	/**
	 * Set the dof attribute.
	 */
	public void setDof(short[] dof)
	{
		this.dof = dof;
	}

	/**
	 * Get the background attribute.
	 */
	public float[] getBackground()
	{
		return background;
	}

	/**
	 * Set the background attribute.
	 */
	public void setBackground(float[] background)
	{
		this.background = background;
	}

	/**
	 * Get the backgroundErr attribute.
	 */
	public float[] getBackgroundErr()
	{
		return backgroundErr;
	}

	/**
	 * Set the backgroundErr attribute.
	 */
	public void setBackgroundErr(float[] backgroundErr)
	{
		this.backgroundErr = backgroundErr;
	}

	/**
	 * Get the healPixFov attribute.
	 */
	public int getHealPixFov()
	{
		return healPixFov;
	}

	/**
	 * Set the healPixFov attribute.
	 */
	public void setHealPixFov(int healPixFov)
	{
		this.healPixFov = healPixFov;
	}

	/**
	 * Get the healPixOpp attribute.
	 */
	public int getHealPixOpp()
	{
		return healPixOpp;
	}

	/**
	 * Set the healPixOpp attribute.
	 */
	public void setHealPixOpp(int healPixOpp)
	{
		this.healPixOpp = healPixOpp;
	}

	/**
	 * Get the distToLastCi attribute.
	 */
	public short[] getDistToLastCi()
	{
		return distToLastCi;
	}

	/**
	 * Set the distToLastCi attribute.
	 */
	public void setDistToLastCi(short[] distToLastCi)
	{
		this.distToLastCi = distToLastCi;
	}

	/**
	 * Builds a new HashMap on every call, so callers may change it freely. Only nine attributes
	 * have a lower bound; the flags, gates and error arrays have none. For the arrays acWinCoord
	 * and mu the bound applies to each element.
	 */
	public Map<String, Double> getParamMinValues()
	{
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("gClass", 0D);
		map.put("priority", 0D);
		map.put("fileId", 0D);
		map.put("objectType", 0D);
		map.put("af1Centring", 0D);
		map.put("acWinCoord", 0D);
		map.put("mu", 13.5D);
		map.put("healPixFov", 0D);
		map.put("healPixOpp", 0D);
		return map;
	}

	/**
	 * acWinCoord has no entry here, so it is bounded only from below. mu is the only float
	 * attribute with a range, 13.5 to 1979.5.
	 */
	public Map<String, Double> getParamMaxValues()
	{
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("gClass", 3D);
		map.put("priority", 255D);
		map.put("fileId", 255D);
		map.put("objectType", 6D);
		map.put("af1Centring", 6D);
		map.put("mu", 1979.5D);
		map.put("healPixFov", 201326592D);
		map.put("healPixOpp", 201326592D);
		return map;
	}

	/**
	 * Each attribute appears at most once, valued with its offending value widened to double; an
	 * empty map means every checked value lies within the bounds. Only the attributes named in the
	 * two bound maps are examined.
	 */
	public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> map = new HashMap<String, Double>();
		// The byte is widened before the comparison: gClass 5 becomes 5.0, which exceeds 3.0, so
		// the map gets gClass mapped to 5.0; gClass 3 passes both tests.
		if(gClass < 0.0D)
		{
			map.put("gClass", (double) gClass);
		}
		if(gClass > 3.0D)
		{
			map.put("gClass", (double) gClass);
		}
		if(priority < 0.0D)
		{
			map.put("priority", (double) priority);
		}
		if(priority > 255.0D)
		{
			map.put("priority", (double) priority);
		}
		if(fileId < 0.0D)
		{
			map.put("fileId", (double) fileId);
		}
		if(fileId > 255.0D)
		{
			map.put("fileId", (double) fileId);
		}
		if(objectType < 0.0D)
		{
			map.put("objectType", (double) objectType);
		}
		if(objectType > 6.0D)
		{
			map.put("objectType", (double) objectType);
		}
		if(af1Centring < 0.0D)
		{
			map.put("af1Centring", (double) af1Centring);
		}
		if(af1Centring > 6.0D)
		{
			map.put("af1Centring", (double) af1Centring);
		}
		// acWinCoord must be non-null, or this loop throws NullPointerException. Each negative
		// element overwrites the previous entry, so for {-1, 4, -7} the map ends with -7.
		for(int i = 0; i < acWinCoord.length; i++)
		{
			if(acWinCoord[i] < 0.0D)
			{
				map.put("acWinCoord", (double) acWinCoord[i]);
			}
		}
		// mu is scanned twice, and the second pass runs after the first, so a too-high value
		// replaces a too-low one: for {10, 2000} the first loop records 10.0 and the second
		// overwrites it with 2000.0.
		for(int i = 0; i < mu.length; i++)
		{
			if(mu[i] < 13.5D)
			{
				map.put("mu", (double) mu[i]);
			}
		}
		for(int i = 0; i < mu.length; i++)
		{
			if(mu[i] > 1979.5D)
			{
				map.put("mu", (double) mu[i]);
			}
		}
		if(healPixFov < 0.0D)
		{
			map.put("healPixFov", (double) healPixFov);
		}
		// The bound 201326592 fits exactly in a double, so a healPixFov equal to it still counts
		// as in range.
		if(healPixFov > 201326592D)
		{
			map.put("healPixFov", (double) healPixFov);
		}
		if(healPixOpp < 0.0D)
		{
			map.put("healPixOpp", (double) healPixOpp);
		}
		if(healPixOpp > 201326592D)
		{
			map.put("healPixOpp", (double) healPixOpp);
		}
		return map;
	}

	/**
	 * A single unseeded generator shared by all instances of this class, so successive fills
	 * continue one sequence and values differ from run to run.
	 */
	static Random ran = new Random();

	/**
	 * Replaces every array with a new one of length ten, so arrays previously handed out by
	 * getters or the constructor no longer belong to this object.
	 */
	public void fillWithRandomValues()
	{
		// The narrowing casts keep only the low bits: nextInt 300 gives byte 44, and 70000 gives
		// short 4464. Results span the whole type range, so gClass, priority, objectType and the
		// rest often fall outside the bounds and show up in getParamOutOfRangeValues.
		this.gClass = (byte) ran.nextInt();
		this.priority = (short) ran.nextInt();
		this.fileId = (short) ran.nextInt();
		this.objectType = (byte) ran.nextInt();
		this.transitAcqFlags = (short) ran.nextInt();
		this.ccdAcqFlags = new byte[10];
		for(int i = 0; i < ccdAcqFlags.length; i++)
		{
			this.ccdAcqFlags[i] = (byte) ran.nextInt();
		}
		this.gates = new byte[10];
		for(int i = 0; i < gates.length; i++)
		{
			this.gates[i] = (byte) ran.nextInt();
		}
		this.af1Centring = (byte) ran.nextInt();
		this.transitProcFlags = (short) ran.nextInt();
		this.ccdProcFlags = new short[10];
		for(int i = 0; i < ccdProcFlags.length; i++)
		{
			this.ccdProcFlags[i] = (short) ran.nextInt();
		}
		this.ccdProcGeom = new int[10];
		for(int i = 0; i < ccdProcGeom.length; i++)
		{
			this.ccdProcGeom[i] = ran.nextInt();
		}
		this.observingTime = new long[10];
		for(int i = 0; i < observingTime.length; i++)
		{
			this.observingTime[i] = ran.nextLong();
		}
		this.acWinCoord = new short[10];
		for(int i = 0; i < acWinCoord.length; i++)
		{
			this.acWinCoord[i] = (short) ran.nextInt();
		}
		this.mu = new float[10];
		for(int i = 0; i < mu.length; i++)
		{
			// nextFloat returns values in [0, 1), all below the mu minimum of 13.5, so after a
			// fill the range check reports mu with the value of the last element.
			this.mu[i] = ran.nextFloat();
		}
		this.muError = new float[10];
		for(int i = 0; i < muError.length; i++)
		{
			this.muError[i] = ran.nextFloat();
		}
		this.flux = new float[10];
		for(int i = 0; i < flux.length; i++)
		{
			this.flux[i] = ran.nextFloat();
		}
		this.fluxError = new float[10];
		for(int i = 0; i < fluxError.length; i++)
		{
			this.fluxError[i] = ran.nextFloat();
		}
		this.alCentroid = new float[10];
		for(int i = 0; i < alCentroid.length; i++)
		{
			this.alCentroid[i] = ran.nextFloat();
		}
		this.alCentroidError = new float[10];
		for(int i = 0; i < alCentroidError.length; i++)
		{
			this.alCentroidError[i] = ran.nextFloat();
		}
		this.gof = new float[10];
		for(int i = 0; i < gof.length; i++)
		{
			this.gof[i] = ran.nextFloat();
		}
		this.dof = new short[10];
		for(int i = 0; i < dof.length; i++)
		{
			this.dof[i] = (short) ran.nextInt();
		}
		this.background = new float[10];
		for(int i = 0; i < background.length; i++)
		{
			this.background[i] = ran.nextFloat();
		}
		this.backgroundErr = new float[10];
		for(int i = 0; i < backgroundErr.length; i++)
		{
			this.backgroundErr[i] = ran.nextFloat();
		}
		this.healPixFov = ran.nextInt();
		this.healPixOpp = ran.nextInt();
		this.distToLastCi = new short[10];
		for(int i = 0; i < distToLastCi.length; i++)
		{
			this.distToLastCi[i] = (short) ran.nextInt();
		}
		this.transitId = ran.nextLong();
		// arrayType is made zero length, so this loop body never runs and the array stays empty.
		this.arrayType = new double[0];
		for(int i = 0; i < arrayType.length; i++)
		{
			this.arrayType[i] = ran.nextDouble();
		}
		this.solutionId = ran.nextLong();
	}
}
