package gaia.cu1.maindb.dictionary.client.gui.tree;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.HistoryEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.TreeNode;

/**
 * Builder for the tooltime text for nodes
 */
public class ToolTipBuilder {

	/**
	 * the data model
	 */
	private DataModel dataModel;

	/**
	 * constructor
	 * 
	 * @param dataModel
	 */
	public ToolTipBuilder(DataModel dataModel) {
		this.dataModel = dataModel;
	}

	/**
	 * get the tooltip text for the specified tree node
	 * 
	 * @param tip
	 * @return
	 */
	public String getToolTipText(TreeNode tip) {
		// A leaf must be a FileEntryNode. Any other node lists its children, leaves in italics
		// after "-" and folders after "[+] ".
		if (tip.isLeaf()) {
			FileEntryNode feNode = (FileEntryNode) tip;
			return getFileTableTip(feNode.getFileEntry());
		} else {
			Enumeration<?> en = tip.children();
			StringBuffer sb = new StringBuffer();
			sb.append("<html>");
			while (en.hasMoreElements()) {
				TreeNode tn = (TreeNode) en.nextElement();
				if (tn.isLeaf()) {
					sb.append("-<i>");
					sb.append(tn.toString());
					sb.append("</i>");
				} else {
					sb.append("[+] ");
					sb.append(tn.toString());
				}
				sb.append("<br>");
			}
			sb.append("</html>");
			return sb.toString();
		}

	}

	/**
	 * get the tooltip text from the specified file
	 * 
	 * @param fe
	 * @return
	 */
	private String getFileTableTip(FileEntry fe) {
		StringBuffer sb = new StringBuffer();
		sb.append("<html>");
		FileEntry parentEntry = dataModel.getParentEntry(fe);
		String parent = parentEntry == null ? "" : parentEntry.getName();
		String listParam = getParameterList(fe);
		sb.append("<b>" + fe.getName() + "</b>");
		sb.append("<br>");
		String tmpDesc = fe.getDescription();
		if (tmpDesc != null) {
			String desc = tmpDesc;
			// Descriptions longer than 50 characters are cut to 50 and "..." is added. An
			// 80-character description therefore shows 53.
			if (tmpDesc.length() > 50) {
				desc = tmpDesc.substring(0, 50) + "...";
			}
			sb.append("<i>" + desc + "</i>");
		}
		sb.append("<br>");
		// List parameters
		if (listParam.length() > 0) {
			sb.append("<b>#Parameters: </b>");
			sb.append(listParam);
			sb.append("<br>");
		}
		// List parent
		if (parent.length() > 0) {
			sb.append("<b>#Extends: </b>");
			sb.append(parent);
			sb.append("<br>");
		}
		// List consumers or set abstract flag
		if (fe.getHasConsumers()) {
			String cons = fe.getAssociatedInterfacesSummary();
			if (cons != null) {
				sb.append("<b>#</b>" + cons);
			}
		} else {
			sb.append("<b>#Abstract table</b><br/>");
		}
		// List latest history entry information
		sb.append("<b>#Last entry ");
		sb.append(getLastHistory(fe.getHistory()));
		sb.append("</html>");
		return sb.toString();
	}

	/**
	 * build a unique string listing all the parameters in the file
	 * 
	 * @param file
	 * @return
	 */
	private String getParameterList(FileEntry file) {
		List<ParameterEntry> ls = file.getParameterList();
		StringBuffer sb = new StringBuffer();
		int i = 0;
		for (ParameterEntry parameterEntry : ls) {
			sb.append("<br>");
			sb.append(parameterEntry.getName());
			sb.append(" :: ");
			sb.append(parameterEntry.getDescription());
			// The counter is raised before the check, so the loop stops after the sixth parameter
			// and appends "More...".
			if (++i > 5) {
				sb.append("<br><i>More...</i>");
				break;
			}
		}
		return sb.toString();
	}

	/**
	 * get the description for the last history entry
	 * 
	 * @param history
	 * @return
	 */
	private String getLastHistory(ArrayList<HistoryEntry> history) {
		if (history != null && !history.isEmpty()) {
			// Only the last history entry is shown.
			HistoryEntry last = history.get(history.size() - 1);
			StringBuffer sb = new StringBuffer();

			// User last author
			sb.append("Modifed by: " + last.getUsername() + "</b>");
			sb.append("<br>"); // next line
			// Date
			sb.append("Date of modification: " + last.getDate());
			sb.append("<br>"); // next line
			// Issue
			String issues = last.getIssues();
			if (issues != null) {
				sb.append("Issue related: " + issues);
				sb.append("<br>");
			}
			return sb.toString();
		} else {
			return "";
		}
	}

}
