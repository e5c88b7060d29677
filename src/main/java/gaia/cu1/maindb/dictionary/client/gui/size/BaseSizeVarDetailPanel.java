/*
 * Builds a Swing panel for viewing and editing one size variable. A titled inner panel holds a
 * name field, a description field and a scrolling two-column table of DRC/Segment against Formula.
 * The constructor creates and lays out every widget once. The widgets are protected fields so that
 * subclasses can load values into them and react to edits. As in the entry panel, one GroupLayout
 * arranges the inner panel's rows and a second fits that panel into the outer panel.
 */
package gaia.cu1.maindb.dictionary.client.gui.size;

/**
 * Base panel for size variables visualization/edition.
 */
public class BaseSizeVarDetailPanel extends javax.swing.JPanel {

    /** Constructor. */
    public BaseSizeVarDetailPanel() {
        // The protected fields are null until this call returns, so subclasses may use them only
        // after super() has completed.
        initComponents();
    }

    private void initComponents() {

        sizeDetailsPanel = new javax.swing.JPanel();
        typeFormulasPanel = new javax.swing.JScrollPane();
        typeFormulasTable = new javax.swing.JTable();
        varNameTF = new javax.swing.JTextField();
        varNameLabel = new javax.swing.JLabel();
        descriptionLabel = new javax.swing.JLabel();
        descriptionTF = new javax.swing.JTextField();

        // The border title is bold italic at 12 points.
        sizeDetailsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Variable details", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12)));

        // The model starts with zero rows, so formulas appear only after code adds rows to this
        // DefaultTableModel.
        typeFormulasTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "DRC/Segment", "Formula"
            }
        ) {
            // Both columns are Strings, so formulas are edited as free text with no numeric
            // parsing by the table.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class
            };
            // Only column 1 (Formula) can be edited, in any row. The DRC/Segment column is
            // read-only.
            boolean[] canEdit = new boolean [] {
                false, true
            };

            // The column index must be 0 or 1; any other value throws
            // ArrayIndexOutOfBoundsException.
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Wrapping the table in the scroll pane shows the header and lets a long list of segments
        // scroll.
        typeFormulasPanel.setViewportView(typeFormulasTable);

        varNameTF.setToolTipText("Variable name, do not use blank spaces ... Names cannot be repeated");
        // Pressing Enter in the name field fires an action, which the listener forwards to the
        // private handler.
        varNameTF.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                varNameTFActionPerformed(evt);
            }
        });

        varNameLabel.setText("Variable Name:");

        descriptionLabel.setText("Description:");

        descriptionTF.setToolTipText("");

        javax.swing.GroupLayout sizeDetailsPanelLayout = new javax.swing.GroupLayout(sizeDetailsPanel);
        sizeDetailsPanel.setLayout(sizeDetailsPanelLayout);
        // The table spans the full width with a preferred 655. The two fields sit in a
        // non-resizable parallel group, so both take the width of the wider field, normally
        // descriptionTF at its preferred 333. The trailing 0-to-max gap pushes the label and field
        // block to the left instead of stretching it.
        sizeDetailsPanelLayout.setHorizontalGroup(
            sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sizeDetailsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(typeFormulasPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 655, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, sizeDetailsPanelLayout.createSequentialGroup()
                        .addGroup(sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(varNameLabel)
                            .addComponent(descriptionLabel))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(varNameTF)
                            .addComponent(descriptionTF, javax.swing.GroupLayout.DEFAULT_SIZE, 333, Short.MAX_VALUE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically, the name row comes first, then the description row, then an 18-pixel gap.
        // The table takes the remaining height, with a preferred 174 that grows without limit.
        sizeDetailsPanelLayout.setVerticalGroup(
            sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sizeDetailsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(varNameTF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(varNameLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(descriptionTF, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(descriptionLabel))
                .addGap(18, 18, 18)
                .addComponent(typeFormulasPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(sizeDetailsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // The inner panel fills the full height of the outer panel without margins, while the
        // horizontal group above adds container gaps on both sides.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(sizeDetailsPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }

    private void varNameTFActionPerformed(java.awt.event.ActionEvent evt) {
    }

    // Variables declaration
    protected javax.swing.JLabel descriptionLabel;
    protected javax.swing.JTextField descriptionTF;
    protected javax.swing.JPanel sizeDetailsPanel;
    protected javax.swing.JScrollPane typeFormulasPanel;
    protected javax.swing.JTable typeFormulasTable;
    protected javax.swing.JLabel varNameLabel;
    protected javax.swing.JTextField varNameTF;
    // End of variables declaration

}
