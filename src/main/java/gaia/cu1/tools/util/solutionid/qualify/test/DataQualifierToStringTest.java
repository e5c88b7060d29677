/*
 * Tests that the text summary of a data qualifier names its status and every qualified data type,
 * and that it mentions "fields" only when the data sets carry field names. Each test builds a
 * retracted qualifier holding two data sets that share one solution id. It renders the qualifier
 * with DataQualifierToString, logs the result and checks the text for substrings.
 */
package gaia.cu1.tools.util.solutionid.qualify.test;

import gaia.cu1.mdb.cu1.solutionid.dm.DataQualifier;
import gaia.cu1.mdb.cu1.solutionid.dm.DataStatus;
import gaia.cu1.mdb.cu1.solutionid.dm.Dpc;
import gaia.cu1.mdb.cu1.solutionid.dmimpl.DataQualifierImpl;
import gaia.cu1.mdb.cu1.solutionid.dmimpl.DataSetImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.idt.raw.dm.PhotoObservation;
import gaia.cu1.tools.util.solutionid.qualify.DataQualifierToString;

import java.util.ArrayList;

import org.hamcrest.CoreMatchers;
import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataQualifierToStringTest {

    private static final Logger logger = LoggerFactory.getLogger(DataQualifierToStringTest.class);

    @Test
    public void nominalTest() {
        DataQualifier qualifier = new DataQualifierImpl();
        qualifier.setStatus(DataStatus.RETRACTED);
        // The qualified data list is set here so that the two adds below have a list to append to.
        qualifier.setQualifiedData(new ArrayList<>());
        qualifier.setQualifierDpc(Dpc.DPCE);
        qualifier.setGenerationTimeMillis(System.currentTimeMillis());
        qualifier.setComment("Test retraction");
        // The third argument is null, so neither data set lists any field names.
        qualifier.getQualifiedData().add(new DataSetImpl(1010101L, AstroObservation.class.getName(), null));
        qualifier.getQualifiedData().add(new DataSetImpl(1010101L, PhotoObservation.class.getName(), null));

        String output = DataQualifierToString.toString(qualifier);
        logger.info(output);

        // These are substring checks only, so the test does not depend on the layout or order of
        // the output.
        Assert.assertThat(output, CoreMatchers.containsString("RETRACTED"));
        Assert.assertThat(output, CoreMatchers.containsString("AstroObservation"));
        Assert.assertThat(output, CoreMatchers.containsString("PhotoObservation"));
        // With no field names given, the word "fields" must not appear anywhere in the summary.
        Assert.assertThat(output, CoreMatchers.not(CoreMatchers.containsString("fields")));

    }

    @Test
    public void testWithFields() {
        DataQualifier qualifier = new DataQualifierImpl();
        qualifier.setStatus(DataStatus.RETRACTED);
        qualifier.setQualifiedData(new ArrayList<>());
        qualifier.setQualifierDpc(Dpc.DPCE);
        qualifier.setGenerationTimeMillis(System.currentTimeMillis());
        qualifier.setComment("Test retraction");
        // The setup matches nominalTest, except that each data set lists the single field name
        // fileId.
        qualifier.getQualifiedData().add(new DataSetImpl(1010101L, AstroObservation.class.getName(), new String[] {"fileId"}));
        qualifier.getQualifiedData().add(new DataSetImpl(1010101L, PhotoObservation.class.getName(), new String[] {"fileId"}));

        String output = DataQualifierToString.toString(qualifier);
        logger.info(output);

        Assert.assertThat(output, CoreMatchers.containsString("RETRACTED"));
        Assert.assertThat(output, CoreMatchers.containsString("AstroObservation"));
        Assert.assertThat(output, CoreMatchers.containsString("PhotoObservation"));
        // This is the counterpart of the negative check in nominalTest: a field list makes
        // "fields" appear in the summary.
        Assert.assertThat(output, CoreMatchers.containsString("fields"));
    }
}
