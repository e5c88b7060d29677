/*
 * Models one time slice [tBeg, tEnd) of clank events and turns their sizes into a per-axis value
 * at any time. Clanks are added first. Neighbours are then linked with setLeftInterval and
 * setRightInterval, which pull in nearby clanks of the adjacent slices and carry a running size
 * total from the left. setLeftValues then fixes a constant offset, and computeNanoSecond sums a
 * linear ramp per clank over internal and border clanks and adds that offset.
 */
package gaia.cu1.tools.satellite.attitude.clanks;

import gaia.cu1.mdb.cu3.agis.dm.Clank;
import gaia.cu1.tools.satellite.attitude.impl.MuUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Time interval holding the clanks that fall inside it, together with the
 * border clanks of the neighbouring intervals.
 */

public class ClankInterval{

    public ClankInterval(long t0, long t1, MuUtils muUtils){
	tBeg = t0;
	tEnd = t1;
	this.muUtils = muUtils;
	leftValues = new double[3];
	size = new double[3];
	cumSize = new double[3];
	sizeL = new double[3];
	sizeR = new double[3];
	internalClanks = new ArrayList<Clank> ();
	leftBorderClanks = new ArrayList<Clank> ();
	rightBorderClanks = new ArrayList<Clank> ();
    }
    /**
     * A clank outside [tBeg, tEnd) is logged as an error but still stored.
     */
    public void add(Clank c){
	// sanity check
	if (c.getTime() < tBeg ||
	    c.getTime() >= tEnd)
	    logger.error("add a clank out of interval range");
	internalClanks.add(c);
    }
    public String toString(){
	return "tBeg=" + tBeg + "\t tEnd=" + tEnd + "\t iC=" + internalClanks.size() + "\t bC=" + leftBorderClanks.size() + "\t sumL=" + cumSize[2];
    }
    private void setLeftClanks(ClankInterval interval){
	// Sorts the neighbour's own list in place, latest first, so the loop walks back in time from
	// tBeg.
	Collections.sort(interval.internalClanks, new ClankComparatorReverseOrder());
	long step = muUtils.getTauG(0) / 2;
	tau0 = 0l;
	for(Clank c:interval.internalClanks){
	    // Each accepted clank widens the window by another step. With tBeg=1000 and step=50,
	    // clanks at 980 and 920 pass (1030 and 1020 exceed 1000), while 840 gives 990 and is left
	    // out, as are all earlier ones.
	    if ((c.getTime() + tau0 + step) > tBeg){
		leftBorderClanks.add(c);
		tau0 += step;
	    }
	}
	for(Clank c:leftBorderClanks){
	    sizeL[0] += c.getSizeX();
	    sizeL[1] += c.getSizeY();
	    sizeL[2] += c.getSizeZ();
	}
    }
    private class ClankComparatorReverseOrder implements Comparator<Clank>{
	//reverse order.
	public int compare(Clank o1, Clank o2){
	    return Long.compare(o2.getTime(), o1.getTime());
	}
    }	
    private void setRightClanks(ClankInterval interval){
	long step = muUtils.getTauG(0) / 2;
	for(Clank c:interval.internalClanks){
	    // Unlike the left side, the window is a fixed half gate period past tEnd and does not
	    // grow.
	    if ((c.getTime() - step) < tEnd){
		rightBorderClanks.add(c);
		tau1 = step;
	    }
	}
	for(Clank c:rightBorderClanks){
	    sizeR[0] += c.getSizeX();
	    sizeR[1] += c.getSizeY();
	    sizeR[2] += c.getSizeZ();
	}
    }
    /**
     * The sums are cached on the first call, so clanks added afterwards are not counted.
     */
    private double[] getSize(){
	if (isSum)
	    return size;
	for(Clank c:internalClanks){
	    size[0] += c.getSizeX();
	    size[1] += c.getSizeY();
	    size[2] += c.getSizeZ();
	}
	isSum = true;
	return size;
    }
    /**
     * Needs the left neighbour's own cumulative size to be set already, so intervals are linked
     * from left to right, after all clanks are added.
     */
    public void setLeftInterval(ClankInterval interval){
	Ileft = interval;
	setCummulativeSize(interval);
	setLeftClanks(interval);
    }
    public void setRightInterval(ClankInterval interval){
	Iright = interval;
	setRightClanks(interval);
    }
    private void setCummulativeSize(ClankInterval interval){
	for(int i = 0; i < cumSize.length; i++)
	    cumSize[i] = interval.getSize()[i] + interval.getCummulativeSize()[i];
    }
    double[] getCummulativeSize(){
	return cumSize;
    }
    /**
     * Returns x, y, z values; gateNum selects the gate period that sets the ramp width.
     */
    public double[] computeNanoSecond(long t, int gateNum){
	// internal clanks
	double[] sum = computeLong2(internalClanks, t, gateNum);
	
	// left border clanks
	computeAndAddLong2(sum, leftBorderClanks, t, gateNum);
	
	// right border clanks
	computeAndAddLong2(sum, rightBorderClanks, t, gateNum);
	
	for(int j = 0; j < 3; j++)
	    sum[j] +=  leftValues[j];
	return sum;
    }
    /**
     * Meaningful only after setLeftInterval. It removes the left border clanks, which
     * computeNanoSecond counts again through their ramps, and centres the result on half of
     * totalSize.
     */
    public void setLeftValues(double[] totalSize){
	for(int j = 0; j < 3; j++)	    
	    leftValues[j] = cumSize[j] - sizeL[j] - (totalSize[j] / 2.);

    }
    private double[] computeLong2(List<Clank> clanks, long t, int gateNum){
	double[] sum = new double[3];

	computeAndAddLong2(sum, clanks, t, gateNum);
	
	return sum;
    }
    private void computeAndAddLong2(double[] sum, List<Clank> clanks, long t, int gateNum){
	
	for(Clank c:clanks){
	    double jG = computeClankProfileLong2(t-c.getTime(), muUtils.getTauG(gateNum));
	    sum[0] += c.getSizeX()  * jG;
	    sum[1] += c.getSizeY()  * jG;
	    sum[2] += c.getSizeZ()  * jG;
	}
    }
    /**
     * Ramps from 0 at -tauG/2 to 1 at +tauG/2; with tauG=100, t=25 gives 0.75.
     */
    private double computeClankProfileLong2(long t, long tauG){
	double jG = 0.;
	if (t <= -0.5 * tauG){
	    jG = 0.;
	} else if (t >= 0.5 * tauG){
	    jG = 1.;
	} else {
	    jG = ((t * 1.)/tauG) + 0.5;
	}
	return jG;
    }
    
    List<Clank> getInternalClanks(){
	return internalClanks;
    }
    List<Clank> getLeftBorderClanks(){
	return leftBorderClanks;
    }
    List<Clank> getRightBorderClanks(){
	return rightBorderClanks;
    }
    long getTau0(){
	return tau0;
    }
    long getTau1(){
	return tau1;
    }
    private static Logger logger = LoggerFactory.getLogger(ClankInterval.class);

    private boolean isSum = false;
    protected long tBeg, tEnd;
    /**
     * Three entries each, for the x, y and z axes.
     */
    private double [] size, cumSize, sizeL, sizeR;
    protected double[] leftValues;
    private ClankInterval Ileft, Iright;
    protected List<Clank> internalClanks, leftBorderClanks, rightBorderClanks;
    private MuUtils muUtils;
    private long tau0, tau1;
}
