/*
 * Static helpers that produce the descriptions, HTML labels, tooltips and status icons the size
 * calculator shows for size entry nodes, size variable revisions and calculation statuses.
 */
package gaia.cu1.maindb.dictionary.client.gui.size;

import gaia.cu1.maindb.dictionary.client.gui.size.entry.SizeEntryNode;
import gaia.cu1.maindb.dictionary.client.gui.size.entry.SizeEntryNode.SizeCalcStatus;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;

import java.util.Date;

import javax.swing.Icon;

/**
 * Just contains some useful Gui strings for Size Calculator
 *
 */
public class SizeCalcGuiStrings {

	/**
	 * Each build method only wraps the given variable or file entry name into a fixed description
	 * sentence.
	 */
	public static String buildAccDescription(String var) {
		return "Accumulated function for " + var
				+ ". It sums all values from MDB-00 to MDB-XX (XX segment being evaluated).";
	}

	public static String buildAccm1Description(String var) {
		return "Accumulated function minus 1 for " + var
				+ ". It sums all values from MDB-00 to MDB-XX-1 (XX segment being evaluated).";
	}

	public static String buildRandomDescription(String var) {
		return "Value of the size after calling fillWithRandomValues() on '" + var
				+ "'. See EstSizeObject, the value can be refreshed with the buttons dedicated to it (creates a jar and estimate the size creating a bunch of objects).";
	}

	public static String buildNumRecDescription(String var) {
		return "NumRecords formula for FileEntry:" + var + ".";
	}

	public static String buildObjSizeDescription(String var) {
		return "Object Size formula (or user defined object size) for FileEntry:" + var + ".";
	}

	/**
	 * Checks run in order: an empty node, then a full error, then OK, then the partial states. For
	 * OK, the total bytes are numRec times objSize, cut to a long; 1000 records of 250.5 give
	 * 250500, which is passed to humanReadableByteCount. NOT_CALC, WARNING or any other status
	 * yields an empty string.
	 */
	public static String getSizeNodeLabel(SizeEntryNode node) {
		if (node.isEmpty())
			return "No size information...";

		if (node.getOverallStatus().equals(SizeCalcStatus.ERROR))
			return "Error computing size ...";

		if (node.getOverallStatus().equals(SizeCalcStatus.OK))
			return "<html>Num Records: " + node.getNumRec() + " Size: <b>"
					+ SizeCalcUtils.humanReadableByteCount(
							(long) (node.getNumRec().doubleValue() * node.getObjSize().doubleValue()), true)
					+ "</b>";

		// Partial errors or partial OK ...
		if (node.getOverallStatus().equals(SizeCalcStatus.ERROR_NR))
			return "Num Records: Error! ObjSize: " + node.getObjSize();

		if (node.getOverallStatus().equals(SizeCalcStatus.ERROR_OS))
			return "Num Records: " + node.getNumRec() + " ObjSize: Error!";

		if (node.getOverallStatus().equals(SizeCalcStatus.PENDING))
			return "Num Records: " + node.getNumRec() + " ObjSize: fillWithRandom()";

		return "";
	}

	/**
	 * Heads the tooltip with the entry's last name and overall status, then adds one line per
	 * applicable segment, skipping segments with no message.
	 */
	public static String getSizeNodeTooltip(SizeEntryNode node) {
		StringBuffer sb = new StringBuffer();
		sb.append("<html>");
		sb.append("<b>" + node.getFileEntryObject().getLastName() + "</b>: - "
				+ SizeEntryNode.getHtmlFromStatus(node.getOverallStatus()) + "<br>");

		String s;
		for (int sId : FileEntryUtility.getApplicableSegmentIdsFromSizeInfo(node.getFileEntryObject())) {
			if ((s = node.getHtmlMessageForSegment(sId)) != null)
				sb.append(s + "<br>");
		}
		sb.append("<html>");
		return sb.toString();
	}

	public static String getSizeVarRevisionTooltip(SizeVarRevision rev) {
		StringBuffer sb = new StringBuffer();
		sb.append("<html>");
		sb.append("<b>" + rev.getRevision() + "</b><br>");
		// The revision date is treated as epoch milliseconds and printed in Date's default text
		// form.
		sb.append("User: <i>" + rev.getUsername() + "</i> on " + new Date(rev.getDate()) + " <br>");

		// A null modification list gives a tooltip with no change lines.
		if (rev.getModifications() != null) {
			for (String s : rev.getModifications())
				sb.append(s + "<br>");
		}
		sb.append("<html>");
		return sb.toString();
	}

	/**
	 * A null status gets the warning icon. PENDING and NOT_CALC share the pending icon, all three
	 * error states share the exception icon, and any other constant gets null.
	 */
	public static Icon getNodeIcon(SizeCalcStatus status) {
		if (status == null)
			return GuiIcons.warnIcon;

		switch (status) {
			case OK:
				return GuiIcons.okIcon;
			case ERROR_OS:
			case ERROR_NR:
			case ERROR:
				return GuiIcons.exceptionIcon;
			case PENDING:
				return GuiIcons.pendingIcon;
			case NOT_CALC:
				return GuiIcons.pendingIcon;
			case WARNING:
				return GuiIcons.warnIcon;
			default:
				return null;
		}
	}

}
