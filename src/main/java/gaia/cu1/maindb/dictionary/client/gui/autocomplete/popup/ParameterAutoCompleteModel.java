package gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.expr.GaiaParameterObject;
import gaia.cu1.maindb.dictionary.expr.ParameterUtils;
import gaia.cu1.params.BasicParam;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import javax.swing.AbstractListModel;

import org.apache.commons.lang.StringUtils;

/**
 * Forms data model for autocomplete popup containing a list of gaia
 * parameters.
 * {@link ParameterAutoCompleteModel#ParameterAutoCompleteModel(ParameterUtils)}
 * is the parameter constructor to create a model containing the gaia parameter
 * constants provided by a {@link ParameterUtils} object.
 * 
 * 
 */
public class ParameterAutoCompleteModel 
    extends AbstractListModel<Object>
    implements AutoCompleteDataModel {

    
    /** enable serialisation.*/
    private static final long serialVersionUID = 1L;

    /**
     * object to consult for the gaia parameters.
     */
    private final ParameterUtils parameterUtils;
    
    /** Current contents of the matching array */
    private ArrayList<GaiaParameterObject> matchingParameters = new ArrayList<> ();
    
    /** Common prefix of the matches up to and including the last dot; it is
     * cut from the parameter names when they are displayed. */
    private String matchPrefix;
    
    /**
     * Create a parametric model based on the parameters supplied.
     * @param inParameterUtils object containing gaia parameters.
     */
    public ParameterAutoCompleteModel (final ParameterUtils inParameterUtils) {
        parameterUtils = inParameterUtils;
    }
    
    /**
     * Returns the object at the index supplied.
     * 
     * @param index the index position to return.
     * 
     * @return a GaiaParameterObject at the request position.
     * @see AbstractListModel#getElementAt(int)
     */
    @Override
    public Object getElementAt (final int index) {
        return matchingParameters.get (index);
    }
    
    /**
     * Returns the size of the current list of gaia parameters.
     * 
     * @return size of the number of items available.
     * @see AbstractListModel#getSize()
     */
    @Override
    public int getSize () {
        return matchingParameters.size();
    }

    /**
     * Method to determine if matching should stop.
     * <p>
     * Whenever the method returns 'true', return current matched list.
     * <p>
     * TODO - Determine break characters for GAIA parameters, else exit function
     * 
     * @param c character to test
     * @return If the character supplied is NOT an identifier part nor a dot, return true.
     */
    @Override
	public boolean isBreakCharacter (final char c) {
        // Dots count as part of a name, so a dotted parameter name is matched as one token rather
        // than being cut at each dot.
        return !Character.isUnicodeIdentifierPart(c) && c != '.';
    }


    /**
     * Append to the matching list all the entries available in the current list 
     * that matches the supplied string.
     * 
     * @param matchString the starting character string to find matching gaia parameters. 
     * @param findLongestMatch if true, the common substring is returned else null
     * @return a common substring which is matching the parameters returned so far 
     *          if the flag(findLongestMatch) parameter is true else null.
     */
    @Override
	public String fillWithMatchesForString (final String matchString, final boolean findLongestMatch) {
        // Determine the matches and update the contents of the model
        final ArrayList<GaiaParameterObject> gaiaParams = parameterUtils.getConstants();
        final ArrayList<GaiaParameterObject> matchSubset = new ArrayList<> ();
        String longestCommonString = null;
        for (final GaiaParameterObject gpo : gaiaParams) {
            final String name = gpo.getGaiaParameterName();
            if (name.startsWith (matchString)) {
                matchSubset.add (gpo);
                if (findLongestMatch) {
                    if (longestCommonString == null) {
                        longestCommonString = name;
                    } else {
                        // indexOfDifference gives -1 for equal strings, so the prefix is kept. For
                        // example, "a.b.x" and "a.b.y" differ at index 4, which leaves "a.b.".
                        final int i = StringUtils.indexOfDifference (longestCommonString, name);
                        if (i != -1) {
                            longestCommonString = longestCommonString.substring (0, i);
                        }
                    }
                }
            }
        }
        
        // Prefix up to and including the last dot of the matched string
        String maxDotMatch = null;
        if (matchSubset.size() > 0) {
            // longestCommonString is never null here, because at least one name matched and the
            // first match sets it.
            final String revisedMatchedString = (findLongestMatch ? longestCommonString : matchString);
            // With no dot, lastDot is -1 and the prefix becomes "", which shows the names in full.
            // For example, "a.bc.d" gives the prefix "a.bc.".
            final int lastDot = revisedMatchedString.lastIndexOf ('.');
            maxDotMatch = revisedMatchedString.substring (0, lastDot + 1);
        }
        
        // The list is replaced rather than cleared, so readers see either the old matches or the
        // new ones, never a half-filled list.
        matchingParameters = matchSubset;
        matchPrefix = maxDotMatch;
        // Indicate that all contents have changed
        fireContentsChanged (this, 0, gaiaParams.size());
        
        // Null when nothing matched or when findLongestMatch is false.
        return longestCommonString;
    }

    /**
     * Given an element in the list, return the replacement text.
     * 
     * @param selectedIndex constraint index selected from the autocomplete popup list.
     * @return string containing the gaia parameter mnemonic for completion of the input text.
     */
	@Override
	public String getReplacementTextForElementAt(final int selectedIndex) {
		
		// An index outside the matches throws from ArrayList.get; the null check only covers a
		// null element.
		final GaiaParameterObject gpo = (GaiaParameterObject) getElementAt(selectedIndex);
		if (gpo != null) {
			return gpo.getMnemonic();
		}
		
		return null;
	}

    /**
     * Given an element in the list, return an HTML description on the element.
     * @param selectedIndex is the selected index in the data model.
     * @return html string which describes the option selected in the popup list
     * which has been selected.
     */
	@Override
	public String getDescriptionHtmlForElementAt(final int selectedIndex) {
		final GaiaParameterObject gpo = (GaiaParameterObject)getElementAt(selectedIndex);
		if (gpo == null) {
		    return null;
		}
	    else {
	        final Annotation[] annots = gpo.getField().getAnnotations();
	        if (annots != null && annots.length > 0) {
	            
	            // The first annotation on the field must be ParamMetaData; any other annotation
	            // type throws ClassCastException.
	            final BasicParam.ParamMetaData metaData = (BasicParam.ParamMetaData) annots[0];
	            final String paramName = gpo.getGaiaParameterName();
	            final String mnemonic = gpo.getMnemonic();

	            // Show the mnemonic part separately from the rest of the name
	            String first;
	            String second;
	            if (paramName.endsWith(mnemonic)) {
	                // Since the name ends with the mnemonic, lastIndexOf finds that trailing copy.
	                // For example, "a.b.Foo" with "Foo" splits into "a.b." and "Foo".
	                final int i = paramName.lastIndexOf(mnemonic);
	                first = paramName.substring(0, i);
	                second = paramName.substring(i);
	            } else {
	                first = paramName;
	                second = "";
	            }
	                
	            // TODO this should be placed in the GaiaParameterObject as toHtmlString()
	            String html = "<html>";
	            html += GuiUtility.getHtmlCssHeader();
	            html += "<body>";
	            html += "<pre>" + first
	                    + "</pre><pre style=\"padding-left: 1px\">"
	                    + second + "</pre>";
	            html += "<dl><dt>Value:</dt><dd> " + gpo.getValueString() + "</dd>";
	            html += "<dt>Unit:</dt><dd> " + metaData.unit() + "</dd>"; 
	            html += "</dl>";
	            html += "<p>" + metaData.description() + "</p>";
	            html += "<dl>";
	            html += "<dt>Source:</dt><dd> " + metaData.source() + "</dd>"; 
	            html += "<dt>Status:</dt><dd> " + metaData.status() + "</dd>"; 
	            html += "</dl>";
	            html += "</body></html>";
	            return html;
	        }
	    }
		// Reached when the field carries no annotations.
		return null;
	}

    /**
     * Given an element in the list, return the text to display.
     * 
     * @param index index in the model selected.
     * @return the gaia parameter name without the current match prefix.
     */
    @Override
    public String getDisplayStringForElementAt (
            final int index) {
        final GaiaParameterObject gpo = (GaiaParameterObject)getElementAt (index);
        final String gParamString = gpo.getGaiaParameterName();
        if ((matchPrefix == null) || (matchPrefix.length() <= 0)) {
            return gParamString;
        }
        // Every match starts with matchPrefix, because the prefix is taken from matchString or
        // from the common prefix of the matches, so this substring cannot run past the name.
        return gParamString.substring (matchPrefix.length());
    }

}
