/*
 * Mutable holder for one dictionary unit: its category, name, description, LaTeX and VO unit
 * strings, a cu9Available flag and a solution id, each exposed through a get/set pair that does no
 * checking or conversion.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.DictUnit;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;

public class DictUnitImpl extends GaiaRootImpl implements DictUnit, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final long serialVersionUID = 1L;

	/**
	 * Every string field starts null, and the setters accept null.
	 */
	private String category;
	private String unitName;
	private String unitDescription;
	private String latexStr;
	private String voUnitStr;
	/**
	 * Defaults to false; its getter uses the get prefix rather than is.
	 */
	private boolean cu9Available;
	/**
	 * Defaults to 0 until set.
	 */
	private long solutionId;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unit) {
		this.unitName = unit;
	}

	public String getLatexStr() {
		return latexStr;
	}

	public void setLatexStr(String latexStr) {
		this.latexStr = latexStr;
	}

	public String getVoUnitStr() {
		return voUnitStr;
	}

	public void setVoUnitStr(String voUnitStr) {
		this.voUnitStr = voUnitStr;
	}

	public String getUnitDescription() {
		return unitDescription;
	}

	public void setUnitDescription(String unitDescription) {
		this.unitDescription = unitDescription;
	}

	public boolean getCu9Available() {
		return cu9Available;
	}

	public void setCu9Available(boolean cu9Available) {
		this.cu9Available = cu9Available;
	}
}
