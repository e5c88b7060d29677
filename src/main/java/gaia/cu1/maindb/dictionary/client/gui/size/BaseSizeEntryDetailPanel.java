/*
 * Builds a Swing panel for viewing and editing the size detail of one file entry. A titled inner
 * panel holds a type name label, a read-only random object size field with a button beside it, a
 * user comment field, and a scrolling five-column table. The constructor creates and lays out
 * every widget once. The widgets are protected fields so that subclasses can fill them and attach
 * behaviour after construction. Two nested GroupLayouts place them: one arranges the rows inside
 * the inner panel, and the other wraps that panel in the outer panel with margins.
 */
package gaia.cu1.maindb.dictionary.client.gui.size;

/**
 * Base class to handle visualization of size detail for file entries edition.
 */
public class BaseSizeEntryDetailPanel extends javax.swing.JPanel {

    /** Constructor. */
    public BaseSizeEntryDetailPanel() {
        // Every protected widget field stays null until this call returns, so subclass code may
        // touch the fields only after super() has finished.
        initComponents();
    }

    /**
     * Widgets are created first, then configured, then laid out, because the layout groups need
     * the component instances to exist before they can reference them.
     */
    private void initComponents() {

        sizeDetailsPanel = new javax.swing.JPanel();
        typeNameLabel = new javax.swing.JLabel();
        typeFormulasPanel = new javax.swing.JScrollPane();
        typeFormulasTable = new javax.swing.JTable();
        randomTextField = new javax.swing.JTextField();
        randomLabel = new javax.swing.JLabel();
        getRandomButton = new javax.swing.JButton();
        userCommentLabel = new javax.swing.JLabel();
        userCommentTextField = new javax.swing.JTextField();

        // The border title is bold italic at 12 points.
        sizeDetailsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Type Size Details", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12)));

        // ORing ITALIC and BOLD into the current style keeps any style bits the label font already
        // has while adding both.
        typeNameLabel.setFont(typeNameLabel.getFont().deriveFont(typeNameLabel.getFont().getStyle() | java.awt.Font.ITALIC | java.awt.Font.BOLD));
        typeNameLabel.setText("gaia.cu1.mdb.cu3.AstroObservation");

        // The model starts with zero rows, so the table stays empty until code adds rows to this
        // DefaultTableModel.
        typeFormulasTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "DRC/Segment", "Num Records", "Object Size", "User ObjSize", "Estimated ObjSize"
            }
        ) {
            // The column classes line up by index with the five headers: columns 0 to 2 hold
            // Strings and columns 3 and 4 hold Longs. JTable therefore renders and edits the last
            // two columns as numbers, and an edit in column 3 must parse as a Long to be accepted.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Long.class, java.lang.Long.class
            };
            // Columns 1, 2 and 3 are editable. Column 0 (DRC/Segment) and column 4 (Estimated
            // ObjSize) are read-only for every row.
            boolean[] canEdit = new boolean [] {
                false, true, true, true, false
            };

            // The column index must be in the range 0 to 4, matching the length of the array; a
            // larger index throws ArrayIndexOutOfBoundsException.
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            // Editability depends only on the column and never on the row.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Putting the table in the scroll pane's viewport makes the column header visible and lets
        // the rows scroll.
        typeFormulasPanel.setViewportView(typeFormulasTable);

        // The user cannot type into this field, so its value can only change through code.
        randomTextField.setEditable(false);
        randomTextField.setToolTipText("Random object size from invoking fillWithRandomValues on this entry.");
        // The field fires an action when Enter is pressed in it, and the listener forwards the
        // event to the private handler.
        randomTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                randomTextFieldActionPerformed(evt);
            }
        });

        randomLabel.setText("Random Object Size:");

        getRandomButton.setText("...");
        getRandomButton.setToolTipText("<html>Request random object size again for this object. <b>fillWithRandomValues()</b><br><i>It can take some seconds as DM shall be compiled.</i></html>");

        userCommentLabel.setText("User Comment:");
        userCommentLabel.setToolTipText("");

        userCommentTextField.setToolTipText("User comments to the size estimation for this file entry.");
        userCommentTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                userCommentTextFieldActionPerformed(evt);
            }
        });

        // Horizontally, the table spans the full width (preferred 652, growing without limit).
        // Beneath it sits a column holding the type name and random labels, with the comment label
        // right-aligned. An 18-pixel gap separates that column from the field column, where the
        // random field is followed by the button.
        javax.swing.GroupLayout sizeDetailsPanelLayout = new javax.swing.GroupLayout(sizeDetailsPanel);
        sizeDetailsPanel.setLayout(sizeDetailsPanelLayout);
        sizeDetailsPanelLayout.setHorizontalGroup(
            sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sizeDetailsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(sizeDetailsPanelLayout.createSequentialGroup()
                        .addComponent(typeFormulasPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 652, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(sizeDetailsPanelLayout.createSequentialGroup()
                        .addGroup(sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(sizeDetailsPanelLayout.createSequentialGroup()
                                .addComponent(typeNameLabel)
                                .addGap(28, 28, 28)
                                .addComponent(randomLabel))
                            .addComponent(userCommentLabel, javax.swing.GroupLayout.Alignment.TRAILING))
                        .addGap(18, 18, 18)
                        .addGroup(sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(sizeDetailsPanelLayout.createSequentialGroup()
                                .addComponent(randomTextField)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(getRandomButton)
                                .addGap(13, 13, 13))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, sizeDetailsPanelLayout.createSequentialGroup()
                                .addComponent(userCommentTextField)
                                .addContainerGap())))))
        );
        // Vertically, the first baseline-aligned row holds the random field, the button, the
        // random label and the type name label. The comment row comes next, and the table takes
        // the rest of the height (preferred 204, growing without limit).
        sizeDetailsPanelLayout.setVerticalGroup(
            sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sizeDetailsPanelLayout.createSequentialGroup()
                .addGroup(sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(randomTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(getRandomButton)
                    .addComponent(randomLabel)
                    .addComponent(typeNameLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(sizeDetailsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(userCommentTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(userCommentLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(typeFormulasPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 204, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The parallel gaps of 0 to 712 wide and 0 to 329 high give the outer panel a preferred
        // size of at least 712 by 329, whatever size the inner panel prefers.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 712, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(sizeDetailsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 329, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(sizeDetailsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap()))
        );
    }

    private void randomTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void userCommentTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
    }

    // Variables declaration
    protected javax.swing.JButton getRandomButton;
    /**
     * The protected widget fields are the hooks subclasses use to read and write what the panel
     * shows.
     */
    protected javax.swing.JLabel randomLabel;
    protected javax.swing.JTextField randomTextField;
    protected javax.swing.JPanel sizeDetailsPanel;
    protected javax.swing.JScrollPane typeFormulasPanel;
    protected javax.swing.JTable typeFormulasTable;
    protected javax.swing.JLabel typeNameLabel;
    protected javax.swing.JLabel userCommentLabel;
    protected javax.swing.JTextField userCommentTextField;
    // End of variables declaration

}
