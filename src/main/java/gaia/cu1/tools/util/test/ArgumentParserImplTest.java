/*
 * Exercises ArgumentParserImpl by declaring options, feeding a String array to parse and reading
 * values back through the typed getters. setUp builds a new parser before each test with two
 * required flagged options and two switches. The tests expect several behaviours: parse returns
 * true on success and false on an unknown flag; the same parser accepts a new option after an
 * earlier parse; an option absent from the arguments returns its default; and errors are collected
 * for later iteration.
 */
package gaia.cu1.tools.util.test;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.ArgumentParser;
import gaia.cu1.tools.util.ArgumentParserImpl;

import java.util.Iterator;

import org.apache.derby.iapi.services.io.ArrayUtil;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ArgumentParserImplTest {
    
    /**
     * Rebuilt by setUp before every test, so an option added inside one test, such as the greedy
     * one, never reaches another.
     */
    private ArgumentParserImpl parser = null;
    
    @Before
    public void setUp() throws GaiaException {

        parser = new ArgumentParserImpl();
        
        // Options configuration
        parser.addFlaggedOption("file", ArgumentParser.ArgumentType.STRING, 
                "input.dat", true,
                Character.valueOf('f'), "file", "Input file.");
        // This shorter overload gives only a short flag, so the usage string expected in
        // testParseHelp shows "-n" with no long form.
        parser.addFlaggedOption("number", ArgumentParser.ArgumentType.INT, 
                "1", true,
                Character.valueOf('n'));
        // A switch takes no value; getBoolean reports whether it appeared in the last parse.
        parser.addSwitch("verbose", Character.valueOf('v'), "verbose",
                "This increase the level of verbosity.");
        parser.addSwitch("help", Character.valueOf('h'), "help", "Print this message.");
        
    }
    
    @Test
    public void testParseCorrectOptions() throws GaiaException {

        // configuration
        String[] args1 = {"-n", "153", "--file", "myInput.dat", "-v"};
        
        // execution
        if (parser.parse(args1)) {
            
            // getInt must return the converted value, so the text "153" has to come back as the
            // int 153.
            Assert.assertEquals("number option : ", 
                    Integer.parseInt(args1[1]), parser.getInt("number"));
            Assert.assertEquals("file option : ", 
                    args1[3], parser.getString("file"));
            Assert.assertTrue("verbosity : ", 
                    parser.getBoolean("verbose"));

        } else
            Assert.assertTrue(false);
        
        // Option configuration
        parser.addUnflaggedOption("greedy", ArgumentParser.ArgumentType.STRING,
                "input.dat", true, true,
                "This is a greedy option");
        
        // configuration
        String[] args2 = {"-n", "153", "--file", "myInput.dat", "CU1", "CU2", "CU3", "-v"};
        // Re-parses on the same parser after adding the greedy unflagged option, which must
        // collect "CU1", "CU2" and "CU3" in order, while "-v" after them is still read as a
        // switch.
        if (parser.parse(args2)) {
            
            Assert.assertEquals("number option : ", 
                    Integer.parseInt(args2[1]), parser.getInt("number"));
            Assert.assertEquals("file option : ", 
                    args2[3], parser.getString("file"));
            Assert.assertTrue("verbosity : ", 
                    parser.getBoolean("verbose"));
            String[] parsedGreedy = parser.getStringArray("greedy");
            // Value i is compared with args2[4+i], so "CU1" at index 0 must equal args2[4].
            for (int i = 0; i < parsedGreedy.length; i++)
                Assert.assertEquals("greedy option : ", args2[4+i], parsedGreedy[i]);
            
        } else
            Assert.assertTrue(false);
        
    }
    
    @Test
    public void testParseHelp() {
        // configuration
        String[] args1 = {"-n", "153", "--file", "myInput.dat", "-v", "-h"};
        
        // execution
        if (parser.parse(args1)) {
            
            Assert.assertEquals("number option : ", 
                    Integer.parseInt(args1[1]), parser.getInt("number"));
            Assert.assertEquals("file option : ", 
                    args1[3], parser.getString("file"));
            Assert.assertTrue("verbosity : ", 
                    parser.getBoolean("verbose"));
            Assert.assertTrue("help : ", 
                    parser.getBoolean("help"));
        } else
            Assert.assertTrue(false);

        // Required flagged options appear bare in the expected usage and switches in brackets; the
        // class passed in supplies the name after "java".
        if ( parser.getBoolean("help") ) {
            String usage = "\n Usage: java gaia.cu1.tools.util.test.ArgumentParserImplTest "+
                "(-f|--file) < file> -n <number> [-v|--verbose] [-h|--help]";
            Assert.assertEquals("usage string : ", usage, parser.getUsageString(getClass()));
        }
    }
    
    /**
     * "-123" is not a declared flag, so parse is expected to return false and the else branch is
     * taken.
     */
    @Test
    public void testParseWrongOptions() {
        // configuration
        String[] args1 = {"-123", "--file", "myInput.dat", "-v"};
        
        // execution
        if (parser.parse(args1)) {
            
            Assert.assertEquals("number option : ", 
                    Integer.parseInt(args1[1]), parser.getInt("number"));
            Assert.assertEquals("file option : ", 
                    args1[3], parser.getString("file"));
            Assert.assertTrue("verbosity : ", 
                    parser.getBoolean("verbose"));
            Assert.assertTrue("help : ", 
                    parser.getBoolean("help"));
        } else
            Assert.assertTrue(true);
        
        // The pre-increment makes the first expected message name '1', the next '2' and so on,
        // matching the characters of "-123" in order.
        int i = 0;
        Iterator<?> errors = parser.getErrorMessageIterator();
        while ( errors.hasNext() ) {
            Assert.assertEquals("Error messages : ",
                    "Unknown flag '"+ ++i + "'.", errors.next());
        }

    }
    
    @Test
    public void testParseArray() {
        // A local parser with ',' as separator, so a value such as "4,5,6" is split into the array
        // {4,5,6}.
        ArgumentParser parserLocal = new ArgumentParserImpl();
        parserLocal.setSeparator(',');

        try{
            // The default "1,2,3,4" is split with the same separator, which is why {1,2,3,4} is
            // expected whenever "-m" is absent.
            parserLocal.addFlaggedOption("endKnotMultPos", 
                    ArgumentParser.ArgumentType.INT, "1,2,3,4", true, true,
                    Character.valueOf('m'), "endKnotMult", "Multiplicity and position of left and " +
                    "right end knots (4-element vector");
            parserLocal.addSwitch("verbose", Character.valueOf('v'), "verbose");
        }catch(GaiaException e){
            e.printStackTrace();
        }
        if(!parserLocal.parse(new String[]{"-m", "4,5,6"})){
            Assert.fail();
        }
        Assert.assertArrayEquals(new int[]{4,5,6}, parserLocal.getIntArray("endKnotMultPos"));
        
        // The second parse omits "-m", so the array must fall back to the default rather than keep
        // {4,5,6} from the previous parse.
        if(parserLocal.parse(new String[]{"-v"})){
            // Prints the array for diagnosis before the assertion, so the actual value is visible
            // if the assertion fails.
            System.out.println(ArrayUtil.toString(parserLocal.getIntArray("endKnotMultPos")));
            Assert.assertArrayEquals(new int[]{1,2,3,4}, parserLocal.getIntArray("endKnotMultPos"));
        }else{
            Assert.fail();
        }
    }
}
