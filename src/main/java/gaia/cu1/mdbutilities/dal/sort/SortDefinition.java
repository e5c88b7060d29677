/*
 * Holds an ordered, serializable list of sort keys for a class named by string, each key a getter
 * name with a direction, and builds an ObjectComparator from it by reflection. Earlier keys take
 * precedence, and later ones only break ties.
 */
package gaia.cu1.mdbutilities.dal.sort;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SortDefinition implements Serializable {
	
	public enum SortDirection {
		ASC, DESC
	}
	
	public static class SortItem implements Serializable {
		private static final long serialVersionUID = 1L;
		public final String methodName;
		public final SortDirection direction;
		
		public SortItem(String getterName, SortDirection dir) {
			this.methodName = getterName;
			this.direction = dir;
		}		
	}
	
	private static final long serialVersionUID = 1L;
	private ArrayList<SortItem> sortDefinitionList = new ArrayList<SortItem>();
	private String className;
	/**
	 * Governs where null objects themselves sort in the built ObjectComparator, and defaults to
	 * false.
	 */
	private boolean nullsAtStart;
	
	public SortDefinition(String className) {
		this.className = className;
	}
	
	/**
	 * True when no keys were added, in which case a built comparator reports any two non-null
	 * objects as equal.
	 */
	public boolean isNoopSort() {
		return sortDefinitionList.size() == 0;
	}
	
	/**
	 * Returns the live list, so changes made through it alter this definition.
	 */
	public ArrayList<SortItem> getSortDefinitionList() {
		return sortDefinitionList;
	}
	
	public void setNullsAtStart(boolean nullsAtStart) {
		this.nullsAtStart = nullsAtStart;
	}
	
	public ObjectComparator buildComparator() throws GaiaDataAccessException {
		Class<?> classRef;
		try {
			classRef = Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new GaiaDataAccessException("Failed to find class " + className, e);
		}
		ArrayList<SortItem> definitionList = getSortDefinitionList();
		
		List<Comparator<Object>> comparators = new ArrayList<Comparator<Object>>();
		Method[] getters = new Method[definitionList.size()];
		for (int i=0; i<definitionList.size(); i++) {
			SortItem sortItem = definitionList.get(i);
			int direction;
			switch (sortItem.direction) {
			case ASC:
				direction = 1;
				break;
			case DESC:
				direction = -1;
				break;
			default:
				throw new IllegalArgumentException();
			}
			
			try {
				// getMethod with no parameter types finds only a public no-argument method,
				// inherited ones included.
				getters[i] = classRef.getMethod(sortItem.methodName);
			} catch (Exception ex) {
				throw new GaiaDataAccessException("Failed to get getter method: " + sortItem.methodName, ex);
			}
			Class<?> returnType = getters[i].getReturnType();
			
			// Primitive return types are accepted because Method.invoke boxes their values before
			// the NullComparator sees them.
			if (Comparable.class.isAssignableFrom(returnType)) {
				// Null placement inside a key comes from the nullsAtStart property via
				// GaiaTableSorter, not from the nullsAtStart field.
				comparators.add(new NullComparator(direction, GaiaTableSorter.areNullsAtStart()));
			} else if (returnType.isPrimitive()) {
				comparators.add(new NullComparator(direction, GaiaTableSorter.areNullsAtStart()));
			} else {
				throw new GaiaDataAccessException("Type cannot be sorted: " + returnType.getName());
			}
		}
		
		return new ObjectComparator(getters, comparators, nullsAtStart);
	}
	
	public void add(String getterName, SortDirection dir) {
		SortItem sortItem = new SortItem(getterName, dir);
		sortDefinitionList.add(sortItem);
	}
	
}
