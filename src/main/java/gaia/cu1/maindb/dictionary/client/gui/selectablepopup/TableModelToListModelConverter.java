package gaia.cu1.maindb.dictionary.client.gui.selectablepopup;

import javax.swing.ListModel;

/**
 * Converts between the object in a table model cell and the objects that are
 * represented in a list model, so that a selection made from the list model can be
 * put back into the table model.
 * <p>The object from the cell in the table model needs to be converted
 * into some object that is represented in the selectionModel, this class
 * induces the correspondence to be between an array of object(s)
 * from the original object and then back again.
 * The listModel is given to the converter so that it knows where the values in the arrays come from.
 *
 */
public interface TableModelToListModelConverter {
    /**
     * Converts from the TableModel value to a selection of values that the user can select from.
     */
    public Object[] tableModelObjectToListModelObjects(Object tableModelObject, ListModel sourceListModel);

    /**
     * Converts the selected list model values back into a single TableModel value.
     */
    public Object listModelObjectsToTableModelObject(Object[] listModelObjects);
}
