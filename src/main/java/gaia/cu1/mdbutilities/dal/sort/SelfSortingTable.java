/*
 * Contract for tables reporting whether sorted and yielding their SortDefinition.
 */
package gaia.cu1.mdbutilities.dal.sort;

public interface SelfSortingTable {
	public boolean isAlreadySorted();
	public SortDefinition removeSortDefinition();
}
