/*
 * Holds one LaTeX text string set in the constructor. The string is stored as given and null is
 * not rejected.
 */
package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;

public class SpellCheckRequest extends PreAuthenticatedRequest {
    private static final long serialVersionUID = 1L;

    private String latexText;

    public SpellCheckRequest(String latexText) {
        this.latexText = latexText;
    }

    public String getLatexText() {
        return latexText;
    }

    public void setLatexText(String latexText) {
        this.latexText = latexText;
    }
}
