/*
 * Describes a GaiaRoot object that carries a list of GaiaRoot objects together with the data model
 * class they belong to.
 */
package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.ArrayList;

public interface GaiaRootListObject extends GaiaRoot {
    
    public void setGaiaRootList(ArrayList<GaiaRoot> objectList);

    public ArrayList<GaiaRoot> getGaiaRootList();

    public void setDataModelClass(Class<?> dmClass);

    public Class<?> getDataModelClass();

}
