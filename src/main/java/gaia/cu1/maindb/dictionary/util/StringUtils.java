package gaia.cu1.maindb.dictionary.util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

/** String tools for comparison and formatting. */
public class StringUtils {

    /** Returns the part common to all strings of the list. */
	public static String getCommonPart(ArrayList<String> strList){
		// The first element seeds the result, so the list must hold at least one string. The first
		// pass compares that element with itself and leaves it unchanged.
		String common=strList.get(0);
		for (int i=0; i<strList.size();i++){
			common=getCommon(common,strList.get(i));
		}
		return common;
	}
	
    /** Finds a common part between two strings by removing characters one by one from the end of the first. */
	private static String getCommon(String str1, String str2){
		int length=str1.length();
		// Trims str1 from the end until it occurs anywhere in str2, not only at its start. For
		// example, "abcd" against "xabc" gives "abc". The empty string ends the loop, since every
		// string contains it.
		while (!str2.contains(str1) & length!=0){
			length--;
			str1=str1.substring(0,length);
		}
		return str1;
	}
	
	private static String[] sizeUnit={"Bytes","KBytes","MBytes","GBytes","TBytes","PBytes","EBytes"};
	
    /** Formats a file size to KB, MB, etc. */
	public static String formatSize(double size){
		DecimalFormat numberFormat = new DecimalFormat("#.##");
		double fact=1;
		int i=0;
		// The unit steps up once size passes 1000 times the current factor, but the value is
		// divided by powers of 1024. For example, 1500 becomes "1.46 KBytes", while 1000 stays
		// "1000 Bytes".
		while (size>fact*1000){
			i++;
			fact*=1024;
		}
		return numberFormat.format((size/fact))+" "+sizeUnit[i];
	}
	
    /** Formats a time from seconds to days. */
	public static String formatTime(double time){
		DecimalFormat numberFormat = new DecimalFormat("#.##");
		// There are 86400 seconds in a day, so 43200 gives "0.5 days".
		return numberFormat.format((time/(3600*24)))+" "+"days";
	}
	
    /** Returns a number string formatted in Latex syntax to include scientific notation. */
	public static String formatNumberTex(long number){
		// Magnitudes up to 1000 are printed unchanged. For example, 25000 becomes
		// "$2.5\times10^{4}$", and 10000 becomes "$10^{4}$" because its mantissa is within 0.01 of
		// 1.
		if (Math.abs(number)>1000){
			double n=number;
			int nExp=0;
			while (n>=10){
				n/=10;
				nExp++;
			}
			DecimalFormat df=new DecimalFormat("##.#");
			if (Math.abs(n-1)<0.01){
				return "$10^{"+nExp+"}$";
			}else{
			return "$"+df.format(n)+"\\times10^{"+nExp+"}$";
		}
		}else
			return String.valueOf(number);
	}
	
    /** Returns a string used in Latex for a table name. Probes the displayed width 
     * of the name to set several lines. */
	public static String getTable(String tableName){
		return getTable(tableName,200);
	}
	
	public static String getTable(String tableName,int length){
		// Widths are measured with the default JTable font, so where lines break depends on the
		// Swing look and feel in use.
		Font font=new JTable().getFont();
		FontMetrics fm=new JTable().getFontMetrics(font);
		fm.stringWidth(tableName);
		String[] tabComp=tableName.split("/");
		tableName="";
		String tabI="";
		for (int i=0; i<tabComp.length;i++){
			tabI+=tabComp[i];
			if (i!=tabComp.length-1)
				tabI+="/";
			// A line ends when adding the next component would pass length pixels. Each chunk goes
			// in its own \mbox, so LaTeX breaks only at the spaces between chunks.
			if(i<tabComp.length-1&&fm.stringWidth(tabI+"/"+tabComp[i+1])>length){
				tableName+="\\mbox{"+tabI+"} ";
				tabI="";
			}else if (i==tabComp.length-1){
				tableName+="\\mbox{"+tabI+"} ";
			}
		}
		return tableName;
	}
	
	   /**
     * Formats a list of strings as a friendly readable string, using commas and the word "and".
     * @param list list of strings
     * @return string
     */
    public static String formatListAsFriendlyString(List<String> list) {
        if (list == null || list.size() == 0)
            return "(none)";
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<list.size();i++) {
            if (i != 0) {
                // The last element is joined with " and " and no comma, so [a, b, c] gives "a, b
                // and c".
                if (i == list.size() - 1)
                    sb.append(" and ");
                else {
                    sb.append(", ");
                }
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
    
    /**
    * Formats a list of strings using commas, if there are
    * multiple elements in the list.
    * @param list list of strings
    * @return string.
    */
   public static String formatListWithCommas(List<String> list) {
       if (list == null || list.size() == 0)
           return "";
       StringBuilder sb = new StringBuilder();
       for (int i=0;i<list.size();i++) {
           if (i != 0) {
               sb.append(", ");
           }
           sb.append(list.get(i));
       }
       return sb.toString();
   }


	
}
