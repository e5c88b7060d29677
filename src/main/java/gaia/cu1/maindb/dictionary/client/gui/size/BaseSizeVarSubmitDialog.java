/*
 * Builds the form used when submitting size variables: an editable text pane for the submit
 * comment above a read-only editor pane listing the modified variables. Every widget is a public
 * field, so the code that owns the form can read the comment and fill the modification list
 * directly.
 */
package gaia.cu1.maindb.dictionary.client.gui.size;

/**
 * Base class to build the form to enter comments and show modified variables when submitting size
 * vars.
 */
public class BaseSizeVarSubmitDialog extends javax.swing.JPanel {

    /** Creates new form BaseSizeVarSubmitDialog. */
    public BaseSizeVarSubmitDialog() {
        // The public fields remain null until this call returns.
        initComponents();
    }

    private void initComponents() {

        commentsScrollPanel = new javax.swing.JScrollPane();
        commentsTextArea = new javax.swing.JTextPane();
        modVarsLabel = new javax.swing.JLabel();
        enterCommentLabel = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        modsEditorPanel = new javax.swing.JEditorPane();

        commentsScrollPanel.setViewportView(commentsTextArea);

        modVarsLabel.setText("Modified Variables");

        enterCommentLabel.setText("Enter a submit comment:");

        // The list of modifications is shown for review only, so the user cannot edit it.
        modsEditorPanel.setEditable(false);
        jScrollPane1.setViewportView(modsEditorPanel);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // A fixed 23-pixel left margin comes first. The four widgets sit in a non-resizable
        // parallel group, so all of them share the comment pane's preferred width of 377. The
        // right margin starts at 21 and absorbs any extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(23, 23, 23)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(jScrollPane1)
                    .addComponent(enterCommentLabel)
                    .addComponent(modVarsLabel)
                    .addComponent(commentsScrollPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 377, Short.MAX_VALUE))
                .addContainerGap(21, Short.MAX_VALUE))
        );
        // The top container gap can grow without limit, so any extra height collects above the
        // content and the content stays anchored to the bottom. The comment pane is fixed at 126
        // pixels high and the modifications pane at 173.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(enterCommentLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(commentsScrollPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 126, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(modVarsLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 173, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }

    // Variables declaration
    public javax.swing.JScrollPane commentsScrollPanel;
    public javax.swing.JTextPane commentsTextArea;
    public javax.swing.JLabel enterCommentLabel;
    public javax.swing.JScrollPane jScrollPane1;
    public javax.swing.JLabel modVarsLabel;
    public javax.swing.JEditorPane modsEditorPanel;
    // End of variables declaration

}
