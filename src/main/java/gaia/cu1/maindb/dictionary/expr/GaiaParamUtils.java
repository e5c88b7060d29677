/*
 * Lazily builds one shared ParameterUtils over the constants of GaiaParam, read by reflection, and
 * reports names under "GaiaParam." rather than "BasicParam.". If construction fails, the error is
 * logged and shown in a dialog box.
 */
package gaia.cu1.maindb.dictionary.expr;

import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.params.GaiaParam;

import java.lang.reflect.Field;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton wrapper over the {@link ParameterUtils} class. Takes the parameters from the {@link GaiaParam} class, 
 * fetching the current values by reflection.
 *
 */
public class GaiaParamUtils extends ParameterUtils
{
	private static final Logger logger = LoggerFactory.getLogger(GaiaParamUtils.class);
    
    private static GaiaParamUtils instance = null;
    
    private GaiaParamUtils() throws IllegalAccessException 
    {
        logger.info("GaiaParam.DBVersion 11.0.0");
        // addConstants walks GaiaParam, its superclasses and nested classes, calling the
        // overridden makeParameterName for each field, so the rename covers every collected name.
        addConstants(GaiaParam.class);
    }
    
    /**
     * Parameters whose name contains "BasicParam." are reported under "GaiaParam." instead.
     */
    @Override
    protected String makeParameterName(Field field)
    {
        String name = super.makeParameterName(field);
        
        // Replaces every occurrence, e.g. "BasicParam.X" becomes "GaiaParam.X".
        name = name.replace("BasicParam.", "GaiaParam.");
        
        return name;
    }
    
    public static GaiaParamUtils getInstance()
    {
        if (instance == null) 
        {
            try {
                instance = new GaiaParamUtils();
                
            } catch (Exception e) {
                
                logger.error("Failed to Read the Gaia Parameter Database", e);
                
                JOptionPane.showMessageDialog(null, "Failed to Read the Gaia Parameter Database\n" +e.toString(), "Error", JOptionPane.ERROR_MESSAGE, ResourceFactory.getMdbIcon());                
            }
        }
        // After a failure instance stays null, so callers get null and the next call tries
        // construction again.
        return instance;
    }
}
