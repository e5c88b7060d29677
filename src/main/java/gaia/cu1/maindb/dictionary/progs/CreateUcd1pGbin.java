package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.dm.Ucd1pWord;
import gaia.cu1.maindb.dictionary.dmimpl.Ucd1pWordImpl;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * This program takes data/ucd1p-words.txt file and creates a gbin with the UCD1+ words and descriptions. The format
 * of the text file should be <flag> <ucd1+ word> <description> The flags currently used are the following: p:
 * Primary word (from the document) s: Secondary word (from the document) - defined but not used a: Additional word
 * - only introduced in names/types description
 * 
 *
 */
public class CreateUcd1pGbin
{
    public static final String SOURCE_FILE = "data/ucd1p-words.txt";

    public static void main( String[] args ) throws Exception
    {
        PropertyLoader.load();
        if( args.length != 1 )
        {
            throw new IllegalArgumentException( "There should just be one argument: the output gbin file name." );
        }
        String filename = args[0];

        ArrayList<Ucd1pWord> wordList = readWordList();
        GbinFactory.getGbinWriter().writeToFile( new File( filename ), wordList, false );
    }

    public static ArrayList<Ucd1pWord> readWordList() throws IOException
    {
        ArrayList<Ucd1pWord> wordList = new ArrayList<>();
        // The path is resolved against the working directory.
        BufferedReader reader = new BufferedReader( new InputStreamReader( new FileInputStream( SOURCE_FILE ) ) );
        for( String line = reader.readLine(); line != null; line = reader.readLine() )
        {
            // Fixed-column layout: column 0 holds the flag, columns 2 to 38 the word, and column
            // 40 onward the description. Any line shorter than 40 characters, a blank line
            // included, throws StringIndexOutOfBoundsException.
            String flag = line.substring( 0, 1 ).trim();
            String word = line.substring( 2, 39 ).trim();
            String description = line.substring( 40 ).trim();
            Ucd1pWord ucd1pWord = new Ucd1pWordImpl( flag, word, description );
            wordList.add( ucd1pWord );
        }
        return wordList;
    }
}
