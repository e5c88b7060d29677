package gaia.cu1.tools.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * A multimap attempts to enable one to many relations in a map object.
 * It does so by storing a set of values for each key, and then returning
 * the first value that is retrieved on request (using get(Object)).
 * The true set of values can however be returned by the getAll(Object) method.
 * Calling remove(Object) is not supported, since there is no one-to-one
 * key-value mapping.
 * If removes are done using the value collection (values()) or entry set
 * (entrySet()), then all pairs that contain the detected value will be removed
 * 
 * The multimap can be asked to return the last value found for a key instead, but
 * returns the first one found by default. 
 * 
 */
public class MultiMap<K,V> implements Map<K,V> {
    
    /**
     * Each key maps to an insertion-ordered set, so a value repeated under one key is kept once,
     * and get can return either the first or the last value stored.
     */
    private final Map<K,Set<V>> mmap;
    /**
     * Holds one entry per distinct key,value pair put and is updated by put, by clear and by the remove
     * methods of both views.
     */
    private final transient MultiMap<K,V>.EntrySet entrySet;
    /**
     * A list, so a value put under several keys, or twice under one key, appears once per put.
     */
    private final transient MultiMap<K,V>.ValueSet valueSet;
    private boolean returnFirst = true;
    
    public MultiMap() {
        mmap = new HashMap<K,Set<V>>();
        entrySet = new EntrySet();
        valueSet = new ValueSet();
    }
    
    /**
     * The purpose of this multimap is the get all values that are stored for a given key. 
     * You must therefore use the proper type checking for this method call
     * 
     * @param key the key to search under
     * @return a set of values that are stored
     */
    @SuppressWarnings("unchecked")
    public Set<V> getAll(Object key) {
        // Returns the stored set itself, or null for an unknown key; changes made through it reach
        // mmap but not the entry or value views.
        return mmap.get(key);
    }
    
    /**
     * Decides if the first object should be returned from using the get Object method.
     * If set to false, the last object will be returned.
     */
    public void selectFirstOnGet(boolean val) {
        // Affects only get; getAll and the views are unaffected.
        returnFirst = val;
    }
    
    @Override
    public int size() {
        // Counts keys, not key-value pairs.
        return mmap.size();
    }

    @Override
    public boolean isEmpty() {
        return mmap.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return mmap.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Walks every key's set, so the cost grows with the total number of stored values.
        Set<K> keys = mmap.keySet();
        for (K key : keys) {
            if (mmap.get(key).contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public V put(K key, V value) {
        Set<V> vSet = mmap.get(key);
        if (vSet == null) {
            // The first value for a key creates its set; a LinkedHashSet keeps the insertion order
            // that get relies on.
            vSet = new LinkedHashSet<V>();
            mmap.put(key, vSet);
        }
        vSet.add(value);
        // Both views are filled on every put, even when the set already held the value. The value
        // just stored is returned, not a previous one.
        entrySet.add(new Entry<K, V>(key, value));
        valueSet.add(value);
        return value;
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException("A MultiMap cannot support this operation (no one-to-one key-value mapping)");
    }

    public void putAll(Map<? extends K, ? extends V> t) {
        // A plain map holds one value per key, so this adds exactly one pair per key of t.
        Iterator<? extends K> iter = t.keySet().iterator();
        while (iter.hasNext()) {
            K key = (K)iter.next();
            put(key, t.get(key));
        }
    }

    public void clear() {
        mmap.clear();
        entrySet.clear();
        valueSet.clear();
    }

    public Set<K> keySet() {
        // The backing key set; removing a key here drops its whole value set from mmap only.
        return mmap.keySet();
    }

    public Collection<V> values() {
        return valueSet;
    }

    public Set<java.util.Map.Entry<K, V>> entrySet() {
        return entrySet;
    }

    /**
     * Returns null both for an unknown key and for a key whose set has been emptied through the
     * views.
     */
    public V get(Object key) {
        V foundValue = null;
        Set<V> values = mmap.get(key);
        if (values == null) {
            return null;
        }
        Iterator<V> iter = values.iterator();
        // With returnFirst false the loop runs to the end of the set, so the most recently added
        // value is returned.
        while (iter.hasNext()) {
            foundValue = iter.next();
            if (returnFirst) {
                break;
            }
        }
        return foundValue; 
    }
    
    private class EntrySet extends HashSet<java.util.Map.Entry<K, V>> {
        
        private static final long serialVersionUID = 1L;
        
        @Override
        @SuppressWarnings("unchecked")
        public boolean remove(Object o) {
            java.util.Map.Entry<K,V> e;
            if (!(o instanceof java.util.Map.Entry)) {
                return false;
            }
            e = (java.util.Map.Entry<K,V>)o;
            // A key that was never stored, or was removed through keySet, has no set in mmap: only
            // an entry left behind in this set can then be removed.
            Set<V> vSet = mmap.get(e.getKey());
            if (vSet == null) {
                return realRemove(o);
            }
            vSet.remove(e.getValue());            
            
            // we need to delete all values in the valueSet that are the same
            Stack<V> toDelete = new Stack<V>();
            // Matches are collected first and removed afterwards, because removing from the list
            // while its iterator is open makes the next call to next throw
            // ConcurrentModificationException. Each pop removes one equal element, so every copy
            // goes.
            Iterator<V> viter = valueSet.iterator();
            while (viter.hasNext()) {
                V value = viter.next();
                if (value.equals(e.getValue())) {
                    toDelete.push(value);
                }
            }
            while (!toDelete.empty()) {
                valueSet.realRemove(toDelete.pop());
            }
            // finally remove the entry itself from this set
            realRemove(o);
            // Reports true whether or not the entry was in this set.
            return true;
        }
        
        /**
         * This allows one to remove a key,value pair which will not affect the collection of values.
         * Use this method instead of remove(Object) if you want the complete collection of values as
         * stored in the underlying MultiMap object. The value must be unique to begin with for this
         * to work properly when getting values using get(key).
         * 
         * @param o the key,value(set) pair to remove
         * @return true if the removal was successful
         */
        public boolean realRemove(Object o) {
            // Removes from this set only; mmap and the value list are left as they are.
            return super.remove(o);
        }
    }
    
    private class ValueSet extends ArrayList<V> {
        
        @Override
        public boolean remove(Object o) {
            @SuppressWarnings("unchecked")
            V value = (V) o;
            
            // remove the value from the key,value(set) associations
            Set<K> kSet = mmap.keySet();
            Iterator<K> i = kSet.iterator();
            while (i.hasNext()) {
                K key = i.next();
                // The value is dropped from every key's set, not just from one key.
                mmap.get(key).remove(value); 
            }
            
            // we need to delete all entries in the entrySet that hold the same value
            Stack<java.util.Map.Entry<K,V>> toDelete = new Stack<java.util.Map.Entry<K,V>>();
            // Collected before removal so that the entry set is not modified while it is being
            // iterated.
            Iterator<java.util.Map.Entry<K,V>> eiter = entrySet.iterator();
            while (eiter.hasNext()) {
                java.util.Map.Entry<K,V> entry = eiter.next();
                if (entry.getValue().equals(value)) {
                    toDelete.push(entry);
                }
            }
            while (!toDelete.empty()) {
                entrySet.realRemove(toDelete.pop());
            }
            // the actual returned value should be removed
            realRemove(o);
            return true;
        }
        
        /**
         * This allows one to remove a value which will not affect the key,value associations.
         * Use this method instead of remove(Object) if you want the complete set of entries as
         * stored in the underlying MultiMap object.
         * 
         * @param o the value to remove
         * @return true if the removal was successful
         */
        public boolean realRemove(Object o) {
            // Removes the first equal element of this list only; mmap and the entry set are left
            // as they are.
            return super.remove(o);
        }
    }
    
    private static class Entry<K,V> implements java.util.Map.Entry<K, V> {

        K key;
        V value;
        
        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }
        
        public K getKey() {
            return key;
        }

        public V getValue() {
            return value;
        }

        /**
         * Changes only this entry object; the key's value set and the value list keep the old
         * value.
         */
        public V setValue(V value) {
            this.value = value;
            return value;
        }
        
        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof java.util.Map.Entry)) {
                return false;
            }
            java.util.Map.Entry<K,V> e = (java.util.Map.Entry<K,V>)o;

            Object key1 = this.getKey();
            Object key2 = e.getKey();
            // Keys and values are compared null-safely, so two nulls count as equal.
            if (key1 == key2 || (key1 != null && key1.equals(key2))) {
                Object val1 = this.getValue();
                Object val2 = e.getValue();
                if (val1 == val2 || (val1 != null && val1.equals(val2))) {
                    return true;
                }
            }
            return false;
        }
        
        @Override
        public int hashCode() {
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        
        @Override
        public String toString() {
            return "<"+key.toString()+" = "+value.toString()+">";
        }
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MultiMap:\n");
        Iterator<K> iter = mmap.keySet().iterator();
        while (iter.hasNext()) {
            K obj = iter.next();
            sb.append(' ');
            sb.append(obj.toString());
            sb.append(" = ");
            // One line per key, followed by its whole value set.
            sb.append(mmap.get(obj).toString());
            sb.append('\n');
        }
        return sb.toString();
    }
}
