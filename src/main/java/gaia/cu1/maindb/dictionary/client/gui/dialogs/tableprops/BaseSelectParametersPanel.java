/*
 * A Swing panel that places an "all" table on the left and a "selected" table on the right, with
 * ">" and "<" buttons between them and "Up"/"Down" buttons on the far right. It only builds and
 * lays out the widgets. The tables get empty models and the buttons get only their labels. The
 * tables and buttons are protected fields, so subclasses reach them directly, while the two scroll
 * panes stay private.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.table.DefaultTableModel;

/**
 * The base panel for selecting parameters.
 * 
 */
public class BaseSelectParametersPanel extends JPanel {

    /**
     * The layout stacks btnUp and btnDown in the right-hand column and btnAdd and btnRemove in the
     * column between the two tables.
     */
    protected JButton btnAdd;
    protected JButton btnDown;
    protected JButton btnRemove;
    protected JButton btnUp;
    /**
     * jScrollPane1 wraps tblAll on the left and jScrollPane2 wraps tblSelected on the right.
     */
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    protected JTable tblAll;
    protected JTable tblSelected;

    /**
     * Creates new form BaseSelectParametersPanel
     */
    public BaseSelectParametersPanel() {
        // All fields are null until initComponents runs, so no member may use them before this
        // call.
        initComponents();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane2 = new JScrollPane();
        tblSelected = new JTable();
        jScrollPane1 = new JScrollPane();
        tblAll = new JTable();
        btnAdd = new JButton();
        btnRemove = new JButton();
        btnDown = new JButton();
        btnUp = new JButton();

        // The model has no columns and no rows, so the table shows nothing until a real model is
        // set.
        tblSelected.setModel(new DefaultTableModel(new Object[][] {}, new String[] {}));
        jScrollPane2.setViewportView(tblSelected);

        tblAll.setModel(new DefaultTableModel(new Object[][] {}, new String[] {}));
        jScrollPane1.setViewportView(tblAll);

        btnAdd.setText(">");

        btnRemove.setText("<");

        btnDown.setText("Down");

        btnUp.setText("Up");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally the left pane is fixed at its preferred 197 px. The right pane starts at
        // 168 px and can grow to Short.MAX_VALUE, so any extra width goes to the selected table.
        // The Up/Down group is non-resizable (false), and both buttons stretch to the same width.
        // The parallel 0..513 gap makes the panel's preferred width at least 513 px.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGap(0, 513, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(layout.createSequentialGroup()
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 197, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(btnAdd).addComponent(btnRemove))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 168, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING, false).addComponent(btnUp, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                Short.MAX_VALUE).addComponent(btnDown, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())));
        // Vertically both tables prefer 385 px and stretch. The buttons stack as Up, Down, a fixed
        // 24 px gap, ">" and "<". A flexible trailing gap (preferred 237) holds them near the top.
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGap(0, 385, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(Alignment.TRAILING).addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 385, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup().addContainerGap().addComponent(btnUp)
                                                .addPreferredGap(ComponentPlacement.RELATED).addComponent(btnDown).addGap(24, 24, 24).addComponent(btnAdd)
                                                .addPreferredGap(ComponentPlacement.RELATED).addComponent(btnRemove)
                                                .addPreferredGap(ComponentPlacement.RELATED, 237, Short.MAX_VALUE))
                                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 385, Short.MAX_VALUE)).addContainerGap())));
    }// </editor-fold>//GEN-END:initComponents
}
