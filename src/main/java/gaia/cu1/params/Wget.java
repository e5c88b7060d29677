package gaia.cu1.params;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Mimics the functionality of the unix wget utility.
 * Will download a file from given URL and place it in the stream specified.
 */
public class Wget  {
  /**
   * Stays null when the default constructor is used.
   */
  protected URL theUrl = null;

	/**
	 * Main to be used from the command line
	 * @param args 
	 * @throws Exception
	 */
   public static void main(String args[]) 
     throws Exception { 
     // Expects the URL first, then the output file name.
     int ind = 0; 
     String url = null;
     String fn = null;
     if (args.length>0) {
       url = args[ind++];
       fn = args[ind++];
     }
     if (url == null) {
       System.err.println("Please supply url to get ");
     } else {
       try {
	     Wget wg = new Wget(url);
	     System.out.println("Connecting to " + url);
	     wg.get(fn);
       } catch (Exception e) {
	     System.err.println("There was a problem:" + e);
       }
     }
   }

/**
 * Default Constructor
 */
   public Wget() { }

/**
 * Constructor with URL as string
 * @param url
 * @throws MalformedURLException If URL is invalid
 */
   public Wget(String url) throws MalformedURLException {
     // Malformed text is rejected here, before any connection is made.
     theUrl = new URL(url);
     System.out.println("Connecting to " + url);
   }
   
/**
 * Constructor with URL object
 * @param url
 */
   public Wget(URL url) {
     theUrl = url;
   }
/**
 * Stream copy using BufferedWriter/BufferedReader
 * @param bw
 * @param br
 * @throws Exception
 */
   public void get(BufferedWriter bw, 
                BufferedReader br) 
     throws Exception {
     // Copies line by line and writes "\n" after each line, so line endings become "\n" and the
     // last line always ends with one; neither stream is closed here.
     String buffer = null;
     
     do {
       buffer = br.readLine();
       if (buffer != null) {
	     bw.write(buffer);
	     bw.write("\n");
       }
     } while (buffer != null);

   }

   
/**
 * Get URL data putting it into the stream specified
 * @param wr
 * @throws Exception
 */
   public void get(BufferedWriter wr) 
     throws Exception {
     BufferedReader br = openStream();
     get(wr, br);
   }

/**
 * Given a filename get URL data from the stream, writing it to the file
 * @param fn
 * @throws Exception
 */
   public void get(String fn) 
     throws Exception {
     BufferedReader br = openStream();
     // Overwrites any existing file; the writer is closed after the copy.
     BufferedWriter wr = new BufferedWriter(new FileWriter(fn));
     get(wr, br);
     wr.close();
   }

/**
 * Writes URL data providing output to STDOUT
 * @throws Exception
 */
   public void get() 
     throws Exception {
     OutputStream st = System.out;
     Writer wr = new OutputStreamWriter(st);
     BufferedWriter bwr = new BufferedWriter(wr);
     get(bwr);
     bwr.flush();
   }
   
/**
 * Open the URL as a BufferedReader stream
 * @return a reader on the URL content
 * @throws Exception
 */
   public BufferedReader openStream() 
     throws Exception {
     // The reader decodes with the platform default charset.
     InputStreamReader istream = new InputStreamReader(theUrl.openStream());
     return new BufferedReader(istream);
   }

}
