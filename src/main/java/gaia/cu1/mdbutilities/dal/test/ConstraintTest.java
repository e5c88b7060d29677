/*
 * Checks that ConstraintType.PrimaryKey.matches accepts an ALTER TABLE statement that adds a
 * PRIMARY KEY, and rejects one that adds a FOREIGN KEY.
 */
package gaia.cu1.mdbutilities.dal.test;

import gaia.cu1.mdbutilities.dal.StoreTableUtil;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Assert;
import org.junit.Test;

public class ConstraintTest extends GaiaJunit4TestCase {

	@Test
	public void checkPkTest(){
		String pk = "ALTER TABLE AnalysesArrayMetadata170 ADD CONSTRAINT analysesarraymetadata170_me_pk PRIMARY KEY (metadataId)";
		Assert.assertTrue(StoreTableUtil.ConstraintType.PrimaryKey.matches(pk));
		
		// The rejected statement also contains ADD CONSTRAINT, so a match cannot rest on that
		// phrase alone.
		String fk = "ALTER TABLE RAWDIAGNOSTICDATA178 ADD CONSTRAINT RAWDIAGDATA_FK_METAID FOREIGN KEY (METADATAID) REFERENCES DIAGNOSTICARRAYMETADATA174(METADATAID) ON DELETE CASCADE";
		Assert.assertFalse(StoreTableUtil.ConstraintType.PrimaryKey.matches(fk));
	}
	
}
