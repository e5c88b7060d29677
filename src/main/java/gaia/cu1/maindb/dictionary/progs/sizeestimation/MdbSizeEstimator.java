/*
 * Builds LaTeX report sections from the size statistics that MdBSizeEstimatorCollector computes
 * over a data model, writing each section to its own .tex file in an output folder. makeReport
 * runs the collector's calculations first and then displayResults writes the sections in a fixed
 * order: unknown column sizes, the whole MDB, one file per DPC, sizes at each DRC, and tables with
 * no record estimate. Every section reads the same list of TableSize entries taken from the
 * collector, while the DRC section reads per-extract arrays. Diagnostic lines for problem tables
 * are also printed to standard output.
 */
package gaia.cu1.maindb.dictionary.progs.sizeestimation;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.progs.sizeestimation.MdBSizeEstimatorCollector.DpcStats;
import gaia.cu1.maindb.dictionary.progs.sizeestimation.MdBSizeEstimatorCollector.TableSize;
import gaia.cu1.maindb.dictionary.testinfra.DictionaryTestSetup;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.maindb.dictionary.util.StringUtils;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 *
 * Generates the LaTeX report sections with the estimated sizes of the MDB and of the extracts sent to each DPC.
 *
 */
public class MdbSizeEstimator {
	/**
	 * Folder in which every .tex file of the report is created; an existing file of the same name
	 * is truncated by the PrintStream constructor.
	 */
	private File outputFolder;
	/**
	 * Supplies the DPC list, whose order sets the order of the per-DPC files and of the DRC table
	 * columns.
	 */
	private DataModel dataModel;


	/**
	 * Runtime properties are loaded before the data model is obtained, and the report is written
	 * into the current working directory.
	 */
	public static void main(String[] args) throws RemoteException, GaiaException, FileNotFoundException {
		Configuration.loadRuntimeProperties();
		DataModel dataModel=DictionaryTestSetup.getDataModel();
		makeReport(dataModel, new File("."));

	}

	public static void makeReport(DataModel dataModel, File outputFolder) throws FileNotFoundException, GaiaException {
		//this object visits thourgh the data model to collect the required data
		MdBSizeEstimatorCollector dataCollector =new MdBSizeEstimatorCollector(dataModel);
		// The calculations run here, before displayResults reads any statistic from the collector.
		dataCollector.doCalculations();
		new MdbSizeEstimator(dataModel, outputFolder).displayResults(dataCollector);
	}

	public MdbSizeEstimator(DataModel dataModel, File outputFolder) {
		this.dataModel=dataModel;
		this.outputFolder=outputFolder;
	}

	/**
	 * The MDB file is written before the per-DPC files, and each DPC gets its own file named after
	 * it.
	 */
	private void displayResults( MdBSizeEstimatorCollector dataCollector) throws FileNotFoundException, GaiaException {
		ArrayList<TableSize> fileSize = dataCollector.getFilesSizes();
		printIncomplete(fileSize);
		// Passing the MDB constant makes printMdbDpcSize write mdbSize.tex and list every table
		// instead of filtering by consumer.
		printMdbDpcSize(dataCollector.getDpcStat(MdBSizeEstimatorCollector.MDB), fileSize);
		for (Dpc dpc:dataModel.getDpcList()) {
			printMdbDpcSize(dataCollector.getDpcStat(dpc.getName()), fileSize);
		}
		printMdbDpcSizeTime(dataModel, dataCollector);
		printZeroRecords(fileSize);
	}

	/**
	 * Prints the section which lists tables for which it was not possible to estimate their size
	 * @param fileSize
	 * @throws FileNotFoundException
	 */
	private void printIncomplete(ArrayList<TableSize> fileSize) throws FileNotFoundException {
		PrintStream psMissing=new PrintStream(new File(outputFolder, "uncomplete.tex"));
		psMissing.println("\\newpage");
		psMissing.println("\\section{Unknown Column Size}");
		psMissing.println("The contribution for these fields couln't be estimated:\\newline\\newline");
		psMissing.println("\\scriptsize");
		psMissing.println("\\begin{longtable}{|p{0.4\\textwidth}|l|}\\hline");
		psMissing.println("{\\bf Table} & {\\bf Error Message}  \\\\\\hline");
		for (TableSize ts:fileSize) {
			// Only column problems become table rows; an overall size failure or a gbin size
			// failure is reported on the console alone.
			if (ts.cannotCalculateEstimatedSize!=null) {
				System.out.println("Failed to add "+ts.file.getName()+" "+ts.cannotCalculateEstimatedSize);
			}
			if (ts.columnProblems.size()>0) {
				// Each problem is a string pair: index 0 is the column name written into the row,
				// index 1 is the message printed to the console.
				for (String s[] : ts.columnProblems) {
					System.out.println("Failed to add "+ts.file.getName()+" "+s[1]);
					psMissing.println(StringUtils.getTable(ts.file.getName())+"&Failed to evaluate size for column "+s[0]+" \\\\\\hline");
				}
			}
			if (ts.cannotEstimateGbinSizeReason!=null) {
				System.out.println("Failed to add "+ts.file.getName()+" "+ts.cannotEstimateGbinSizeReason);
			}
		}
		psMissing.println("\\end{longtable}");
		psMissing.println("\\normalsize");
	}

	/**
	 * Prints the estimated sizes for a given DPC
	 * @param stat
	 * @param fileSize
	 * @throws FileNotFoundException
	 */
	private void printMdbDpcSize(DpcStats stat, ArrayList<TableSize> fileSize) throws FileNotFoundException {
		PrintStream ps;
		// The stat name picks the file and the wording: the MDB constant gives mdbSize.tex with
		// upload figures, any other name gives <name>.tex, for example DPCE.tex, with download
		// bandwidth and DRC transfer time.
		if (MdBSizeEstimatorCollector.MDB.equals(stat.name)) {
			ps=new PrintStream(new File(outputFolder, "mdbSize.tex"));
			ps.println("\\newpage");
			ps.println("\\section{Calculated Size of MDB}");
			ps.println("Calculated Size of MDB: "+StringUtils.formatSize(stat.totalSize)+"\\newline");
			ps.println("Calculated Size of MDB(gbin): "+StringUtils.formatSize(stat.gbinSizeTotal)+"\\newline");
			ps.println("Fraction of MDB(gbin) data sent in daily transfers: "+StringUtils.formatSize(stat.gbinSizeDaily)+"\\newline");
			ps.println("Fraction of MDB(gbin) data sent in final DRC: "+StringUtils.formatSize(stat.gbinSizeDrc)+"\\newline");
			ps.println("DPCE average upload bandwidth for daily transfers: "+StringUtils.formatSize(stat.avgUploadDaily)+"/s\\newline");
		} else {
			ps=new PrintStream(new File(outputFolder, stat.name+".tex"));
			ps.println("\\newpage");
			ps.println("\\section{Size of MDB extract sent to "+stat.name+"}");
			ps.println("Calculated Size of MDB extract sent to "+stat.name+" :"+StringUtils.formatSize(stat.totalSize)+"\\newline");
			ps.println("Calculated Size of MDB(gbin) extract sent to "+stat.name+" :"+StringUtils.formatSize(stat.gbinSizeTotal)+"\\newline");
			ps.println("Fraction of MDB(gbin) data received in daily transfers: "+StringUtils.formatSize(stat.gbinSizeDaily)+"\\newline");
			ps.println("Fraction of MDB(gbin) data received in final DRC: "+StringUtils.formatSize(stat.gbinSizeDrc)+"\\newline");
			ps.println(stat.name+" average download bandwidth for daily transfers: "+StringUtils.formatSize(stat.dailyBandWidth)+"/s\\newline");
			ps.println("Time to transfer the DRC data (at "+StringUtils.formatSize(stat.minDailyBandwidth)+"/s): "+StringUtils.formatTime(stat.timeToTransferDrc)+"\\newline");
		}
		ps.println("\\scriptsize");
		ps.println("\\begin{longtable}{|p{0.4\\textwidth}|l|l|l|l|l|}\\hline");
		ps.println("{\\bf Table} & {\\bf Record Size} & {\\bf Records} & {\\bf Calculated}  & {\\bf gbin Size}  & {\\bf Frequency} \\\\\\hline");
		for (TableSize ts:fileSize) {
			// Tables with a theoretical size of zero or less are never listed; the MDB file lists
			// all the rest, a DPC file only those that DPC consumes.
			if (ts.theoreticalSize>0 && (MdBSizeEstimatorCollector.MDB.equals(stat.name) || ts.isConsumedByDpc(stat.name))) {
				String frequency;
				// Frequency is "---" for a table without consumers, otherwise "Daily" when it is
				// consumed daily and "DRC" in every other case.
				if (ts.hasNoConsumers()) {
					frequency ="---";
				} else {
					frequency = ts.isConsumedDaily()?"Daily":"DRC";
				}
				ps.println(StringUtils.getTable(ts.file.getName(),300)+"&"+StringUtils.formatSize(ts.recordSize)+"&"+StringUtils.formatNumberTex(ts.file.getNrecords())+"&"+
						StringUtils.formatSize(ts.theoreticalSize)+"&"+StringUtils.formatSize(ts.gbinSize)+"&"+frequency+" \\\\\\hline");
			}
		}
		ps.println("\\end{longtable}");
		ps.println("\\normalsize");
	}

	

	/**
	 * Prints the table for calculated sizes
	 * @param dm
	 * @param dataCollector
	 * @throws FileNotFoundException
	 * @throws GaiaException 
	 */
	private void printMdbDpcSizeTime(DataModel dm, MdBSizeEstimatorCollector dataCollector) throws FileNotFoundException, GaiaException {
		// The DRC table has a column for the MDB and one for each DPC except DPCE, with rows for
		// DRC 1 to 10.
		PrintStream ps=new PrintStream(new File(outputFolder, "mdbVersSize.tex"));
		ps.println("\\newpage");
		ps.println("\\section{Calculated Size of MDB and DPC extracts at at each DRC}");
		ps.println("This table shows the MDB theoretical size at different DRCs, assuming ");
		ps.println("a total of 10 DRCs in a 5 year mission. For simplicity in the first two DRCs only CU1 and CU3 data ");
		ps.println("is taken into account, in DRC 3 also CU5 data is added.");
		ps.println("All data which is consumed continuosly or whose number of estimated records is $80\\times{10^9}$ ");
		ps.println("or has a field called transitId has been assumed to grow linearly with the DRCs.");
		ps.println("\\newline");
		ps.println("\\small");
		ps.println("\\begin{longtable}{|l|l|l|l|l|l|l|}\\hline");
		ps.print("{\\bf DRC} & {\\bf MDB } & ");
		Dpc[] dpcList=dm.getDpcList();
		// Header loop: DPCE is left out, and the DPC at the last list index ends the header row
		// with the LaTeX row terminator instead of a column separator.
		for (int i=0; i<dpcList.length; i++) {
			if (i==-1 || !dpcList[i].getName().equals("DPCE") ) {
				if (i<dpcList.length-1) {
					ps.print( "{\\bf "+dpcList[i].getName()+"} &");
				} else {
					ps.println( "{\\bf "+dpcList[i].getName()+"} \\\\\\hline");
				}
			}
		}
		// Ten rows, matching the ten DRCs stated in the section text.
		for (int drc=1; drc<11; drc++) {
			ps.print(drc+" & ");
			// Index -1 stands for the MDB column so it comes first, before the DPCs in list order.
			for (int i=-1; i<dpcList.length; i++) {
				String dpcName;
				if (i==-1) {
					dpcName="MDB";
				} else {
					dpcName=dpcList[i].getName();
					if ("DPCE".equals(dpcName)){
						continue;
					}
				}
				// The extract array is indexed from zero, so DRC n reads index n-1; DRC 10, for
				// example, reads index 9.
				double totalSize = dataCollector.getDrcExtracts(dpcName)[drc-1];
				// The row ends at the last list index, in step with the header loop.
				if (i<dpcList.length-1) {
					ps.print(StringUtils.formatSize(totalSize)+" & ");
				} else {
					ps.println(StringUtils.formatSize(totalSize)+" \\\\\\hline");
				}
			}
		}
		ps.println("\\end{longtable}");
		ps.println("\\normalsize");
	}
	
	/**
	 * Lists tables whose zeroRecordsFlag is set, using the raw file name rather than the getTable
	 * formatting used in the other sections.
	 */
	private void printZeroRecords(ArrayList<TableSize> files) throws FileNotFoundException {
		PrintStream zeroRec=new PrintStream(new File(outputFolder, "zeroRecords.tex"));
		zeroRec.println("\\newpage");
		zeroRec.println("\\section{Unknown number of records}");
		zeroRec.println("The number of estimated records is still unknown for the following tables:\\newline\\newline");
		zeroRec.println("\\scriptsize");
		zeroRec.println("\\begin{longtable}{|p{1\\textwidth}|}\\hline");
		zeroRec.println("{\\bf Table}  \\\\\\hline");
		for (TableSize ts:files) {
			if (ts.zeroRecordsFlag) {
				System.out.println("Zero Records "+ts.file.getName());
				zeroRec.println(ts.file.getName()+"\\\\\\hline");
			}
		}
		zeroRec.println("\\end{longtable}");
		zeroRec.println("\\normalsize");
	}
	
}
