/*
 * Builds and shows a modal dialog that reports, segment by segment, whether a file entry's size
 * can be computed. It fills two HTML panes, one with the size report and one with a list of
 * problems. The constructor configures the inherited panes and button, then calls init to generate
 * both texts, then packs, positions and shows the dialog. init resolves the number-of-records and
 * object-size formulas through SizeFormulaResolver using the manager's file entries replacer. Each
 * segment then lands in either an OK block with totals or a WARNING block that shows the raw
 * formulas.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.entry;

import gaia.cu1.maindb.dictionary.client.gui.size.BaseSizeEntryCalcDialog;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.size.SizeFormulaResolver;
import gaia.cu1.maindb.dictionary.size.SizeUncalculableException;

import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;

/**
 * Dialog showing the size estimation details and the detected problems for a file entry.
 * 
 */
public class SizeEntryCalcDialog extends BaseSizeEntryCalcDialog {
	/**
	 * For serializable
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Coloured HTML status labels that are spliced into report lines and issue list items.
	 */
	public static final String errorStringHtml = "<font color=\"red\">ERROR</font>";
	public static final String okStringHtml = "<font color=\"green\">OK</font>";
	public static final String warnStringHtml = "<font color=\"orange\">WARNING</font>";
	public static final String pendStringHtml = "<font color=\"gray\">NOT CALCULATED</font>";
	private SizeCalcUtils.TransferFrequency freq;
	private FileEntry entry;
	private SizeManager manager;

	/**
	 * Create and show a new modal dialog; it requires an entry, the parent component and a reference to the manager (for obtaining the file entries replacer)
	 * @param parent
	 * @param entry
	 * @param manager
	 */
	public SizeEntryCalcDialog(Component parent, FileEntry entry, SizeManager manager) {
		super();
		this.entry = entry;
		this.manager = manager;
		// Computed once here; init branches on it.
		this.freq = SizeCalcUtils.getTransferFrequency(entry);
		setTitle("Size estimation details for "+entry.getName());
		sizeEstimationLabel.setText("<html>Size estimation details for <b>" + entry.getName() + "</b>");

		sizeEstimationEP.setContentType("text/html");
		sizeEstimationEP.setEditable(false);
		// Makes the HTML panes render with the component font set on the next line instead of the
		// HTML default.
		sizeEstimationEP.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
		sizeEstimationEP.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		problemsEP.setContentType("text/html");
		problemsEP.setEditable(false);
		problemsEP.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
		problemsEP.setFont(new Font("Segoe UI", Font.PLAIN, 12));

		okButton.setIcon(GuiIcons.okIcon);
		// OK only closes the dialog; nothing is written back, since the dialog is read-only.
		okButton.addActionListener( e -> this.dispose());

		init();

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// pack must come before setLocationRelativeTo so the final size is known when the dialog
		// is centred on the parent.
		pack();

		setLocationRelativeTo(parent);
		// Modality is set before setVisible, so showing the dialog blocks the caller until it is
		// disposed.
		setModal(true);
		setVisible(true);
	}


	private void init() {
		List<String> issues = new ArrayList<>();
		List<String> report = new ArrayList<>();
		// First warn about FIRST VERSION
		if (entry.getFirstMdbVersionEntry() == null) {
			issues.add ("<li>"+warnStringHtml+" The entry has no MDB First Entry .... assuming MDB-00</li>");
		}
		// Transfer frequency
		switch (this.freq) {
		case BOTH:
			report.add("Transfer Frequency in both <b>DAILY</b> and <b>DRC</b><br>");
			break;
		case DAILY:
		case DRC:
			report.add("Transfer Frequency: <b>"+this.freq.toString()+"</b><br>");
			break;
		case UNKNOWN:
			issues.add("The entry has no TransferFrequency.<br>");
			break;
		default: //NOOP
		}

		report.add("<br>");

		//For each segment test that the sizeinfo is valid
		int[] segments = FileEntryUtility.getApplicableSegmentIdsFromSizeInfo(entry);

		// A null result only adds a warning. The loop below still walks every id in
		// SizeCalcUtils.segmentIds.
		if(segments==null){
			report.add("<p>"+warnStringHtml+" No size information found ... </p>");
		}

		for (int sId : SizeCalcUtils.segmentIds) {
			// Segment id -2 is skipped entirely and produces neither a report line nor an issue.
			if (sId==-2) {
				continue;
			}
			// A segment without a non-default size record is reported as not produced and is not
			// resolved.
			if (entry.getSizeEntry().getSizeEntryRecordForSegmentNonDefault(sId) == null) {
				report.add("Not produced in <b>"+SizeCalcUtils.getSegmentNameFromId(sId)+"</b><br><br>");
				continue;
			}
			//Is applicable at this segment
			if (sId < SizeCalcUtils.getSegmentIdFromName(entry.getFirstMdbVersionEntry())) {
				report.add("Not produced in <b>"+SizeCalcUtils.getSegmentNameFromId(sId)+"</b><br><br>");
				continue;
			}
			// The -1 starting values keep the positive check below false whenever a resolver
			// throws. Any failure therefore ends in the WARNING branch. The two resolvers are
			// tried separately, so both errors can be listed.
			Number objSize = -1;
			Number numRec = -1;
			try {
				numRec = SizeFormulaResolver.resolveNumRecords(entry, manager.getFileEntriesReplacer(), sId);
			} catch (SizeUncalculableException e) {
				issues.add("<li><i>"+SizeCalcUtils.getSegmentNameFromId(sId)+": </i>"+errorStringHtml+" Error resolving number of records: "+e.getMessage()+"</li>");
			}
			try {
				objSize = SizeFormulaResolver.resolveObjectSize(entry, manager.getFileEntriesReplacer(), sId);
			} catch (SizeUncalculableException e) {
				issues.add("<li><i>"+SizeCalcUtils.getSegmentNameFromId(sId)+": </i>"+errorStringHtml+" Error resolving object size: "+e.getMessage()+"</li>");
			}

			// Both values must be strictly positive. For example, 1000 records at 2048 bytes gives
			// a total of 2,048,000 bytes, which is passed to humanReadableByteCount. The casts to
			// long drop any fractional part.
			if (objSize.doubleValue() > 0 && numRec.doubleValue() > 0) {
				report.add("<b>"+SizeCalcUtils.getSegmentNameFromId(sId)+"</b> : "+okStringHtml+"<br>");
				report.add("<ul>"
						+ "<li>Number of records: "+numRec+"</li>"
						+ "<li>Object Size: "+SizeCalcUtils.humanReadableByteCount((long)objSize.doubleValue(), true)+"</li>"
						+ "<li>Total Size: <b>"+SizeCalcUtils.humanReadableByteCount((long)(numRec.doubleValue() * objSize.doubleValue()), true)+"</b></li>"
						+ "</ul>");

			} else {
				// The fallback shows the unresolved formulas from the same non-default record,
				// which the check above guarantees exists.
				report.add("<b>"+SizeCalcUtils.getSegmentNameFromId(sId)+"</b> : "+warnStringHtml+"<br>");
				report.add("<ul>"
						+ "<li>Number of records: "+entry.getSizeEntry().getSizeEntryRecordForSegmentNonDefault(sId).getNumRecordsFormula()+"</li>"
						+ "<li>Object Size: "+entry.getSizeEntry().getSizeEntryRecordForSegmentNonDefault(sId).getObjectSizeFormula()+"</li>"
						+ "</ul>");
			}
		}// for all segments

		// Report fragments are joined with no separator, so each fragment carries its own breaks.
		// Issue items are wrapped in one list.
		sizeEstimationEP.setText(String.join("", report));
		problemsEP.setText("<ul>"+String.join("", issues)+"</ul>");
	}
}
