/*
 * Singleton registry that keeps one Swing EventListenerList of external-change listeners per
 * DataModel. notifyChanges passes the changed file entries to each listener registered for that
 * model. Lists are created on first use, and clear drops them all at once.
 */
package gaia.cu1.maindb.dictionary.datamodel;

import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.event.EventListenerList;

/**
 * Utility class for notifying any component about changes caused by a DataModel.
 * Singleton.
 * 
 */
public class DataModelListeners {

    private static DataModelListeners instance = new DataModelListeners();

    private DataModelListeners() {
    }

    public static DataModelListeners instance() {
        return instance;
    }

    private HashMap<DataModel, EventListenerList> map = new HashMap<DataModel, EventListenerList>();

    public void addDataModelExternalChangeListener(DataModelExternalChangeListener listener, DataModel dataModel) {
        getList(dataModel).add(DataModelExternalChangeListener.class, listener);
    }

    private EventListenerList getList(DataModel dataModel) {
        EventListenerList list;
        // Creates and stores an empty list on the first lookup, so notifying a model that has no
        // listeners also leaves an entry in the map.
        if (!map.containsKey(dataModel)) {
            list = new EventListenerList();
            map.put(dataModel, list);
        } else {
            list = map.get(dataModel);
        }
        return list;
    }

    public void notifyChanges(DataModel dataModel, ArrayList<FileEntry> list) {
        // getListeners returns a new array, so a listener added during this loop is not called in
        // this round.
        DataModelExternalChangeListener[] listeners = getList(dataModel).getListeners(
                DataModelExternalChangeListener.class);
        for (DataModelExternalChangeListener l : listeners) {
            l.entryModified(list);
        }
    }

    public void clear() {
        map.clear();
    }

}
