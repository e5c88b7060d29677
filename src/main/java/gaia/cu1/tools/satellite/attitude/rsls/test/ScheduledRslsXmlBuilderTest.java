/*
 * Checks that ScanLawParamBuilderFactory turns RSLS xml files into scan law parameterizations with
 * the expected models and parameters. It also checks that the resulting scheduled attitude server
 * changes law only where expected. The continuity check samples attitudes at fixed steps, predicts
 * each next quaternion by a pure rotation about z at the target scan rate, and records the largest
 * miss: small misses mean one smooth law, large ones a switch. A gbin round trip writes the
 * xml-derived parameterization through an RslsXmlIOHandler subclass and reads it back. The factory
 * field is rebuilt before every test, and the gbin file is deleted after each one.
 */
package gaia.cu1.tools.satellite.attitude.rsls.test;

import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.numeric.algebra.Quaternion;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.rsls.ScheduledAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.utils.RslsXmlIOHandler;
import gaia.cu1.tools.satellite.attitude.rsls.utils.ScanLawParamBuilderFactory;
import gaia.cu1.tools.satellite.attitude.rsls.utils.ScanLawParameterizationHelper;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScheduledRslsXmlBuilderTest {

    /**
     * testPersist writes under this name and the After method deletes it, so the file written
     * there does not outlive the test.
     */
    private static final String GBIN_TEST_NAME = "rslsdata_123.gbin";
    File file;
    private ScanLawParamBuilderFactory fac;

    @Before
    public void createGbinTemp() {
        file = new File(GBIN_TEST_NAME);
        // A fresh factory per test keeps what one test's fromXML calls built out of the next test.
        fac = new ScanLawParamBuilderFactory();
    }

    @After
    public void deleteGbinTemp() {
        // File.delete returns false rather than throwing when nothing exists, so tests that write
        // no file are unaffected.
        file.delete();
    }

    @BeforeClass
    public static void setUp() {
        PropertyLoader.load();
        // The path is the same one testBuildFromXmlFile also opens directly, so both builds there
        // are held to the same assertData checks.
        PropertyLoader.setProperty("gaia.cu1.tools.satellite.attitude.rsls.utils.xml",
           "data/test/rsls_ll.xml");
    }

    @Test
    public void testBuildFromXmlFile() throws GaiaException {

        RSLSParameterization data = fac.fromXML(ScanLawParameterizationHelper.getRslsXmlFile()).buildSlp();
        assertData(data);

        // assert from new xml
        data = fac.fromXML(new File("data/test/rsls_ll.xml")).buildSlp();
        assertData(data);
        
        // The server comes from the factory's last build, the one from the explicit rsls_ll.xml
        // file.
        ScheduledAttitudeDataServer xsl = fac.getAttitudeDataServer();
    	System.out.println(xsl.listScheduleSummary());

        GaiaTime t0 = TimeFactory.newGaiaTime("2014-01-01T12:00:00 TCB");
                
    	GaiaTime t5 = TimeFactory.newGaiaTime("2014-04-20T12:00:00 TCB");
    	GaiaTime t6 = TimeFactory.newGaiaTime("2014-05-20T12:00:00 TCB");
    	Duration d6 = new Days(180);
    	GaiaTime t7 = t6.plusNew(d6);
    	
    	
    	Assert.assertTrue("TimeContext of Nsl37HermiteInterpolated attitude is not GAIATIME", 
    		xsl.getAttitude(t0, (short) 0).getTimeContext() == TimeContext.TCB);
    
    	// The sampling step is in days, so 0.01 day is 864 s. tol is one tenth of it, 0.001 rad,
    	// and is the largest allowed miss between predicted and actual attitude.
    	double step = 0.01;
    	double tol = 0.1*step;
    	
    	// This range ends 1 ms before t5 so it holds only the first law. The ranges around t5 and
    	// t6 must show a jump above tol, and the range from t6 onward must be smooth again.
    	double diff1 =  calcMaxDiffRot(t0, t5.minusNew(new Secs(0.001)), xsl, xsl.getTargetScanRate(), step); 
    	Assert.assertTrue("max difference "+diff1+" [rad] matches or exceeds tolerance "+tol, diff1 < tol);
    	
    	double diff2 =  calcMaxDiffRot(t5.minusNew(new Days(0.1)), t5.plusNew(new Days(0.1)), xsl, xsl.getTargetScanRate(), step);
    	Assert.assertTrue("max difference "+diff2+" [rad] does NOT exceed tolerance of "+tol, diff2 > tol);  // switching point?
    	
    	double diff3 =  calcMaxDiffRot(t6.minusNew(new Days(0.1)), t6.plusNew(new Days(0.1)), xsl, xsl.getTargetScanRate(), step);
    	Assert.assertTrue("max difference "+diff3+" [rad] does NOT exceed tolerance of "+tol, diff3 > tol);  // switching point?
    	
    	double diff4 = calcMaxDiffRot(t6, t7.plusNew(new Days(10)), xsl, xsl.getTargetScanRate(), step);
    	Assert.assertTrue("max difference "+diff4+" [rad] matches or exceeds tolerance "+tol, diff4 < tol);
    }

    /**
     * Expects the first model to be Epsl with scan phase 0.5 rad expressed in degrees (about
     * 28.65), and the second to be Nsl37 with precession rate 5.8. A null data fails on the first
     * check.
     */
    private void assertData(RSLSParameterization data) {
        Assert.assertNotNull(data);
        ScanLawModel[] models = data.getModels();
        Assert.assertEquals("gaia.cu1.tools.satellite.attitude.impl.analytical.Epsl",
            data.getModels()[0].getClassName());
        Assert.assertEquals("gaia.cu1.tools.satellite.attitude.impl.analytical.Nsl37",
            models[1].getClassName());
        Assert.assertEquals(Math.toDegrees(0.5), models[0].getScanLaw().getScanPhase(), 1e-5);
        Assert.assertEquals(5.8, models[1].getScanLaw().getPrecessionRate(), 1e-5);
        Assert.assertEquals("123", data.getFileId());
    }

    
    
    /**
     * Returns the largest angular norm between each sampled quaternion and the one predicted from
     * the previous sample, or 0 if the range holds fewer than two samples.
     */
    public double calcMaxDiffRot(GaiaTime tBeg, GaiaTime tEnd, AttitudeDataServer<Attitude> server, 
    		double targetScanRate, double step) throws GaiaException {
    	
    	// use the arcsec scan rate plus derived rotation to predict the spacing between attitude points to get difference less than tol
    	double stepAngle = GMath.arcsecToRad(targetScanRate) * BasicParam.Nature.DAY_SECOND * step;  // rotation in radians per APC spacing
    	
    	// create quaternion representing the required rotation between subsequent attitudes    	
    	Quaternion qStep = new Quaternion(0,0,Math.sin(stepAngle/2.0),Math.cos(stepAngle/2.0));  // half-angle formula
        
        // Cloned because t.plus below advances t in place: without the copy the caller's tBeg
        // would move, and the loop relies on t changing to end.
        GaiaTime t = tBeg.clone();
        // Null until the first sample, so the first attitude only seeds the prediction and adds no
        // difference.
        Quaternion qNext = null;
        double maxDiffRot = 0;

        while (t.isEarlierThan(tEnd)) {
		
	        Attitude att = server.getAttitude(t, (short) 0);
	        
	        Quaternion q = att.getQuaternion();
	        
	        if (qNext != null) {
				// The difference is a 3-vector of small rotation angles in radians, and its norm
				// is the total miss for this sample.
				GVector3d diffRot = new GVector3d(q.smallAngularDifference(qNext));  // get 3d angular difference vector
				maxDiffRot = Math.max(maxDiffRot, diffRot.norm());       	
	        }

	        // The prediction is exact only when the motion between samples is pure spin about z at
	        // targetScanRate, so any other motion raises the miss.
	        qNext = q.mult(qStep);  // should get close to the next quaternion!        	

			// update the time
			t.plus(new Days(step)); 

        }
        
        return  maxDiffRot;
    
    }
    
    


    @Test
    public void testPersist() throws GaiaException {
        // This local file has the same name as the field, so the After method still deletes what
        // is written here.
        File file = new File(GBIN_TEST_NAME);
        RslsXmlIOHandlerInner ht = new RslsXmlIOHandlerInner();
        // Writes through the subclass, which supplies the stream for the xml file returned by the
        // helper.
        ht.writeToGbin(file.getAbsolutePath());

        GbinReader<RSLSParameterization> reader = GbinFactory.getGbinReader(file);

        RSLSParameterization data = null;
        // Only the first record is read. An empty file leaves data null, and assertData then
        // fails.
        if(reader.hasNext()) {
            data = reader.next();
        }

        assertData(data);
    }

    @Test
    public void testBuildFromXmlFileSingleMsl() throws GaiaException {

        RSLSParameterization data = fac.fromXML(new File("data/test/rsls_msl_only.xml")).buildSlp();
        // The result is unused; the call is made so that any exception while building the server
        // fails the test.
        fac.getAttitudeDataServer();
        Assert.assertNotNull(data);
        ScanLawModel[] models = data.getModels();
        Assert.assertEquals(1, models.length);
        Assert.assertEquals("gaia.cu1.tools.satellite.attitude.rsls.MslAttitudeDataServer",
                data.getModels()[0].getClassName());
    }

    @Test
    public void testBuildFromXmlFileSingleNsl() throws GaiaException {

        RSLSParameterization data = fac.fromXML(new File("data/test/rsls_nsl_only.xml")).buildSlp();
        fac.getAttitudeDataServer();
        Assert.assertNotNull(data);
        ScanLawModel[] models = data.getModels();
        Assert.assertEquals(1, models.length);
        Assert.assertEquals("gaia.cu1.tools.satellite.attitude.impl.analytical.Nsl37",
            data.getModels()[0].getClassName());
    }

    /**
     * Replaces the xml source with a stream on the helper's xml file. If the lookup or opening
     * fails, it prints the trace and returns null.
     */
    private class RslsXmlIOHandlerInner extends RslsXmlIOHandler {
        @Override
        public InputStream getXmlInputStream(){
            try {
                return new FileInputStream(ScanLawParameterizationHelper.getRslsXmlFile());
            }
            catch (GaiaException | FileNotFoundException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
