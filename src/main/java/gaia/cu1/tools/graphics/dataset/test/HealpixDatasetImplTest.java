/*
 * Unit tests for HealpixDatasetImpl, which collects values into HEALPix pixels at a given depth.
 * Several tests build their own HealpixBase with nside 2^depth in NESTED scheme to turn an angle
 * into a pixel index. They then feed items or positions into a dataset. They check that repeated
 * values for one pixel merge into a single item whose Z is their sum, and they also cover nside,
 * pixel lookup and FITS output.
 */
package gaia.cu1.tools.graphics.dataset.test;

import gaia.cu1.tools.graphics.dataset.HealpixDataItem;
import gaia.cu1.tools.graphics.datasetimpl.HealpixDataItemImpl;
import gaia.cu1.tools.graphics.datasetimpl.HealpixDatasetImpl;
import gaia.cu1.tools.numeric.GMath;

import healpix.essentials.HealpixBase;
import healpix.essentials.Pointing;
import healpix.essentials.Scheme;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class HealpixDatasetImplTest 
{
	
	/**
	 * Depth 11 gives nside 2^11 = 2048, which still fits the short casts used below.
	 */
	public static final short HEALPIX_LEVEL = 11;
	public static final int N = 100;
	public static final double V = 3.0;
	public static final double PHI = 0.5;
	public static final double THETA = 0.5;
	
	/**
	 * Used only by testAddItem; the other tests build a local dataset with the same name and
	 * depth.
	 */
	HealpixDatasetImpl dataset = new HealpixDatasetImpl("TEST",HEALPIX_LEVEL);
	
    private final static double TOLERANCE = 1.0e-3;

    
    @Test
    public void testAddItem() throws Exception {

	    short healpixNSide = (short)(GMath.pow(2,HEALPIX_LEVEL));
	    HealpixBase healpixIndex = new HealpixBase(healpixNSide,Scheme.NESTED);
	    double phi = PHI;
	    double theta= THETA;
	    Pointing ptg = new Pointing(phi,theta);
	    long index = healpixIndex.ang2pix(ptg);
    	long entryID=0L;	    
    	// All N items carry the same pixel index, so the dataset is expected to merge them into
    	// one entry with Z = 100 * 3.0 = 300.
    	for(entryID=0;entryID<N;entryID++) {
	    	Pointing point = healpixIndex.pix2ang((int)index);
	    	// Angles are passed as {theta, phi} and taken from the pixel centre, not from the
	    	// original pointing.
	    	double[] ang = {point.theta, point.phi};
	        dataset.add(new HealpixDataItemImpl(ang,index,V));
    	}
    	
    	Assert.assertEquals(V*(double)N, dataset.getMaxZValue(),TOLERANCE);
    	Assert.assertEquals(1, dataset.size());
    	Assert.assertEquals(V*(double)N, dataset.get(0).getZ(),TOLERANCE);
    	
	}
    
    @Test
    public void testAddPosition() throws Exception {
		HealpixDatasetImpl dataset = new HealpixDatasetImpl("TEST",HEALPIX_LEVEL);
	    Pointing ang = new Pointing(PHI,THETA);
	    for(int i=0;i<N;i++) dataset.add(ang,V);
	    	
    	Assert.assertEquals(V*(double)N, dataset.getMaxZValue(),TOLERANCE);
    	
	    // Rebuilds an index from the dataset's own nside and scheme, so the pixel found matches
	    // the one that add(Pointing, double) filled.
	    HealpixBase hi = new HealpixBase((int)Math.pow(2.0,(double)dataset.getNSideIndex()),dataset.getScheme());
	    long index = hi.ang2pix(new Pointing(ang.theta,ang.phi));
	    // Adding -300 to the pixel that holds 300 should bring it to zero, which shows add(long,
	    // double) accumulates rather than replaces.
	    dataset.add(index,-V*(double)N);
	    HealpixDataItem d = dataset.getHealpixDataItem(index);
	    Assert.assertEquals(0.0,d.getZ(),TOLERANCE);
	    
	}

    @Test
    public void testGetNSide() throws Exception {
		HealpixDatasetImpl dataset = new HealpixDatasetImpl("TEST",HEALPIX_LEVEL);
		Assert.assertEquals((int)Math.pow(2.0,(double)HEALPIX_LEVEL),dataset.getNSide());
	}
    
    @Test
    public void testGetNSideWithWtaticFactoryMethod() throws Exception {
		// The factory takes the depth, not nside, and should still report nside 2048, here with
		// RING scheme.
		HealpixDatasetImpl dataset =  HealpixDatasetImpl.createWithDepth("TEST",Scheme.RING, HEALPIX_LEVEL);
		Assert.assertEquals((int)Math.pow(2.0,(double)HEALPIX_LEVEL),dataset.getNSide());
	}
   
    @Test
    public void testGetHealpixDataItem() throws Exception {
	    short healpixNSide = (short)(GMath.pow(2,HEALPIX_LEVEL));
	    HealpixBase healpixIndex = new HealpixBase(healpixNSide,Scheme.NESTED);
		HealpixDatasetImpl dataset = new HealpixDatasetImpl("TEST",HealpixDatasetImplTest.HEALPIX_LEVEL);
		int pixel=1;
		// An empty dataset is expected to return null for a pixel that holds no data.
		HealpixDataItem dataItem = dataset.getHealpixDataItem(pixel);
    	Assert.assertNull( dataItem);
	    Pointing ptg = new Pointing(PHI,THETA);
	    long index = healpixIndex.ang2pix(ptg);
	    for(int i=0;i<100;i++) {
	    	Pointing pointing = healpixIndex.pix2ang(index);
	    	double[] ang = {pointing.theta,pointing.phi};
	        dataset.add(new HealpixDataItemImpl(ang,index,3.0));
	    }
    	Pointing pointing = healpixIndex.pix2ang(index);
    	double[] ang = {pointing.theta,pointing.phi};
	    // Expected item: same pixel and angles, with Z equal to 100 additions of 3.0 = 300.
	    HealpixDataItem healpixDataItem = new HealpixDataItemImpl(ang,index,300);
	    HealpixDataItem testHealpixDataItem = dataset.getHealpixDataItem(index);
    	Assert.assertEquals(healpixDataItem.getHealpixId(), testHealpixDataItem.getHealpixId());
    	Assert.assertEquals(healpixDataItem.getX(), testHealpixDataItem.getX(),TOLERANCE);
    	Assert.assertEquals(healpixDataItem.getY(), testHealpixDataItem.getY(),TOLERANCE);
    	Assert.assertEquals(healpixDataItem.getZ(), testHealpixDataItem.getZ(),TOLERANCE);
    	
	}

    @Test
    public void testToFits() throws Exception {
    	// Depth 6 gives nside 64, that is 12 * 64 * 64 = 49152 pixels in the written map.
    	final short DEPTH=6;
		HealpixDatasetImpl dataset = new HealpixDatasetImpl("TEST",DEPTH);
		
		//prepare the dataset with a non-zero value for counts in one HEALPix pixel
	    short healpixNSide = (short)(GMath.pow(2,DEPTH));
	    HealpixBase healpixIndex = new HealpixBase(healpixNSide,Scheme.NESTED);
    	Pointing pointing = new Pointing(0.5,0.5);
	    long index = healpixIndex.ang2pix(pointing);
    	double[] ang = {0.5,0.5};
	    
	    for(int i=0;i<100;i++) dataset.add(new HealpixDataItemImpl(ang,index,3.0));
	    
	    // Relative path, so the file lands in the working directory; it is deleted after the size
	    // check.
	    String fileName="healpixMap.fits";
		dataset.toFits(fileName);
		
	    File f = new File(fileName);
	    Assert.assertTrue("FITS file not created or empty size", f.exists() && f.length() > 0);
		
	    f.delete();
	}    
    
    
}
