package gaia.cu1.maindb.dictionary.util;

import java.io.DataInputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/** Returns the list of files matching a given pattern, searching in the SVN repository.
 * Example of use:
 * SvnSearch reader=new SvnSearch();
 * ArrayList<String> list=reader.process("CU1User");
 * System.out.println(list).*/
public class SvnSearch{

	/** Property naming the address of the search service, so that it can point at another host. */
	public static final String URL_KEY = "gaia.cu1.maindb.dictionary.util.SvnSearch.url";

	private final String base = System.getProperty(URL_KEY, "http://svnsearch.example/svnsearch/dpacsvn");

	public ArrayList<String> process(String pattern) throws Exception{
		ArrayList<String> matches=new ArrayList<String>();
		String limit="a href=\""+base+"/xref/";
		URL url;
		DataInputStream dis;
		// The total is read first so that the loop knows how many pages of 50 to request.
		int nResults=getNResults(pattern);
		// results are fetched in pages of 50
		for (int i=0; i<nResults; i+=50){
			url = new URL(base+"/search?n=50&start="+i+"&q="+URLEncoder.encode(pattern, "UTF-8"));
			url.openConnection();
			dis= new DataInputStream(url.openStream());
			String s;
			while ((s=dis.readLine())!=null){
				if (s.contains(limit)){
					// Takes the path between the last xref prefix on the line and the following
					// quote-bracket, so at most one match is taken per line.
					String ss=s.substring(s.lastIndexOf(limit)+limit.length(), s.indexOf("\">",s.lastIndexOf(limit)));
					matches.add(ss);
				}
			}
		}
		return matches;
	}
	
	private int getNResults(String pattern) throws Exception{
		URL url = new URL(base+"/search?n=50&start=0&q="+URLEncoder.encode(pattern, "UTF-8"));
		url.openConnection();
		DataInputStream dis= new DataInputStream(url.openStream());
		String s;
		int nResults=0;
		while ((s=dis.readLine())!=null){
			if (s.contains("sorted by")){
				// The count is the text between " of " and ")" on the "sorted by" line, with bold
				// tags removed. If no such line appears the count stays 0, and process returns an
				// empty list.
				String nRes=s.substring(s.indexOf(" of ")+4,s.indexOf(")",s.indexOf(" of ")));
				nRes=nRes.replaceAll("<b>", "");
				nRes=nRes.replaceAll("</b>", "");
				nResults=Integer.parseInt(nRes);
				dis.close();
				break;
			}	
		}
		return nResults;
	}
}
