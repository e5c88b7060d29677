/*
 * Builds an empty side-by-side comparison layout and exposes its content components as protected
 * fields for other code to fill. A vertical split puts the tree, in a scroll pane, above a lower
 * panel. The lower panel stacks pnlCompareTop over a second split pane. That split's left side
 * holds pnlLeftHeader over txtEditorLeft, and its right side holds pnlRightHeader over
 * txtEditorRight, then the scrollDiffs bar and the white pnlVerticalDiffs strip. The constructor
 * builds everything through initComponents, so every field is set once construction returns.
 */
package gaia.cu1.maindb.dictionary.client.gui.compare;

import java.awt.Color;

import javax.swing.GroupLayout;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.LayoutStyle;

/**
 * Base panel for compare operations
 * 
 */
public class BaseComparePanel extends JPanel {

	/**
	 * Protected so that subclasses and classes in this package can reach the built components
	 * directly, as the compare dialog does when it sets the tree's renderer and model; each is
	 * assigned once in initComponents.
	 */
	protected JPanel pnlRightHeader;
	protected JTree tree;
	protected JEditorPane txtEditorRight;
	protected JScrollBar scrollDiffs;
	protected JPanel pnlVerticalDiffs;
	protected JPanel pnlLeftHeader;
	protected JEditorPane txtEditorLeft;
	protected JPanel pnlCompareTop;

	private JScrollPane jScrollPane3;
	private JEditorPane jEditorPane2;
	private JPanel jPanel1;
	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane4;
	private JPanel jPanel4;
	private JPanel jPanel5;
	private JSplitPane jSplitPane1;
	private JScrollPane jScrollPane2;
	private JSplitPane jSplitPane2;

	public BaseComparePanel() {
		super();
		// Must run before any field is read, since every component is created only here.
		initComponents();
	}

	
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {

		jScrollPane3 = new JScrollPane();
		jEditorPane2 = new JEditorPane();
		jSplitPane1 = new JSplitPane();
		jScrollPane1 = new JScrollPane();
		tree = new JTree();
		jPanel1 = new JPanel();
		jSplitPane2 = new JSplitPane();
		jPanel4 = new JPanel();
		pnlRightHeader = new JPanel();
		jScrollPane2 = new JScrollPane();
		txtEditorRight = new JEditorPane();
		scrollDiffs = new JScrollBar();
		pnlVerticalDiffs = new JPanel();
		jPanel5 = new JPanel();
		pnlLeftHeader = new JPanel();
		jScrollPane4 = new JScrollPane();
		txtEditorLeft = new JEditorPane();
		pnlCompareTop = new JPanel();

		//======== jScrollPane3 ========
		{
			jScrollPane3.setViewportView(jEditorPane2);
		}

		//======== jSplitPane1 ========
		{
			// The tree gets the first 100 pixels of height, and the user can drag the divider. For
			// a vertical split, setRightComponent places the comparison area at the bottom.
			jSplitPane1.setDividerLocation(100);
			jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);

			//---- tree ----
			tree.setName("tree");
			jScrollPane1.setViewportView(tree);
			jSplitPane1.setTopComponent(jScrollPane1);

			//======== jPanel1 ========
			{

				//======== jSplitPane2 ========
				{

					//======== jPanel4 ========
					{

						//======== pnlRightHeader ========
						{
							pnlRightHeader.setName("pnlRightHeader");

							// The header has no children here, so only these gaps size it:
							// preferred 286 by 27 pixels, minimum 0 and no maximum, so it
							// stretches with its panel.
							GroupLayout pnlRightHeaderLayout = new GroupLayout(pnlRightHeader);
							pnlRightHeader.setLayout(pnlRightHeaderLayout);
							pnlRightHeaderLayout.setHorizontalGroup(
									pnlRightHeaderLayout.createParallelGroup()
										.addGap(0, 286, Short.MAX_VALUE)
							);
							pnlRightHeaderLayout.setVerticalGroup(
									pnlRightHeaderLayout.createParallelGroup()
										.addGap(0, 27, Short.MAX_VALUE)
							);
						}

						//======== jScrollPane2 ========
						{

							//---- txtEditorRight ----
							txtEditorRight.setName("txtEditorRight");
							jScrollPane2.setViewportView(txtEditorRight);
						}

						//---- scrollDiffs ----
						scrollDiffs.setName("scrollDiffs");

						//======== pnlVerticalDiffs ========
						{
							// The white background sets this strip apart as its own column beside
							// the right editor.
							pnlVerticalDiffs.setBackground(new Color(255, 255, 255));
							pnlVerticalDiffs.setName("pnlVerticalDiffs");

							// Sized only by gaps like the headers: 19 pixels wide and 289 high
							// preferred, able to grow vertically.
							GroupLayout pnlVerticalDiffsLayout = new GroupLayout(pnlVerticalDiffs);
							pnlVerticalDiffs.setLayout(pnlVerticalDiffsLayout);
							pnlVerticalDiffsLayout.setHorizontalGroup(
									pnlVerticalDiffsLayout.createParallelGroup()
										.addGap(0, 19, Short.MAX_VALUE)
							);
							pnlVerticalDiffsLayout.setVerticalGroup(
									pnlVerticalDiffsLayout.createParallelGroup()
										.addGap(0, 289, Short.MAX_VALUE)
							);
						}

						GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
						jPanel4.setLayout(jPanel4Layout);
						// The header spans the full width, while the editor, scrollDiffs and
						// pnlVerticalDiffs share one row with related gaps and a 1-pixel right
						// margin. Only the editor stretches; the bar and strip keep their
						// preferred widths.
						jPanel4Layout.setHorizontalGroup(
								jPanel4Layout.createParallelGroup()
									.addComponent(pnlRightHeader, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
										.addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(scrollDiffs, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(pnlVerticalDiffs, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addGap(1, 1, 1))
						);
						// The header keeps its preferred height, and the row below is one parallel
						// group, so the editor, bar and strip grow to the same height from a
						// 289-pixel preference.
						jPanel4Layout.setVerticalGroup(
								jPanel4Layout.createParallelGroup()
									.addGroup(jPanel4Layout.createSequentialGroup()
										.addComponent(pnlRightHeader, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(jPanel4Layout.createParallelGroup()
											.addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 289, Short.MAX_VALUE)
											.addComponent(scrollDiffs, GroupLayout.DEFAULT_SIZE, 289, Short.MAX_VALUE)
											.addComponent(pnlVerticalDiffs, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
						);
					}
					// jSplitPane2 keeps the default horizontal orientation, so this panel sits to
					// the right of jPanel5.
					jSplitPane2.setRightComponent(jPanel4);

					//======== jPanel5 ========
					{

						//======== pnlLeftHeader ========
						{
							pnlLeftHeader.setName("pnlLeftHeader");

							// The 27-pixel preferred height matches the right header, so both
							// editors start level while the headers keep their preferred heights.
							GroupLayout pnlLeftHeaderLayout = new GroupLayout(pnlLeftHeader);
							pnlLeftHeader.setLayout(pnlLeftHeaderLayout);
							pnlLeftHeaderLayout.setHorizontalGroup(
									pnlLeftHeaderLayout.createParallelGroup()
										.addGap(0, 100, Short.MAX_VALUE)
							);
							pnlLeftHeaderLayout.setVerticalGroup(
									pnlLeftHeaderLayout.createParallelGroup()
										.addGap(0, 27, Short.MAX_VALUE)
							);
						}

						//======== jScrollPane4 ========
						{

							//---- txtEditorLeft ----
							txtEditorLeft.setName("txtEditorLeft");
							jScrollPane4.setViewportView(txtEditorLeft);
						}

						GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
						jPanel5.setLayout(jPanel5Layout);
						// The left side has only a header over the editor, both stretching across
						// the full width of the left split area.
						jPanel5Layout.setHorizontalGroup(
								jPanel5Layout.createParallelGroup()
									.addComponent(pnlLeftHeader, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addComponent(jScrollPane4, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
						);
						jPanel5Layout.setVerticalGroup(
								jPanel5Layout.createParallelGroup()
									.addGroup(jPanel5Layout.createSequentialGroup()
										.addComponent(pnlLeftHeader, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 289, Short.MAX_VALUE))
						);
					}
					jSplitPane2.setLeftComponent(jPanel5);
				}

				//======== pnlCompareTop ========
				{
					pnlCompareTop.setName("pnlCompareTop");

					// Another gap-sized empty strip, preferred 398 by 24 pixels, above the split
					// pane.
					GroupLayout pnlCompareTopLayout = new GroupLayout(pnlCompareTop);
					pnlCompareTop.setLayout(pnlCompareTopLayout);
					pnlCompareTopLayout.setHorizontalGroup(
							pnlCompareTopLayout.createParallelGroup()
								.addGap(0, 398, Short.MAX_VALUE)
					);
					pnlCompareTopLayout.setVerticalGroup(
							pnlCompareTopLayout.createParallelGroup()
								.addGap(0, 24, Short.MAX_VALUE)
					);
				}

				GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
				jPanel1.setLayout(jPanel1Layout);
				jPanel1Layout.setHorizontalGroup(
						jPanel1Layout.createParallelGroup()
							.addComponent(pnlCompareTop, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(jSplitPane2, GroupLayout.DEFAULT_SIZE, 398, Short.MAX_VALUE)
				);
				// The top strip stays at its preferred height, the split pane takes the remaining
				// height from a 324-pixel preference, and a container gap closes the bottom.
				jPanel1Layout.setVerticalGroup(
						jPanel1Layout.createParallelGroup()
							.addGroup(jPanel1Layout.createSequentialGroup()
								.addComponent(pnlCompareTop, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jSplitPane2, GroupLayout.DEFAULT_SIZE, 324, Short.MAX_VALUE)
								.addContainerGap())
				);
			}
			jSplitPane1.setRightComponent(jPanel1);
		}

		// The outer split pane fills this panel both ways, preferring 400 by 477 pixels, which a
		// pack of the enclosing window starts from.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup()
					.addComponent(jSplitPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
				layout.createParallelGroup()
					.addComponent(jSplitPane1, GroupLayout.DEFAULT_SIZE, 477, Short.MAX_VALUE)
		);
	}

}
