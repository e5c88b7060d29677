package gaia.cu1.maindb.dictionary.client.gui.autocomplete.textfield;

/**
 * JTextFields to have AutoComplete feature in Morfil should implement this
 * interface. 
 * <p>
 * TODO remove and use class AutoCompleteTextField directly
 * 
 *
 */
public interface AutoComplete {
    
    /**
    * set the AutoCompleteDictionary for this AutoComplete component
    */
    public void setDictionary(AutoCompleteDictionary dictionary);


    /**
    * get the AutoCompleteDictionary for this AutoComplete component
    */
    public AutoCompleteDictionary getDictionary();

    /**
    * start or stop the AutoComplete feature
    */
    public void setAutoComplete(boolean onOff);
    
    /**
    * check if AutoComplete is on or off
    */
    public boolean getAutoComplete();
}
