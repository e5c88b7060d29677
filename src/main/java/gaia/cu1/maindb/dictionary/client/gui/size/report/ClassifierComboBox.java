package gaia.cu1.maindb.dictionary.client.gui.size.report;

import javax.swing.JComboBox;

/**
 * Combo box to select way in which tables will classify tuple / summary size.
 */
public class ClassifierComboBox extends JComboBox<String> {
  
  private static final long serialVersionUID = -5037346325218453662L;
  /**
   * Same text as the ClassName column header that createTable and the object counts tables use.
   */
  public static final String dmClassNameItem = "ClassName";
  public static final String categoryItem = "Transfer Category";
  public static final String producerItem = "Producer System";
  private static final String[] classifiers = new String[] { dmClassNameItem, categoryItem, producerItem };
  
  public ClassifierComboBox() {
    super(classifiers);
    // Transfer Category is the default grouping until the user picks another.
    setSelectedItem(categoryItem);
  }
}
