package gaia.cu1.maindb.dictionary.client.gui.file;

import gaia.cu1.maindb.dictionary.client.gui.table.TableSorter;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Header renderer for the column header in the fileviews in the DPDD GUI.
 * Recognizes the common DPDD GUI sorter from {@link TableSorter}.
 * Depending on whether the specific column is sorted ascending or descending, a
 * specific sort icon is put to the right of value.
 *
 */
public class FileTableImplHeaderRenderer implements TableCellRenderer {

    /**
     * Null when built with the no-argument constructor; headers then show only their text and
     * never a sort icon.
     */
    private TableSorter sorter;
    private ImageIcon ascIcon;
    private ImageIcon descIcon;

    /**
     * Constructor without a sorter
     */
    public FileTableImplHeaderRenderer() {
        // Ascending is shown with "down.png" and descending with "up.png". Both constructors load
        // the same pair.
        ascIcon = ResourceFactory.getImageIcon("down.png");
        descIcon = ResourceFactory.getImageIcon("up.png");
    }

    /**
     * Constructor
     *
     * @param sorter Table sorter used to find out the state of the sort
     */
    public FileTableImplHeaderRenderer(TableSorter sorter) {
        this.sorter = sorter;
        ascIcon = ResourceFactory.getImageIcon("down.png");
        descIcon = ResourceFactory.getImageIcon("up.png");
    }

    /**
     * Implemented from TableCellRenderer, returns a JButton with the
     * value displayed not center aligned. Without a sorter the value is only
     * displayed. If a sorter is set, then this sorting is honored when setting
     * the sort icon right of the value.
     *
     * @param table
     * @param value
     * @param isSelected
     * @param hasFocus
     * @param row
     * @param column
     * @return
     */
    @Override
    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // A new button is created on every header paint. The header value must not be null because
        // toString is called on it.
        JButton button = new JButton(value.toString());
        button.setMargin(new Insets(0, 0, 0, 0));
        button.setVerticalTextPosition(SwingConstants.CENTER);
        // LEADING places the text before the icon, so the sort icon appears after the column name.
        button.setHorizontalTextPosition(SwingConstants.LEADING);
        if (sorter != null) {
            // Only the column whose index equals the sorter's sort column gets an icon. All other
            // headers stay plain.
            if (column == sorter.getSortColumn()) {
                if (sorter.isAscending()) {
                    button.setIcon(ascIcon);
                }
                else {
                    button.setIcon(descIcon);
                }
            }
        }
        return button;
    }
}
