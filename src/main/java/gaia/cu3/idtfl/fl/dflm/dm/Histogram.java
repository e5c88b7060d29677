/*
 * Defines the data-model contract for a histogram over an X axis and an optional Y axis. Each axis
 * has a bin count, lower and upper limits, counters below and above the range, and an invalid-data
 * count. There is also a total N, a byte type and the bin contents as a TreeMap. It also restates
 * the GaiaRoot parameter queries and random fill. HistogramDiagnosticDataImpl relies on these,
 * merging each histogram's out-of-range map.
 */
package gaia.cu3.idtfl.fl.dflm.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;
import java.util.TreeMap;

/**
 * Histogram Data-Model Interface
**/


public interface  Histogram extends GaiaRoot{

	/** Class describing the version of the Data Model */
  public static final Class<?>   dmVersionClass = IDTFLDmVersion.class;

	byte getType();

	/**
	 * Set method for byte Histogram.Type_
	 * @param Type_
	 */
	void setType(byte Type_);

	int getBinsX();

	/**
	 * Set method for int Histogram.BinsX_
	 * @param BinsX_
	 */
	void setBinsX(int BinsX_);

	double getLowerLimitX();

	/**
	 * Set method for double Histogram.LowerLimitX_
	 * @param LowerLimitX_
	 */
	void setLowerLimitX(double LowerLimitX_);

	double getUpperLimitX();

	/**
	 * Set method for double Histogram.UpperLimitX_
	 * @param UpperLimitX_
	 */
	void setUpperLimitX(double UpperLimitX_);

	/**
	 * Paired with getCounterAboveX and getInvalidDataX, this gives counts kept outside the X bins.
	 */
	int getCounterBelowX();

	/**
	 * Set method for int Histogram.CounterBelowX_
	 * @param CounterBelowX_
	 */
	void setCounterBelowX(int CounterBelowX_);

	int getCounterAboveX();

	/**
	 * Set method for int Histogram.CounterAboveX_
	 * @param CounterAboveX_
	 */
	void setCounterAboveX(int CounterAboveX_);

	int getInvalidDataX();

	/**
	 * Set method for int Histogram.InvalidDataX_
	 * @param InvalidDataX_
	 */
	void setInvalidDataX(int InvalidDataX_);

	int getBinsY();

	/**
	 * Set method for int Histogram.BinsY_
	 * @param BinsY_
	 */
	void setBinsY(int BinsY_);

	double getLowerLimitY();

	/**
	 * Set method for double Histogram.LowerLimitY_
	 * @param LowerLimitY_
	 */
	void setLowerLimitY(double LowerLimitY_);

	double getUpperLimitY();

	/**
	 * Set method for double Histogram.UpperLimitY_
	 * @param UpperLimitY_
	 */
	void setUpperLimitY(double UpperLimitY_);

	int getCounterBelowY();

	/**
	 * Set method for int Histogram.CounterBelowY_
	 * @param CounterBelowY_
	 */
	void setCounterBelowY(int CounterBelowY_);

	int getCounterAboveY();

	/**
	 * Set method for int Histogram.CounterAboveY_
	 * @param CounterAboveY_
	 */
	void setCounterAboveY(int CounterAboveY_);

	int getInvalidDataY();

	/**
	 * Set method for int Histogram.InvalidDataY_
	 * @param InvalidDataY_
	 */
	void setInvalidDataY(int InvalidDataY_);

	long getN();

	/**
	 * Set method for long Histogram.N_
	 * @param N_
	 */
	void setN(long N_);

	/**
	 * The TreeMap is raw, so its key and value types are not fixed by this contract.
	 */
	TreeMap getHistogram();

	/**
	 * Set method for TreeMap Histogram.Histogram_
	 * @param Histogram_
	 */
	void setHistogram(TreeMap Histogram_);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	/**
	 * Each entry is copied into the merged map built by HistogramDiagnosticDataImpl, where a key
	 * repeated across histograms keeps the last value seen.
	 */
	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();



}
