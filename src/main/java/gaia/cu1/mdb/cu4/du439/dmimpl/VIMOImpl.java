/*
 * Holds the orbital solution of a source as a variability-induced mover: a barycentric astrometric
 * solution, inherited from the parent class, plus a reference G flux, four Thiele-Innes
 * parameters, eccentricity, period, periastron time and a photocentre-to-barycentre scale factor.
 * Objects can be built from primitive values, copied field by field from another VIMO, or built
 * around an existing barycentric solution. The three range-map methods start from a copy of the
 * parent's map and add bounds for refFluxG only. Random filling first lets the parent fill its own
 * fields.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du439.dm.BarycenterAstrometricSolution;
import gaia.cu1.mdb.cu4.du439.dm.VIMO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Auxiliary class needed to store information about the orbital solution for sources
 * identified as Variability-Induced Mover Objects.
 *
 */
public class VIMOImpl extends BarycenterAstrometricSolutionImpl implements VIMO, Serializable {
	
	public static final long serialVersionUID = 1;
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass
            = MdbDmVersion.class;

	/**
	 * Static, so every instance of this class draws from one shared generator.
	 */
	static Random ran = new Random();
	
	/**
	 * Reference G flux; the range maps and the random filler use 0 to 22 as its valid range.
	 */
	protected float refFluxG;
	/* Thiele-Innes parameter A */
	protected double aThieleInnes;
	 /* Thiele-Innes parameter B */
	protected double bThieleInnes;
	/* Thiele-Innes parameter F */
	protected double fThieleInnes;
	/* Thiele-Innes parameter G */ 
	protected double gThieleInnes;
	 /* Eccentricity of the orbital solution */ 
	protected double eccen;
	 /* Orbital period */
	protected double period;
	/* Time of periastron */
	protected double tPeriastron;
	/* Factor to mass-centre scale parameter to map the xyz-photocentric coordinates 
	 * to barycentric coordinates  */
	protected double fCmsVIM;
	
	/** Empty constructor */
	public VIMOImpl() { }

	/** Constructor filling primitive fields */
	public VIMOImpl(long sourceId, long solutionId, double alpha,
			double delta, double varpi, double muAlphaStar, 
			double muDelta, float refFluxG, double aThieleInnes,
			double bThieleInnes, double fThieleInnes, double gThieleInnes,
			double eccen, double period, double tPeriastron, double fCmsVIM) {
		// The parent stores the identifiers, position, parallax and proper motions; this class
		// then sets only its own fields.
		super(sourceId,solutionId,alpha,delta,varpi,muAlphaStar,muDelta);
		this.refFluxG = refFluxG;
		this.aThieleInnes = aThieleInnes;
		this.bThieleInnes = bThieleInnes;
		this.fThieleInnes = fThieleInnes;
		this.gThieleInnes = gThieleInnes;
		this.eccen = eccen;
		this.period = period;
		this.tPeriastron = tPeriastron;
		this.fCmsVIM = fCmsVIM;		
	}
	
	/**
	 * Every value, inherited ones included, is read through the other object's getters; a null
	 * argument fails at the first getter call.
	 */
	public VIMOImpl(VIMO vimo) {
		this(
				vimo.getSourceId(), 
				vimo.getSolutionId(), 
				vimo.getAlpha(), 
				vimo.getDelta(), 
				vimo.getVarpi(), 
				vimo.getMuAlphaStar(), 
				vimo.getMuDelta(),
				vimo.getRefFluxG(), 
				vimo.getAThieleInnes(), 
				vimo.getBThieleInnes(), 
				vimo.getFThieleInnes(), 
				vimo.getGThieleInnes(), 
				vimo.getEccen(), 
				vimo.getPeriod(), 
				vimo.getTPeriastron(), 
				vimo.getFCmsVIM());
	}
	
	public VIMOImpl(BarycenterAstrometricSolution barySol, float refFluxG, double aThieleInnes,
			double bThieleInnes, double fThieleInnes, double gThieleInnes,
			double eccen, double period, double tPeriastron, double fCmsVIM) {
		// The inherited astrometric fields are taken from the given solution, and the remaining
		// arguments fill this class's own fields.
		super(barySol);
		this.refFluxG = refFluxG;
		this.aThieleInnes = aThieleInnes;
		this.bThieleInnes = bThieleInnes;
		this.fThieleInnes = fThieleInnes;
		this.gThieleInnes = gThieleInnes;
		this.eccen = eccen;
		this.period = period;
		this.tPeriastron = tPeriastron;
		this.fCmsVIM = fCmsVIM;	
	}
	
	
	/**
	 * Computes min + f * (max - min) in float arithmetic, with f in [0, 1), and casts the result
	 * to long; f = 0 gives min, and values of f near 1 give results near max.
	 */
	private long getNextRandomLong(long min, long max) {
		float f = ran.nextFloat();
		return (long) (f * max + min - f * min);
	}
	
	public float getRefFluxG() {
		return refFluxG;
	}

	public void setRefFluxG(float refFluxG) {
		this.refFluxG = refFluxG;
	}

	public double getAThieleInnes() {
		return aThieleInnes;
	}

	public void setAThieleInnes(double aThiele) {
		this.aThieleInnes = aThiele;
	}

	public double getBThieleInnes() {
		return bThieleInnes;
	}

	public void setBThieleInnes(double bThiele) {
		this.bThieleInnes = bThiele;
	}

	public double getFThieleInnes() {
		return fThieleInnes;
	}

	public void setFThieleInnes(double fThiele) {
		this.fThieleInnes = fThiele;
	}

	public double getGThieleInnes() {
		return gThieleInnes;
	}

	public void setGThieleInnes(double gThiele) {
		this.gThieleInnes = gThiele;
	}

	public double getEccen() {
		return eccen;
	}

	public void setEccen(double eccen) {
		this.eccen = eccen;
	}

	public double getPeriod() {
		return period;
	}

	public void setPeriod(double period) {
		this.period = period;
	}

	public double getTPeriastron() {
		return tPeriastron;
	}

	public void setTPeriastron(double tPeriastron) {
		this.tPeriastron = tPeriastron;
	}

	public double getFCmsVIM() {
		return fCmsVIM;
	}

	public void setFCmsVIM(double fCmsVIM) {
		this.fCmsVIM = fCmsVIM;
	}

	@Override
	public Map<String,Double> getParamMinValues() {
		// The parent's map is copied into a new HashMap, so callers can change the result without
		// touching the parent's map; if the parent returns null, the map holds only refFluxG.
		Map parent = super.getParamMinValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parent!=null) {
			map.putAll(parent);
		}
		// Put after the copy, so this bound replaces any refFluxG entry that came from the parent.
		map.put("refFluxG", 0.0);
		return map;
	}

	@Override
	public Map<String,Double> getParamMaxValues() {
		Map parent = super.getParamMaxValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parent!=null) {
			map.putAll(parent);
		}
		map.put("refFluxG", 22.0);
		return map;
	}

	@Override
	public Map<String,Double> getParamOutOfRangeValues() {
		// Reports refFluxG only when it lies outside [0, 22]; for example, 23.5 adds
		// refFluxG=23.5, while 22.0 and 0.0 add nothing. A NaN fails both comparisons and is not
		// reported.
		Map parent = super.getParamOutOfRangeValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parent!=null) {
			map.putAll(parent);
		}
		double min, max;
		min = 0.0;
		max = 22.0;
		if (refFluxG<min) {
			map.put("refFluxG", (double)refFluxG);
		}
		if (refFluxG>max) {
			map.put("refFluxG", (double)refFluxG);
		}
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// nextFloat returns a value in [0, 1), so refFluxG falls in [0, 22) and always passes the
		// range check.
		refFluxG = (float) (ran.nextFloat()*22.0+0.0);
		// Each of the orbital fields gets an independent float in [0, 1), widened to double.
		aThieleInnes = ran.nextFloat();
		bThieleInnes = ran.nextFloat();
		fThieleInnes = ran.nextFloat();
		gThieleInnes = ran.nextFloat();
		eccen = ran.nextFloat();
		period = ran.nextFloat();
		tPeriastron = ran.nextFloat();
		fCmsVIM = ran.nextFloat();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("VIMOImpl [");
		// The parent's description is nested inside the brackets, ahead of this class's fields.
		b.append(super.toString());
		b.append(",refFluxG=");
		b.append(refFluxG);
		b.append(",aThieleInnes=");
		b.append(aThieleInnes);
		b.append(",bThieleInnes=");
		b.append(bThieleInnes);
		b.append(",fThieleInnes=");
		b.append(fThieleInnes);
		b.append(",gThieleInnes=");
		b.append(gThieleInnes);
		b.append(",eccen=");
		b.append(eccen);
		b.append(",period=");
		b.append(period);
		b.append(",tPeriastron=");
		b.append(tPeriastron);
		b.append(",fCmsVIM=");
		b.append(fCmsVIM);
		b.append("]");
		return b.toString();
	}
	
}
