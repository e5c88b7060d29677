package gaia.cu1.maindb.dictionary.size;

import gaia.cu1.maindb.dictionary.dm.SizeVar;

import java.util.ArrayList;
import java.util.List;

/**
 * Utilities used to compare previous {@link List<SizeVar>} with current
 * {@link List<SizeVar>}
 * 
 *
 */
public class SizeHistoryUtils {

	/**
	 * Get string describing modification.
	 */
	public static String getAddedString(SizeVar var) {
		// The prefixes [A], [M] and [D] mark added, modified and deleted variables in the
		// modification list.
		return "[A] " + var.getVarName();
	}
	

	/**
	 * Get string describing modification.
	 */
	public static String getModifiedString(SizeVar newVar, SizeVar oldVar) {
		// Only the new name appears in the text; oldVar does not affect it.
		return "[M] " + newVar.getVarName();
	}
	

	/**
	 * Get string describing modification.
	 */
	public static String getDeletedString(SizeVar var) {
		return "[D] " + var.getVarName();
	}
	

	/**
	 * return SizeVar from list with same name or null if not found
	 * 
	 * @param varFromList the list of {@link SizeVar}
	 */
	public static SizeVar findSizeVar(SizeVar var, List<SizeVar> varFromList) {
		// A null list is treated as "not found". With duplicate names, the earliest match is
		// returned.
		if (varFromList == null) {
			return null;
		}
		for (SizeVar sizeVar : varFromList) {
			if (sizeVar.getVarName().equals(var.getVarName())) {
				return sizeVar;
			}
		}
		return null;
	}
	

	/**
	 * Compare {@link SizeVar} from list a, if :
	 * <ul>
	 * <li>[D] new SizeVar = old SizeVar but status for new =false to keep
	 * history of deletions</li>
	 * <li>[A] new SizeVar but not old SizeVar</li>
	 * <li>[M] new SizeVar but status for new =true and old SizeVar != new
	 * SizeVar</li>
	 * 
	 * @param newVars,
	 *            the new version of size vars
	 * @param oldVars,
	 *            the old current version of size vars
	 * @param modifications,
	 *            list where modification text are returned, if parameter not
	 *            null results are appended there
	 */
	public static List<SizeVar> compareSizeVars(List<SizeVar> newVars, List<SizeVar> oldVars, List<String> modifications) {
		List<SizeVar> result = new ArrayList<SizeVar>();
		// When the caller passes null, messages go to a local list and are discarded.
		if (modifications == null) {
			modifications = new ArrayList<String>();
		}
		for (SizeVar newVar : newVars) {
			// do not clone if equals
			boolean storeVar = false;
			// An inactive variable counts as deleted only if the old list contains it. Inactive
			// variables absent from the old list are skipped entirely.
			if (!newVar.getStatus() && findSizeVar(newVar, oldVars) != null) {
				// this case : deleted variable
				storeVar = true;
				modifications.add(getDeletedString(newVar));
			} else if (newVar.getStatus() || findSizeVar(newVar, oldVars) != null) {
				// this case : added variable
				if (newVar.getStatus() && findSizeVar(newVar, oldVars) == null) {
					storeVar = true;
					modifications.add(getAddedString(newVar));
				}
				// this case : modified variable
				else if (newVar.getStatus() && findSizeVar(newVar, oldVars).codedValue() != newVar.codedValue()) {
					storeVar = true;
					modifications.add(getModifiedString(newVar, findSizeVar(newVar, oldVars)));
				}
			}
			if (storeVar) {
				// Entries in the returned list come from clone(), not from the newVars elements
				// themselves.
				SizeVar cloned = newVar.clone();
				result.add(cloned);
			}
		}
		// Only added, modified or deleted variables are returned; unchanged ones are omitted.
		return result;
	}
}
