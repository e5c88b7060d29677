/*
 * Styled editor kit whose views come from a new MyRTFViewFactory; LatexEditor uses it for its text
 * pane.
 */
package gaia.cu1.maindb.dictionary.client.gui.editors;

import javax.swing.text.StyledEditorKit;
import javax.swing.text.ViewFactory;

public class MyEditorKit
    extends StyledEditorKit
{
    private static final long serialVersionUID = 1L;

    public ViewFactory getViewFactory()
    {
        return new MyRTFViewFactory();
    }
}
