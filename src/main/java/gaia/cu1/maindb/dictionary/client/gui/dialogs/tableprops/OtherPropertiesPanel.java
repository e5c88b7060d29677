/*
 * Shows three check boxes that mirror boolean flags of a table entry: auto-boxing of primitives,
 * hashCode/equals generation and index inheritance. The boxes are filled from the edited entry in
 * init. leavePanel writes them back into that edited entry, and applyChanges writes the same
 * values onto the original entry. Both paths go through applyChangesFromGui, so the three flags
 * are always copied together.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.dm.FileEntry;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class OtherPropertiesPanel extends JPanel implements ValidatingPanel {

    private static final long serialVersionUID = -9039463140383516491L;
    private FileEntry fileEntry;

    private JCheckBox boxPrimitivesCB;
    private JCheckBox hashCodeEqualsCB;
    private JCheckBox inheritsIndexesCB;

    public OtherPropertiesPanel(FileEntry editingFile) {
        this.fileEntry = editingFile;
        init();
    }

    private void init() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        boxPrimitivesCB = new JCheckBox("Auto-box Primitives");
        boxPrimitivesCB.setToolTipText("This flag activates the auto-boxing of primitive types (i.e. int->Integer");
        boxPrimitivesCB.setSelected(fileEntry.getBoxPrimitives());

        hashCodeEqualsCB = new JCheckBox("Generate hashCode() and equals() methods");
        hashCodeEqualsCB.setToolTipText("This flag activates the generation of Java hashCode() and equals() methods.");
        hashCodeEqualsCB.setSelected(fileEntry.getHashCodeAndEquals());

        inheritsIndexesCB = new JCheckBox("Inherit indexes from parent class");
        inheritsIndexesCB.setToolTipText("This flag activates the inheritance of indexes from the parent class");
        inheritsIndexesCB.setSelected(fileEntry.isInheritsIndexes());

        add(boxPrimitivesCB);
        add(hashCodeEqualsCB);
        add(inheritsIndexesCB);
    }

    @Override
    public boolean leavePanel() {
        applyChangesFromGui(fileEntry);
        return true;
    }

    @Override
    public void applyChanges(FileEntry originalFileEntry) {
        applyChangesFromGui(originalFileEntry);
    }

    private void applyChangesFromGui(FileEntry entry) {
        entry.setBoxPrimitives(boxPrimitivesCB.isSelected());
        entry.setHashCodeAndEquals(hashCodeEqualsCB.isSelected());
        entry.setInheritsIndexes(inheritsIndexesCB.isSelected());
    }
}
