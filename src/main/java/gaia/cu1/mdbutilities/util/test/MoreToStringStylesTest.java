/*
 * Renders a randomly filled AstrometricSource through ReflectionToStringBuilder with two custom
 * styles. Each test checks that the text holds the name timeCoord and the first linDecompNormals
 * element.
 */
package gaia.cu1.mdbutilities.util.test;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu1.dmimpl.AstrometricSourceImpl;
import gaia.cu1.mdb.cu1.timetransformations.dm.TimeScale;
import gaia.cu1.mdbutilities.util.MoreToStringStyles;
import gaia.cu1.tools.time.GaiaTime;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.fest.assertions.api.Assertions;
import org.junit.Test;

public class MoreToStringStylesTest {

	@Test
	public void testDebugStringStyle() {
		AstrometricSource ao = new AstrometricSourceImpl();
		ao.fillWithRandomValues();
		// The reference epoch is replaced by a GaiaTime built from a fixed TCB value before
		// rendering.
		ao.setRefEpoch(new GaiaTime(TimeScale.TCB, 1010101010101L));
		
		String val = ReflectionToStringBuilder.toString(ao, MoreToStringStyles.DEBUG_OUTPUT_STYLE);
		
		System.out.println(val);
		Assertions.assertThat(val).contains("timeCoord");
        // The array field must be printed in braces with its elements, because the first element
        // is expected right after the opening brace.
        Assertions.assertThat(val).contains("linDecompNormals={" + ao.getLinDecompNormals()[0]);
	}

	@Test
    public void testShortNestedFieldStringStyle() {
        AstrometricSource ao = new AstrometricSourceImpl();
        ao.fillWithRandomValues();
        ao.setRefEpoch(new GaiaTime(TimeScale.TCB, 1010101010101L));
        
        String val = ReflectionToStringBuilder.toString(ao, MoreToStringStyles.SHORT_NESTED_FIELD_STYLE);
        
        System.out.println(val);
        Assertions.assertThat(val).contains("timeCoord");
        Assertions.assertThat(val).contains("linDecompNormals={" + ao.getLinDecompNormals()[0]);
    }
	
	
}
