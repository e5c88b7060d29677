package gaia.cu1.maindb.dictionary.client.gui.autocomplete.popup;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.util.Supplier;

import java.util.ArrayList;
import java.util.Map;

import javax.swing.AbstractListModel;

import org.apache.commons.lang.StringUtils;

/**
 * Data model for a list of string, provided by a supplier. 
 * This will list all the String present in the ArrayList provided 
 * by the supplier and corresponding description(matching with a particular 
 * string element selected by the user) can be displayed if required.
 * 
 *
 */
public class StringAutoCompleteDataModel 
    extends AbstractListModel<Object>
    implements AutoCompleteDataModel {

    /** for object serialisation.*/
    private static final long serialVersionUID = 1L;
    
    /** Reference variable for object of type {@link Supplier} with String type*/
    private Supplier<ArrayList<String>> supplier;

    /** Reference variable for object of supplier with string-description mapping. */
    private Supplier<Map<String, String>> supplierDesc;
    
    /** Reference variable for the list matching with user specified string.*/
    private ArrayList<String> matchingList;
    
    /** Reference variable for mapping between the string element and its description.*/
    private Map<String, String> allDescriptionMappings;
    
    /** Whether a description is provided for the elements.*/
    private boolean showDescription = false;
    
    /**
     * Construct a data model to hold a list of string. This usually has a 
     * list supplier to get the list for matching with the user specified string.
     * 
     * @param inSupplier to get the list of string to be matched with user 
     * specified string, in order to provides some guidance with the help of
     * autocomplete popup.
     */
    public StringAutoCompleteDataModel(final Supplier<ArrayList<String>> inSupplier) {
        // supplierDesc stays null here; showDescription being false keeps it from being read.
        supplier = inSupplier;
        matchingList = new ArrayList<> ();
    }
    
    /**
     * Construct a data model to hold a list of string. This supplier also 
     * possesses the mapping between the string object and its description. 
     * And it also provide the matching list with respect to the user specified 
     * string.
     * 
     * @param inSupplier to get the list of string to be matched with user 
     * specified string.
     * @param inSupplierDesc provides the maping between the string object 
     * and its corresponding description.
     */
    public StringAutoCompleteDataModel(final Supplier<ArrayList<String>> inSupplier, final Supplier<Map<String, String>> inSupplierDesc) {
        supplier = inSupplier;
        supplierDesc = inSupplierDesc;
        matchingList = new ArrayList<> ();
        showDescription = true;
    }
    
    /**
     * Returns the size of the current list of matching string.
     * 
     * @return size of the number of items available.
     * @see AbstractListModel#getSize()
     */
    @Override
    public int getSize () {
        return matchingList.size();
    }

    /**
     * Returns the object at the index supplied.
     * 
     * @param index the index position to return.
     * @return a string at the request position.
     * @see AbstractListModel#getElementAt(int)
     */
    @Override
    public Object getElementAt (final int index) {
        return matchingList.get (index);
    }

    /**
     * Method to determine if matching should stop.
     * 
     * Whenever the method returns 'true', return current matched list.
     *  
     * @param c character to test
     * @return If the character supplied is NOT an identifier part, return true.
     */
    @Override
    public boolean isBreakCharacter (final char c) {
        // Determine if this is a valid character to use in a Java identifier. If
        // it is NOT a valid Java identifier, such as a comma character, then exit.
        return !Character.isJavaIdentifierPart(c);
    }

    /**
     * Append to the matching list all the entries available in the current list 
     * that matches the supplied string.
     * 
     * @param matchString the starting character string to find matching string. 
     * @param findLongestMatch if true, the common substring is returned else null
     * @return a common substring which is matching the strings returned so far 
     *          if the flag(findLongestMatch) parameter is true else null.
     */
    @Override
    public String fillWithMatchesForString(final String matchString, final boolean findLongestMatch) {

        // The options are fetched again on every call, so changes from the supplier show up at the
        // next fill.
        final ArrayList<String> allOptions = supplier.getObject();
        String longestCommonString = null;
        // This list is cleared in place, so the same list object is kept for the life of the
        // model.
        matchingList.clear();
        
        if(showDescription) {
            // Descriptions are reloaded on each fill; getDescriptionHtmlForElementAt uses the map
            // from the most recent fill.
            allDescriptionMappings = supplierDesc.getObject();
        }
        
        for (final String possibility : allOptions) {
            if (possibility.startsWith(matchString)) {
                matchingList.add(possibility);
                if (findLongestMatch) {
                    if (longestCommonString == null) {
                        longestCommonString = possibility;
                    } else {
                        // indexOfDifference gives -1 for equal strings, so the prefix is kept. For
                        // example, "abcd" and "abxy" give "ab".
                        final int i = StringUtils.indexOfDifference (longestCommonString, possibility);
                        if (i != -1) {
                            longestCommonString = longestCommonString.substring (0, i);
                        }
                    }
                }
            }
        }
        // The entire data model may have changed, so fire the appropriate event
        // to inform that everything has changed
        fireContentsChanged (this, 0, matchingList.size());
        // Null when nothing matched or when findLongestMatch is false.
        return longestCommonString;
    }

    /**
     * Given an element in the list, return an HTML description on the element.
     * 
     * @param selectedIndex constraint index selected from the autocomplete popup list.
     * @return string containing the description of selected string element,
     * or null if no description is provided.
     */
    @Override
    public String getDescriptionHtmlForElementAt(final int selectedIndex) {
        // This needs an earlier fillWithMatchesForString call, because only that call loads
        // allDescriptionMappings.
        if(showDescription) {
                String html = "<html>";
                html += GuiUtility.getHtmlCssHeader();
                html += "<body>";
                html += "<p><b> Element:" + getElementAt(selectedIndex) + "</b></p>";
                // An element without a description key is shown as the text "null" by the string
                // concatenation.
                html += "<p> Description:" + allDescriptionMappings.get(getElementAt(selectedIndex)) + "</p>";
                html += "</body></html>";
                return html;
        }
        return null;
    }

    /**
     * Given an element in the list, return the text to display.
     * 
     * @param index index in the model selected.
     * @return a string containing the String object.
     */
    @Override
    public String getDisplayStringForElementAt(final int index) {
        // Elements come only from the supplier's String list, so the cast holds.
        return (String) getElementAt (index);
    }


    /**
     * Given an element in the list, return the replacement text.
     * 
     * @param selectedIndex constraint index selected from the autocomplete popup list.
     * @return string containing the String from list present in String object.
     */
    @Override
    public String getReplacementTextForElementAt(final int selectedIndex) {
        return (String) getElementAt (selectedIndex);
    }

}
