/*
 * Holds one schedule file record on top of MissionSchedFileImpl: a solution id, a creation date,
 * start and end times kept both as doubles and as strings, an int degree, ten alpha and ten delta
 * doubles indexed 0 to 9, and a free-text comment. An instance is built empty, from explicit
 * values, by copying any RSLI through its getters, or from a base file plus the extra values.
 * fillWithRandomValues replaces every field with random data, and toString lists them all after
 * the superclass text. The parameter-map getters add no entries of their own and only pass on
 * copies of the superclass maps.
 */
package gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.scheduler.longterm.dm.MissionSchedFile;
import gaia.cu1.mit.scheduler.longterm.dmimpl.MissionSchedFileImpl;
import gaia.cu1.mit.scheduler.longterm.referencescanlawschedule.dm.RSLI;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RSLIImpl extends MissionSchedFileImpl implements RSLI, Serializable {
	
	protected long solutionId;
	
	protected double creationDate;
	
	/**
	 * The double time fields and their string counterparts are stored separately; setting one
	 * never updates the other.
	 */
	protected double startTime;
	
	protected double endTime;
	
	protected String startTimeUtc;
	
	protected String endTimeUtc;
	
	/**
	 * Stored exactly as given; nothing in this class ties it to how many alpha or delta values are
	 * set.
	 */
	protected int degree;
	
	/**
	 * The alpha values, like the delta values below, are plain fields; each has its own getter and
	 * setter and nothing here relates one to another.
	 */
	protected double alpha0;
	
	protected double alpha1;
	
	protected double alpha2;
	
	protected double alpha3;
	
	protected double alpha4;
	
	protected double alpha5;
	
	protected double alpha6;
	
	protected double alpha7;
	
	protected double alpha8;
	
	protected double alpha9;
	
	protected double delta0;
	
	protected double delta1;
	
	protected double delta2;
	
	protected double delta3;
	
	protected double delta4;
	
	protected double delta5;
	
	protected double delta6;
	
	protected double delta7;
	
	protected double delta8;
	
	protected double delta9;
	
	protected String comment;
	
	/**
	 * Static, so all RSLIImpl instances share one random sequence, separate from the one in the
	 * header classes.
	 */
	static Random ran = new Random();
		
	public RSLIImpl()
	{
	}

	/**
	 * The superclass receives only solutionId, creationDate and version; every other argument is
	 * kept only in this class's fields.
	 */
	public RSLIImpl(long solutionId, double creationDate, long version, double startTime,
			double endTime, String startTimeUtc, String endTimeUtc, int degree,
			double alpha0, double alpha1, double alpha2, double alpha3, double alpha4,
			double alpha5, double alpha6, double alpha7, double alpha8, double alpha9,
			double delta0, double delta1, double delta2, double delta3, double delta4,
			double delta5, double delta6, double delta7, double delta8, double delta9, String comment) {
		// The superclass receives the id and date too, but the getters here read this class's
		// copies set just below.
		super(solutionId, creationDate, version);
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.startTime = startTime;
		this.endTime = endTime;
		this.startTimeUtc = startTimeUtc;
		this.endTimeUtc = endTimeUtc;
		this.degree = degree;
		this.alpha0 = alpha0;
		this.alpha1 = alpha1;
		this.alpha2 = alpha2;
		this.alpha3 = alpha3;
		this.alpha4 = alpha4;
		this.alpha5 = alpha5;
		this.alpha6 = alpha6;
		this.alpha7 = alpha7;
		this.alpha8 = alpha8;
		this.alpha9 = alpha9;
		this.delta0 = delta0;
		this.delta1 = delta1;
		this.delta2 = delta2;
		this.delta3 = delta3;
		this.delta4 = delta4;
		this.delta5 = delta5;
		this.delta6 = delta6;
		this.delta7 = delta7;
		this.delta8 = delta8;
		this.delta9 = delta9;
		this.comment = comment;
	}
	
	/**
	 * The arguments must stay in the same order as the main constructor's parameters; most are
	 * doubles, so a swapped alpha and delta getter would still compile and silently mix up values.
	 */
	public RSLIImpl(RSLI file) {
		this(file.getSolutionId(), file.getCreationDate(), file.getVersion(),
				file.getStartTime(), file.getEndTime(), file.getStartTimeUtc(), file.getEndTimeUtc(),
				file.getDegree(), file.getAlpha0(), file.getAlpha1(), file.getAlpha2(),
				file.getAlpha3(), file.getAlpha4(), file.getAlpha5(), file.getAlpha6(),
				file.getAlpha7(), file.getAlpha8(), file.getAlpha9(), file.getDelta0(), file.getDelta1(),
				file.getDelta2(), file.getDelta3(), file.getDelta4(), file.getDelta5(),
				file.getDelta6(), file.getDelta7(), file.getDelta8(), file.getDelta9(), file.getComment());
	}
		
	/**
	 * Unlike the value constructor, this one takes no version; whatever the superclass keeps is
	 * taken from baseDM.
	 */
	public RSLIImpl(MissionSchedFile baseDM, long solutionId, double creationDate,
			double startTime,
			double endTime, String startTimeUtc, String endTimeUtc,
			int degree, double alpha0, double alpha1, double alpha2, double alpha3, double alpha4, double alpha5, 
			double alpha6, double alpha7, double alpha8, double alpha9, double delta0, double delta1,
			double delta2, double delta3, double delta4, double delta5, double delta6, double delta7, 
			double delta8, double delta9, String comment)
	{
		// baseDM is passed whole to the superclass constructor before this class's own fields are
		// set from the remaining arguments.
		super(baseDM);
		
		this.solutionId = solutionId;
		this.creationDate = creationDate;
		this.startTime = startTime;
		this.endTime = endTime;
		this.startTimeUtc = startTimeUtc;
		this.endTimeUtc = endTimeUtc;
		this.degree = degree;
		this.alpha0 = alpha0;
		this.alpha1 = alpha1;
		this.alpha2 = alpha2;
		this.alpha3 = alpha3;
		this.alpha4 = alpha4;
		this.alpha5 = alpha5;
		this.alpha6 = alpha6;
		this.alpha7 = alpha7;
		this.alpha8 = alpha8;
		this.alpha9 = alpha9;
		this.delta0 = delta0;
		this.delta1 = delta1;
		this.delta2 = delta2;
		this.delta3 = delta3;
		this.delta4 = delta4;
		this.delta5 = delta5;
		this.delta6 = delta6;
		this.delta7 = delta7;
		this.delta8 = delta8;
		this.delta9 = delta9;
		this.comment = comment;
	}
	
	
	/**
	 * Works as min + nextRand * (max - min) without forming max - min as a long; for min 0, max
	 * 100 and nextRand 0.5 it gives 50 + 0 - 0 = 50.
	 */
	private long getNextRandomLong(long min, long max) {
		long result;
	
		float nextRand = ran.nextFloat();
		
		// computed in float, so the full long range does not overflow
		result = (long) (nextRand * max + min - nextRand * min);
		
		return result;
	}
	
	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	public double getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(double creationDate) {
		this.creationDate = creationDate;
	}

	public double getStartTime() {
		return startTime;
	}

	public void setStartTime(double startTime) {
		this.startTime = startTime;
	}

	public double getEndTime() {
		return endTime;
	}

	public void setEndTime(double endTime) {
		this.endTime = endTime;
	}

	public String getStartTimeUtc() {
		return startTimeUtc;
	}

	public void setStartTimeUtc(String startTimeUtc) {
		this.startTimeUtc = startTimeUtc;
	}

	public String getEndTimeUtc() {
		return endTimeUtc;
	}

	public void setEndTimeUtc(String endTimeUtc) {
		this.endTimeUtc = endTimeUtc;
	}

	public int getDegree() {
		return degree;
	}

	public void setDegree(int degree) {
		this.degree = degree;
	}

	public double getAlpha0() {
		return alpha0;
	}

	public void setAlpha0(double alpha0) {
		this.alpha0 = alpha0;
	}

	public double getAlpha1() {
		return alpha1;
	}

	public void setAlpha1(double alpha1) {
		this.alpha1 = alpha1;
	}

	public double getAlpha2() {
		return alpha2;
	}

	public void setAlpha2(double alpha2) {
		this.alpha2 = alpha2;
	}

	public double getAlpha3() {
		return alpha3;
	}

	public void setAlpha3(double alpha3) {
		this.alpha3 = alpha3;
	}

	public double getAlpha4() {
		return alpha4;
	}

	public void setAlpha4(double alpha4) {
		this.alpha4 = alpha4;
	}

	public double getAlpha5() {
		return alpha5;
	}

	public void setAlpha5(double alpha5) {
		this.alpha5 = alpha5;
	}

	public double getAlpha6() {
		return alpha6;
	}

	public void setAlpha6(double alpha6) {
		this.alpha6 = alpha6;
	}

	public double getAlpha7() {
		return alpha7;
	}

	public void setAlpha7(double alpha7) {
		this.alpha7 = alpha7;
	}

	public double getAlpha8() {
		return alpha8;
	}

	public void setAlpha8(double alpha8) {
		this.alpha8 = alpha8;
	}

	public double getAlpha9() {
		return alpha9;
	}

	public void setAlpha9(double alpha9) {
		this.alpha9 = alpha9;
	}

	public double getDelta0() {
		return delta0;
	}
	
	public void setDelta0(double delta0) {
		this.delta0 = delta0;
	}

	public double getDelta1() {
		return delta1;
	}

	public void setDelta1(double delta1) {
		this.delta1 = delta1;
	}

	public double getDelta2() {
		return delta2;
	}

	public void setDelta2(double delta2) {
		this.delta2 = delta2;
	}

	public double getDelta3() {
		return delta3;
	}

	public void setDelta3(double delta3) {
		this.delta3 = delta3;
	}

	public double getDelta4() {
		return delta4;
	}

	public void setDelta4(double delta4) {
		this.delta4 = delta4;
	}

	public double getDelta5() {
		return delta5;
	}

	public void setDelta5(double delta5) {
		this.delta5 = delta5;
	}

	public double getDelta6() {
		return delta6;
	}

	public void setDelta6(double delta6) {
		this.delta6 = delta6;
	}

	public double getDelta7() {
		return delta7;
	}

	public void setDelta7(double delta7) {
		this.delta7 = delta7;
	}

	public double getDelta8() {
		return delta8;
	}

	public void setDelta8(double delta8) {
		this.delta8 = delta8;
	}

	public double getDelta9() {
		return delta9;
	}

	public void setDelta9(double delta9) {
		this.delta9 = delta9;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Builds a new HashMap from the superclass entries, or leaves it empty when the superclass
	 * returns null, so callers can add or remove keys without altering the superclass map.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parent = super.getParamMinValues();
		
		Map<String, Double> result = new HashMap<String, Double>();
		
		if (parent != null) {
			result.putAll(parent);
		}

		return result;
	}

	/**
	 * Same copy-or-empty rule as getParamMinValues, applied to the superclass maximum values.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parent = super.getParamMaxValues();
		Map<String, Double> result = new HashMap<String, Double>();
		
		if (parent != null) {
			result.putAll(parent);
		}
		
		return result;
	}

	/**
	 * Same copy-or-empty rule, applied to the superclass out-of-range values.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parent = super.getParamOutOfRangeValues();
		Map<String, Double> result = new HashMap<String, Double>();
		
		if (parent != null) {
			result.putAll(parent);
		}
		
		return result;
	}
	
	/**
	 * The superclass fill runs first so that the assignments below decide the final values of this
	 * class's fields.
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// nextFloat gives a value in [0, 1) that widens to double, so the date and both times are
		// fractions, not realistic epochs.
		creationDate = ran.nextFloat();
		startTime = ran.nextFloat();
		endTime = ran.nextFloat();
		// These strings are only the decimal text of random longs, for example "-4211", not
		// formatted dates.
		startTimeUtc = String.valueOf(ran.nextLong());
		endTimeUtc = String.valueOf(ran.nextLong());		
		// The random long is drawn between the int limits, so the cast to int keeps its value.
		degree = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		
		// Each alpha and delta value is an independent draw in [0, 1), drawn in field order from
		// the shared generator.
		alpha0 = ran.nextFloat();
		alpha1 = ran.nextFloat();
		alpha2 = ran.nextFloat();
		alpha3 = ran.nextFloat();
		alpha4 = ran.nextFloat();
		alpha5 = ran.nextFloat();
		alpha6 = ran.nextFloat();
		alpha7 = ran.nextFloat();
		alpha8 = ran.nextFloat();
		alpha9 = ran.nextFloat();
		
		delta0 = ran.nextFloat();
		delta1 = ran.nextFloat();
		delta2 = ran.nextFloat();
		delta3 = ran.nextFloat();
		delta4 = ran.nextFloat();
		delta5 = ran.nextFloat();
		delta6 = ran.nextFloat();
		delta7 = ran.nextFloat();
		delta8 = ran.nextFloat();
		delta9 = ran.nextFloat();
		
		// Like the time strings, the comment becomes the decimal text of one random long.
		comment = String.valueOf(ran.nextLong());
	}
	
	/**
	 * Appends every own field in declaration order, each as ",name=value", after the superclass
	 * text and closes with "]".
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RSLIImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",creationDate=");
		builder.append(creationDate);
		builder.append(",startTime=");
		builder.append(startTime);
		builder.append(",endTime=");
		builder.append(endTime);
		builder.append(",startTimeUtc=");
		builder.append(startTimeUtc);
		builder.append(",endTimeUtc=");
		builder.append(endTimeUtc);
		builder.append(",degree=");
		builder.append(degree);
		builder.append(",alpha0=");
		builder.append(alpha0);
		builder.append(",alpha1=");
		builder.append(alpha1);
		builder.append(",alpha2=");
		builder.append(alpha2);
		builder.append(",alpha3=");
		builder.append(alpha3);
		builder.append(",alpha4=");
		builder.append(alpha4);
		builder.append(",alpha5=");
		builder.append(alpha5);
		builder.append(",alpha6=");
		builder.append(alpha6);
		builder.append(",alpha7=");
		builder.append(alpha7);
		builder.append(",alpha8=");
		builder.append(alpha8);
		builder.append(",alpha9=");
		builder.append(alpha9);
		builder.append(",delta0=");
		builder.append(delta0);
		builder.append(",delta1=");
		builder.append(delta1);
		builder.append(",delta2=");
		builder.append(delta2);
		builder.append(",delta3=");
		builder.append(delta3);
		builder.append(",delta4=");
		builder.append(delta4);
		builder.append(",delta5=");
		builder.append(delta5);
		builder.append(",delta6=");
		builder.append(delta6);
		builder.append(",delta7=");
		builder.append(delta7);
		builder.append(",delta8=");
		builder.append(delta8);
		builder.append(",delta9=");
		builder.append(delta9);
		builder.append(",comment=");
		builder.append(comment);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * An explicit value stops Java serialization from computing one from the class shape, so
	 * serialized forms stay readable after edits that keep the fields compatible.
	 */
	public static final long serialVersionUID = 1L;
	
	/** Version of the Data Model. **/
	public static final String dmVersion = "21.0.0";

	/** Top-level interface of the Data Model. **/
	public static final Class<?> dmVersionClass = MITDmVersion.class;
	
}
