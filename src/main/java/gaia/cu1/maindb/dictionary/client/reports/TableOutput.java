package gaia.cu1.maindb.dictionary.client.reports;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Interface for the tables report.
 * 
 * @see TablesReport
 */
public interface TableOutput {

    /**
     * Call order: startFile, then for each table startTable, addHeaders, suggestColumnSizes,
     * addRow calls and endTable, then endFile last.
     */
    public void startFile() throws IOException;
    
    public void startTable(String string) throws IOException;

    public void addHeaders(ArrayList<String> headers) throws IOException;
    
    /**
     * Given an ArrayList consisting of doubles representing the ratios between the
     * columns, suggest the ratio for each column. This should be called before starting
     * to add rows.
     * 
     * @param arrayList
     */
    public void suggestColumnSizes(ArrayList<Double> arrayList) throws IOException;

    public void addRow(ArrayList<String> row) throws IOException;
    
    /**
     * Varargs form of addRow; each argument is one cell, in header order.
     */
    public void addRow(String ...str) throws IOException;

    /**
     * Ends one table, but leaves the file open.
     */
    public void endTable() throws IOException; 

    /**
     * Ends a file. Call this after all tables have been produced.
     * @return a reference to a File
     */
    public File endFile() throws IOException;
}
