package gaia.cu1.maindb.dictionary.client.gui.table;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/* Headers with tool tips.
 */
public class TTHeader extends JTableHeader {

	private static final long serialVersionUID = 1L;

	//Mapping translating column name to tool tip text.
	private HashMap<String, String> allToolTipsText;

	public TTHeader(TableColumnModel tcm) {
		super(tcm);

	}

	//Overriden, returns tool tips text from the mapping
	//or invokes default behaviour if no mapping exists.
	@Override
	public String getToolTipText(MouseEvent e) {

		Point p = e.getPoint();
		int viewColumnIndex = columnAtPoint(p);

		JTable jt = this.getTable();

		// The lookup is by the column name, so a tip stays with its column when the user moves
		// columns in the view.
		String modelColumnName = jt.getColumnName(viewColumnIndex);

		// setToolTipsText must be called before the first tool tip is requested, because the map
		// is read here without a null check.
		String toolTip = this.allToolTipsText.get(modelColumnName);

		if (toolTip == null) {

			// If a column has no entry in the map, the header's ordinary tool tip is used.
			return super.getToolTipText(e);

		} else {

			return toolTip;

		}

	}

	public void setToolTipsText(HashMap<String, String> hashMap) {
		this.allToolTipsText = hashMap;
	}
}
