/*
 * Checks that reading a file through a GeneralXmlReader subclass built with "dummy" fails with a
 * TransformerException whose message starts with "The schema definition file"; the test fails if
 * no exception is thrown. The nested reader's assembly and validation steps do nothing, so the
 * expected failure can only come from the base reader.
 */
package gaia.cu1.mdbutilities.xml.test;

import gaia.cu1.mdbutilities.xml.GeneralXmlReader;

import java.io.File;

import javax.xml.transform.TransformerException;

import org.fest.assertions.api.Assertions;
import org.junit.Assert;
import org.junit.Test;
import org.w3c.dom.Document;

public class GeneralXmlReaderTest {

    @Test
    public void testMissingXsdError () {

        try {
            new MissingXslTestReader().readXmlFile(new File("doesnotmatter.xml"));
            // Reached only if readXmlFile returned normally, which counts as a test failure.
            Assert.fail("Exception should occur");
        }
        catch (TransformerException e) {
            Assertions.assertThat(e).hasMessageStartingWith("The schema definition file");
        }
    }


    private static class MissingXslTestReader extends GeneralXmlReader<String> {

        public MissingXslTestReader () {
            super("dummy");
        }


        @Override
        protected String assembleObjects (Document xmlDoc) throws TransformerException {
            return null;
        }


        @Override
        protected void validateObjects (String objectList) throws TransformerException {}

    }

}
