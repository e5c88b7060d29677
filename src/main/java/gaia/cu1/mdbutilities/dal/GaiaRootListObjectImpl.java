/*
 * Holds the list and the data model class of a GaiaRootListObject in two fields on top of
 * GaiaRootImpl, and returns the exact references it was given, without copying or checks.
 */
package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.ArrayList;

public class GaiaRootListObjectImpl extends GaiaRootImpl implements GaiaRootListObject {
    
    private static final long serialVersionUID = -2826941589646614144L;
    
    /**
     * Null until setGaiaRootList is called. The caller's list is shared, so later changes to it
     * show through the getter.
     */
    private ArrayList<GaiaRoot> objectList;
    private Class<?> dmClass;
    
    @Override
    public void setGaiaRootList(ArrayList<GaiaRoot> in_objectList) {
        this.objectList = in_objectList;

    }

    @Override
    public ArrayList<GaiaRoot> getGaiaRootList() {
        return objectList;
    }

    @Override
    public Class<?> getDataModelClass() {
        return dmClass;
    }

    @Override
    public void setDataModelClass(Class<?> in_dmClass) {
        this.dmClass =  in_dmClass;
    }

}
