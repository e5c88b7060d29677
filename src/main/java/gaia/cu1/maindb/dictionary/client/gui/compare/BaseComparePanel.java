package gaia.cu1.maindb.dictionary.client.gui.compare;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * Base panel for compare operations
 * 
 */
public class BaseComparePanel extends JPanel {

	/**
	 * The protected field is the part other classes use: CompareDialog sets the renderer and
	 * model on tree, so it must stay reachable and keep its type.
	 */
	protected JTree tree;

	private JScrollPane jScrollPane1;

	public BaseComparePanel() {
		super();
		initComponents();
	}

	
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {

		jScrollPane1 = new JScrollPane();
		tree = new JTree();

		//---- tree ----
		tree.setName("tree");
		jScrollPane1.setViewportView(tree);

		// jScrollPane1 fills the whole panel. Its preferred size of 400 by 477 is what pack() in
		// CompareDialog uses.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup()
					.addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
				layout.createParallelGroup()
					.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 477, Short.MAX_VALUE)
		);
	}

}
