/*
 * Tracks one size variable in the editor: a clone taken at construction as the snapshot, the live
 * working object, an edit status, and a calculation status with its last value and message. Change
 * detection compares the codedValue() of the working object with that of the snapshot.
 * recalculate() reports whether the stored result is stale. calcValue records the coded value it
 * worked from, resolves the formula through SizeFormulaResolver, and maps the outcome to OK,
 * WARNING or ERROR. revert swaps in a fresh clone of the snapshot and resets both statuses.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.var;

import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;
import gaia.cu1.maindb.dictionary.size.SizeFormulaResolver;
import gaia.cu1.maindb.dictionary.size.SizeUncalculableException;

import org.apache.commons.lang3.StringUtils;

public class SizeVarNode {

    /**
     * The snapshot is only read after construction; revert copies it rather than handing it out,
     * so later edits never reach it.
     */
    private SizeVar origSizeVar;
    /**
     * This is the coded value of the working object at the last calcValue call; recalculate
     * compares against it.
     */
    private int calcCodedValue;
    private String value;
    private SizeVarStatus varState;
    private SizeVarCalStatus varCalcState;
    private String message;
    private SizeVar sizeVarObject;

    public static enum SizeVarCalStatus {
        OK, ERROR, WARNING, NOT_CALC
    };

    public static enum SizeVarStatus {
        OK, NEW, DELETED
    };

    public SizeVarNode(SizeVar sizeVar) {
        this.origSizeVar = sizeVar.clone();
        // The working object is the instance passed in, not a copy, so edits made through it
        // elsewhere show up here.
        this.sizeVarObject = sizeVar;
        this.varCalcState = SizeVarCalStatus.NOT_CALC;
        this.varState = SizeVarStatus.OK;        
    }

    public void revert() {
        // The value and message are left as they were, but NOT_CALC makes recalculate() return
        // true, so the next calculation replaces them.
        this.sizeVarObject = origSizeVar.clone();
        this.varCalcState = SizeVarCalStatus.NOT_CALC;
        this.varState = SizeVarStatus.OK;        
    }
    /**
     * @return the sizeVarObject
     */
    public SizeVar getSizeVarObject() {
        return sizeVarObject;
    }

    /**
     * @return the original size variable
     */
    public SizeVar getOrigSizeVar() {
        return origSizeVar;
    }

    /**
     * Names are compared between the snapshot and the working object, so a rename and then a
     * rename back counts as unchanged.
     */
    public boolean isNameChanged() {
        return !this.origSizeVar.getVarName().equals(this.sizeVarObject.getVarName());
    }

    /**
     * @param sizeVarObject the sizeVarObject to set
     */
    public void setSizeVarObject(SizeVar sizeVarObject) {
        this.sizeVarObject = sizeVarObject;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return the varState
     */
    public SizeVarStatus getVarState() {
        return varState;
    }

    /**
     * @param varState the varState to set
     */
    public void setVarState(SizeVarStatus varState) {
        this.varState = varState;
    }

    /**
     * @return the varCalcState
     */
    public SizeVarCalStatus getVarCalcState() {
        return varCalcState;
    }

    /**
     * @param varCalcState the varCalcState to set
     */
    public void setVarCalcState(SizeVarCalStatus varCalcState) {
        this.varCalcState = varCalcState;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }


    public boolean isModified() {
        // Modification means the coded value differs, so an edit that restores the original
        // content shows as unmodified.
        return this.sizeVarObject.codedValue() != this.getOrigCodedValue();
    }

    private int getOrigCodedValue() {
        return this.origSizeVar.codedValue();
    }

    public boolean recalculate() {
        // For example, say a calculation ran when the coded value was 42. After an edit moves it
        // to 57, this returns true. If the edit is undone back to 42, it returns false again.
        return varCalcState==SizeVarCalStatus.NOT_CALC || this.sizeVarObject.codedValue() != this.calcCodedValue ;
    }

    public boolean  isDeleted() {
        return varState==SizeVarStatus.DELETED;
    }

    public void calcValue(ConstantStringSegmentReplacer replacer)  {
        try {
            // The coded value is recorded before resolving, so a calculation that throws still
            // counts as done for this content. recalculate() then stays false until the variable
            // changes.
            calcCodedValue = this.sizeVarObject.codedValue();
            this.value = SizeFormulaResolver.resolveSizeVar(this.sizeVarObject, replacer);

            // A null or whitespace-only result is a warning rather than an error.
            if(StringUtils.isBlank(this.value)) {
                this.message = "Value not set";
                this.varCalcState = SizeVarCalStatus.WARNING;
            }
            else
            {
                this.message = "Value:"+this.value;
                this.varCalcState = SizeVarCalStatus.OK;   
            }
        }
        catch (SizeUncalculableException e) {
            // On failure the value is cleared and the exception text becomes the message shown for
            // the variable.
            this.value = null;
            this.varCalcState = SizeVarCalStatus.ERROR;
            this.message = e.getMessage();
        }
    }
}
