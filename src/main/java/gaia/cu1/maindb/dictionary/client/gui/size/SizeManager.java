package gaia.cu1.maindb.dictionary.client.gui.size;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.size.entry.SizeEntryListener;
import gaia.cu1.maindb.dictionary.client.gui.size.importdata.SizeDataImport;
import gaia.cu1.maindb.dictionary.client.gui.size.var.SizeVarListener;
import gaia.cu1.maindb.dictionary.client.gui.size.var.SizeVarValidationException;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;
import gaia.cu1.maindb.dictionary.expr.replacers.Replacers;
import gaia.cu1.maindb.dictionary.size.SizeHistoryUtils;
import gaia.cu1.maindb.dictionary.size.randomvalues.SizeEntryNameFilter;
import gaia.cu1.maindb.dictionary.util.Supplier;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;

/**
 * Helper class for <tt>SizeCalcDialog</tt>. All the key objects of the datamodel are hold in this class.
 */
public class SizeManager {

	/**
	 * SizeVar Modifications defined as an enum.
	 */
	public enum SizeVarAction {
		NEW, DELETE, MODIFY
	}

	/**
	 * Indicate the type of the formula when validating the filename factor entered.
	 */
	public enum FileEntryFormulaType {
		NUM_RECORDS, OBJECT_SIZE
	}

	/**
	 * Comparator to order sizeVarRevisions by descending revision number.
	 */
	public static final Comparator<SizeVarRevision> byRevNumber = (e1, e2) -> Long.compare(e2.getRevision(), e1.getRevision());

	// Note that all the SizeVar information is clones, this way original data cannot be modified.
	// Attributes related to SizeVars
	private List<SizeVar> origSizeVars;
	private Map<String, SizeVar> mapCurrentSizeVars;
	private ArrayList<String> sizeVarNames;
	private Supplier<ArrayList<String>> sizeVarNamesSupplier;
	private Supplier<Map<String, String>> sizeVarDescSupplier;
	private ConstantStringSegmentReplacer sizeVarReplacer;
	private ConstantStringSegmentReplacer fileEntriesReplacer;
	private List<SizeVarListener> sizeVarListeners;
	private SizeVarRevision currentSizeVarRevision;

	// Attributes related to FileEntries
	private ArrayList<FileEntry> fileEntriesDRC;
	private ArrayList<FileEntry> fileEntriesDaily;
	private Set<FileEntry> fileEntries;
	private ArrayList<String> fileEntryNames;

	// Suppliers for FileEntry numRecords and OS
	private Supplier<ArrayList<String>> fileFormNRNameSupplier;
	private Supplier<Map<String, String>> fileFormNRDescSupplier;
	private Supplier<ArrayList<String>> fileFormOSNameSupplier;
	private Supplier<Map<String, String>> fileFormOSDescSupplier;

	private List<SizeEntryListener> sizeEntryListeners;

	private DataModel dataModel;
	private SizeActions sizeActions;
	private SizeCalcDialog sizeCalcDialog;

	// Field make track if current release is a branch and the revision of the size variable.
	private long releaseSizeVarRev = -1;
	private boolean sizeVarEditable = true;

	/**
	 * Constructor, containing initializers for all attributes.
	 * 
	 * @param sizeCalcDialog
	 * @param dataModel
	 * @throws GaiaException
	 */
	public SizeManager(SizeCalcDialog sizeCalcDialog, DataModel dataModel) throws GaiaException {

		// A branch release pins the size variable revision and makes variables read-only.
		// Otherwise releaseSizeVarRev stays -1, which initSizeVars reads as "use the latest
		// revision".
		if (ReleaseUtil.isBranchRelease(dataModel.getRelease())) {
			this.releaseSizeVarRev = dataModel.getRelease().getSizeVarRevision();
			this.sizeVarEditable = false;
		}

		this.sizeCalcDialog = sizeCalcDialog;
		this.dataModel = dataModel;

		this.sizeActions = new SizeActions(this.dataModel, this.sizeCalcDialog);
		this.sizeVarListeners = new ArrayList<SizeVarListener>();
		this.sizeEntryListeners = new ArrayList<SizeEntryListener>();

		this.mapCurrentSizeVars = new HashMap<String, SizeVar>();

		// Init sizeVars and file entries
		initSizeVars();
		// Order matters: updateReplacers reads both mapCurrentSizeVars and fileEntries, so it must
		// run after both init methods.
		initFileEntries();
		// Init replacers for variables and files.
		updateReplacers();
	}

	/**
	 * Initialize file entries information.
	 * 
	 * @throws GaiaException
	 */
	private void initFileEntries() throws GaiaException {

		this.fileEntriesDaily = SizeCalcUtils.getFileEntries(this.dataModel, "DAILY");
		this.fileEntriesDRC = SizeCalcUtils.getFileEntries(this.dataModel, "DRC");

		// Merging into a set counts an entry present in both DAILY and DRC only once. The order of
		// names below follows the set's iteration order, which is unspecified.
		this.fileEntries = new HashSet<>(this.fileEntriesDaily);
		this.fileEntries.addAll(this.fileEntriesDRC);

		this.fileEntryNames = new ArrayList<>();
		for (FileEntry entry : this.fileEntries) {
			this.fileEntryNames.add(entry.getName());
		}

		// Size entry listeners registered before this point are discarded.
		this.sizeEntryListeners.clear();

	}

	/**
	 * Initialize size variables information.
	 */
	private void initSizeVars() {

		// Get the SizeVars
		List<SizeVar> listSizeVars = SizeCalcUtils.getSizeVarList(this.dataModel, this.releaseSizeVarRev);

		// Lazyness: only one attribute to store values.
		if (this.origSizeVars == null)
			this.origSizeVars = new ArrayList<>();

		long latestRevision = Long.MIN_VALUE;
		this.mapCurrentSizeVars.clear();
		// Edit and build everything
		for (SizeVar sizeVar : listSizeVars) {
			// Two separate clones are stored, one as the original and one as the editable current
			// copy. Edits to the current copy therefore never alter the originals, which
			// getSizeVarsToCommit and hasAnySizeVarModification compare against.
			this.origSizeVars.add(sizeVar.clone());
			if (sizeVar.getRevision() > latestRevision) {
				latestRevision = sizeVar.getRevision();
			}
			this.mapCurrentSizeVars.put(sizeVar.getVarName(), sizeVar.clone());
		}

		// Get the current revision object
		// Note: if no release revision is set, the latest revision is used.
		if (this.releaseSizeVarRev == -1) {
			// byRevNumber sorts by descending revision, so min() gives the highest revision
			// number, i.e. the latest one. get() throws NoSuchElementException if the startup data
			// holds no revisions at all.
			this.currentSizeVarRevision = this.dataModel.getStartupData().getSizeVarRevisions().stream().min(byRevNumber).get();
		} else {
			// On a branch release, the revision whose number equals the pinned one becomes
			// current; if several match, the last one wins. If none matches, the field keeps its
			// previous value, which is null on first construction.
			for (SizeVarRevision rev : this.dataModel.getStartupData().getSizeVarRevisions()) {
				if (rev.getRevision() == this.releaseSizeVarRev) 
					this.currentSizeVarRevision = rev;
			}
		}

		this.sizeVarNames = new ArrayList<>(this.mapCurrentSizeVars.keySet());
		Collections.sort(this.sizeVarNames);

		// Registered size variable listeners are dropped on every init, including the one run by
		// reloadSizeVars, so listeners must register again after a reload.
		this.sizeVarListeners.clear();
	}

	/**
	 * Recreate both replacers, if the Map of size variables has not been initizalized there is a <tt>NullPointerException</tt> that
	 * will throw an <tt>unchecked</tt> exception.
	 */
	private void updateReplacers() {
		// Both replacers are built from the current variable values, so they must be rebuilt after
		// any change to the map.
		this.sizeVarReplacer = Replacers.sizeVarReplacer(this.mapCurrentSizeVars.values());
		this.fileEntriesReplacer = Replacers.fileEntriesReplacer(this.mapCurrentSizeVars.values(), this.fileEntries);
	}

	/**
	 * Call when a size variable is modified. This method internally calls the size variable listeners linked to the object notify it
	 * with the sizeVarChange event.
	 * 
	 * @param var
	 * @param action
	 */
	public void notifySizeVarChange(SizeVar var, SizeVarAction action) {

		switch (action) {
		case NEW:
			this.mapCurrentSizeVars.put(var.getVarName(), var);
			// A new name is appended without re-sorting; the suppliers sort their own results.
			this.sizeVarNames.add(var.getVarName());
			updateReplacers();
			break;

		case DELETE:
			this.mapCurrentSizeVars.remove(var.getVarName());
			this.sizeVarNames.remove(var.getVarName());
			updateReplacers();
			break;

		case MODIFY:
			// Request calculation of all sizeEntries, this way we warranty the formulas will be always correct. 
			this.sizeCalcDialog.requestCalculateAll();
			this.mapCurrentSizeVars.put(var.getVarName(), var);
			updateReplacers();
			break;
		}

		// Listeners are called after the map and replacers have been updated, so they see the new
		// state.
		for (SizeVarListener listener : this.sizeVarListeners) {
			switch (action) {
			case NEW:
				listener.sizeVarAdded();
				break;

			case DELETE:
				listener.sizeVarDeleted();
				break;

			case MODIFY:
				listener.sizeVarModified(var);
				break;
			}
		}

	}

	/**
	 * Call when the Name of size variable is modified. Internal structures KEEPING references to variable names should use this
	 * listener, avoiding some performance problems that notifySizeVarChange would produce.
	 * 
	 * @param prevName
	 * @param newName
	 * @param var
	 */
	public void notifySizeVarNameChange(String prevName, String newName, SizeVar var) {

		// Nothing is changed or notified when the name is the same.
		if (!prevName.equals(newName)) {
			this.mapCurrentSizeVars.remove(prevName);
			this.mapCurrentSizeVars.put(newName, var);
			this.sizeVarNames.remove(prevName);
			this.sizeVarNames.add(newName);
			updateReplacers();

			// A rename reaches listeners as a modification, not as a delete plus an add.
			for (SizeVarListener listener : this.sizeVarListeners) {
				listener.sizeVarModified(var);
			}
		}
	}

	/**
	 * Validates the sizeVarName string, checking no SizeVar exists with that name, and it does not start with a reserved string.
	 * 
	 * @param sizeVarName
	 */
	public void validateSizeVar(String sizeVarName) throws SizeVarValidationException {
		// The name check is exact and case-sensitive; the reserved-word check below is a
		// case-sensitive prefix match.
		if (this.mapCurrentSizeVars.containsKey(sizeVarName)) {
			throw new SizeVarValidationException("The Variable Name you have just entered is already in the list ... please change it!");
		} else if (Arrays.asList(SizeCalcUtils.reservedWords).stream().anyMatch(e -> sizeVarName.startsWith(e))) {
			throw new SizeVarValidationException("The Variable Name starts with a forbidden string ... " + String.join(",", SizeCalcUtils.reservedWords));
		}
	}

	/**
	 * Creates a new name for a new SizeVar.
	 * 
	 * @param prefix
	 * @return
	 */
	public String createNewSizeVarName(String prefix) {
		// The candidate is the prefix followed by the current variable count, e.g. prefix "var"
		// with 3 variables gives "var3". If that name is taken, the whole candidate becomes the
		// next prefix, giving "var34" once a fourth variable exists, or "var33" with the count
		// unchanged. The prefix must not start with a reserved word, because every candidate keeps
		// that start and so fails validation on every round.
		String newName = prefix + this.mapCurrentSizeVars.size();
		try {
			validateSizeVar(newName);
			return newName;
		} catch (SizeVarValidationException e) {
			// Recursion for the next number.
			return createNewSizeVarName(newName);
		}
	}

	/**
	 * Call when a size entry is modified internally. Only trigger the sizeEntryChanged method in listeners, no actual SizeEntry
	 * is provided.
	 */
	public void notifySizeEntryChange() {
		for (SizeEntryListener listener : this.sizeEntryListeners) {
			listener.sizeEntryChanged();
		}
	}

	/**
	 * Listeners on size variable objects.
	 * 
	 * @param listener
	 */
	public void registerSizeVarListener(SizeVarListener listener) {
		this.sizeVarListeners.add(listener);
	}

	/**
	 * Listener on size entry objects.
	 * 
	 * @param listener
	 */
	public void registerSizeEntryListener(SizeEntryListener listener) {
		this.sizeEntryListeners.add(listener);
	}

	/**
	 * Method to create Suppliers that will provide functions and size variables when required. When changes are reflected in the
	 * datamodel, this is when the Supplier provides the updated copy.
	 * 
	 * @return
	 */
	public Supplier<ArrayList<String>> getSizeVarNamesSupplier() {
		if (this.sizeVarNamesSupplier == null) {
			// The supplier is created once but reads the fields each time getObject is called.
			// Later edits, and the lists replaced by a reload, are therefore still seen.
			this.sizeVarNamesSupplier = new Supplier<ArrayList<String>>() {
				@Override
				public ArrayList<String> getObject() {
					// Get variables and functions.
					ArrayList<String> result = buildAccNames(sizeVarNames);
					Collections.sort(result);
					return result;
				}
			};
		}
		return this.sizeVarNamesSupplier;
	}

	/**
	 * Method to create Suppliers that will provide functions and size variables when required. When changes are reflected in the
	 * datamodel, this is when the Supplier provides the updated copy.
	 * 
	 * @return
	 */
	public Supplier<Map<String, String>> getSizeVarDescSupplier() {
		if (this.sizeVarDescSupplier == null) {
			this.sizeVarDescSupplier = new Supplier<Map<String, String>>() {
				@Override
				public Map<String, String> getObject() {
					Map<String, String> descMap = new HashMap<String, String>();
					for (String name : sizeVarNames) {
						// Every name in sizeVarNames must also be a key in mapCurrentSizeVars, or
						// get() returns null and this line throws. The notify methods update both
						// together to keep this true.
						descMap.put(name, mapCurrentSizeVars.get(name).getDescription());
						descMap.put(SizeCalcUtils.buildAccFunction(name), SizeCalcGuiStrings.buildAccDescription(name));
						descMap.put(SizeCalcUtils.buildAccm1Function(name), SizeCalcGuiStrings.buildAccm1Description(name));
					}
					return descMap;
				}
			};
		}
		return this.sizeVarDescSupplier;
	}

	/**
	 * Method to create Suppliers that will provide functions and files used to estimate number of records (NR).
	 * 
	 * @return
	 */
	public Supplier<ArrayList<String>> getFileFormNRSupplier() {
		if (this.fileFormNRNameSupplier == null) {
			this.fileFormNRNameSupplier = new Supplier<ArrayList<String>>() {
				@Override
				public ArrayList<String> getObject() {
					// Get variables, file entries and functions.
					ArrayList<String> result = new ArrayList<String>();
					result.addAll(buildAccNames(sizeVarNames));
					result.addAll(buildFileAccNames(fileEntryNames));
					result.addAll(buildFileFormNamesNr(fileEntryNames));

					Collections.sort(result);
					return result;
				}
			};
		}
		return this.fileFormNRNameSupplier;
	}

	/**
	 * Method to create Suppliers that will provide functions and files used to estimate object sizes (OS).
	 * 
	 * @return
	 */
	public Supplier<ArrayList<String>> getFileFormOSSupplier() {
		if (this.fileFormOSNameSupplier == null) {
			this.fileFormOSNameSupplier = new Supplier<ArrayList<String>>() {
				@Override
				public ArrayList<String> getObject() {
					// Get variables, file entries functions.
					ArrayList<String> result = new ArrayList<String>();
					// Object size formulas offer plain variable names only, with no acc/accm1
					// functions, but they include every file entry, including MDB/CDB ones.
					result.addAll(sizeVarNames);
					result.addAll(buildFileFormNamesOs(fileEntryNames));

					Collections.sort(result);
					return result;
				}
			};
		}
		return this.fileFormOSNameSupplier;
	}

	/**
	 * Supplier for the description to be shown for NR formulas.
	 * 
	 * @return
	 */
	public Supplier<Map<String, String>> getFileFormNRDescSupplier() {
		if (this.fileFormNRDescSupplier == null) {
			this.fileFormNRDescSupplier = new Supplier<Map<String, String>>() {
				@Override
				public Map<String, String> getObject() {
					Map<String, String> descMap = new HashMap<String, String>();
					for (String name : sizeVarNames) {
						descMap.put(name, mapCurrentSizeVars.get(name).getDescription());
						descMap.put(SizeCalcUtils.buildAccFunction(name), SizeCalcGuiStrings.buildAccDescription(name));
						descMap.put(SizeCalcUtils.buildAccm1Function(name), SizeCalcGuiStrings.buildAccm1Description(name));
					}
					for (String name : fileEntryNames) {
						descMap.put(SizeCalcUtils.buildAccFunction(name), SizeCalcGuiStrings.buildAccDescription(name));
						descMap.put(SizeCalcUtils.buildAccm1Function(name), SizeCalcGuiStrings.buildAccm1Description(name));
						// Files whose names start with "MDB/CDB" get acc/accm1 descriptions but no
						// number-of-records function, matching buildFileFormNamesNr.
						if (!name.startsWith("MDB/CDB")) {
							descMap.put(SizeCalcUtils.buildNumRecFunction(name),SizeCalcGuiStrings.buildNumRecDescription(name));
						}
					}
					return descMap;
				}
			};
		}
		return this.fileFormNRDescSupplier;
	}

	/**
	 * Supplier for the description to be shown for OS formulas.
	 * 
	 * @return
	 */
	public Supplier<Map<String, String>> getFileFormOSDescSupplier() {
		if (this.fileFormOSDescSupplier == null) {
			this.fileFormOSDescSupplier = new Supplier<Map<String, String>>() {
				@Override
				public Map<String, String> getObject() {
					Map<String, String> descMap = new HashMap<String, String>();

					for (String name : sizeVarNames) {
						descMap.put(name, mapCurrentSizeVars.get(name).getDescription());
					}

					for (String name : fileEntryNames) {
						descMap.put(SizeCalcUtils.buildObjSizeFunction(name), SizeCalcGuiStrings.buildObjSizeDescription(name));
						// The same "random" key is written on each pass, so it appears once, and
						// only when there is at least one file entry.
						descMap.put("random",
								"This keyword implies that fillWithRandomValues method will be invoked.\n See estimated obj. size of the file entry.");
					}
					return descMap;
				}
			};
		}
		return this.fileFormOSDescSupplier;
	}

	/**
	 * Returns the replacer for size variables, rebuilt every time a size variable is changed, added or removed.
	 * 
	 * @return
	 */
	public ConstantStringSegmentReplacer getSizeVarReplacer() {
		return this.sizeVarReplacer;
	}

	public ConstantStringSegmentReplacer getFileEntriesReplacer() {
		return this.fileEntriesReplacer;
	}

	/**
	 * Auxiliary method to provide a list with standard and acc/accm1 functions.
	 * 
	 * @param inputNames
	 * @return
	 */
	private ArrayList<String> buildAccNames(ArrayList<String> inputNames) {
		ArrayList<String> result = new ArrayList<String>();

		result.addAll(inputNames);

		for (String name : inputNames) {
			result.add(SizeCalcUtils.buildAccFunction(name));
			result.add(SizeCalcUtils.buildAccm1Function(name));
		}

		return result;
	}

	/**
	 * Auxiliary method to provide a list with acc/accm1 functions on file entries, skipping MDB/CDB files.
	 * 
	 * @param inputNames
	 * @return
	 */
	private ArrayList<String> buildFileAccNames(ArrayList<String> inputNames) {
		ArrayList<String> result = new ArrayList<String>();

		for (String name : inputNames) {
			// Files starting with "MDB/CDB" get no acc/accm1 functions in number-of-records
			// formulas.
			if (!name.startsWith("MDB/CDB")) {
				result.add(SizeCalcUtils.buildAccFunction(name));
				result.add(SizeCalcUtils.buildAccm1Function(name));
			}
		}

		return result;
	}

	/**
	 * Auxiliary method to provide a list with numRecFileForm.File functions.
	 * 
	 * @param inputNames
	 * @return
	 */
	private ArrayList<String> buildFileFormNamesNr(ArrayList<String> inputNames) {
		ArrayList<String> result = new ArrayList<String>();

		for (String name : inputNames) {
			if (!name.startsWith("MDB/CDB")) {
				result.add(SizeCalcUtils.buildNumRecFunction(name));
			}
		}

		return result;
	}

	/**
	 * Auxiliary method to provide a list with osFileForm.File functions.
	 * 
	 * @param inputNames
	 * @return
	 */
	private ArrayList<String> buildFileFormNamesOs(ArrayList<String> inputNames) {
		ArrayList<String> result = new ArrayList<String>();
		// "random" is always offered, even with no file entries; callers sort the list afterwards.
		result.add("random");
		for (String name : inputNames) {
			result.add(SizeCalcUtils.buildObjSizeFunction(name));
		}

		return result;
	}

	/**
	 * Returns true if the file entries of thi release contain any size information, by estimated or fixed.
	 * <p>
	 * This is useful to check if a release contains any size information.
	 * 
	 * @return
	 */
	public boolean hasAnySizeInformation() {
		boolean result = false;
		TreeSet<FileEntry> fileEntries = null;

		// The answer comes from the data model's MDB or software file set, not from the DAILY/DRC
		// entries held here. An empty set gives false.
		if (ReleaseUtil.isMdbRelease(this.dataModel.getRelease())) {
			fileEntries = this.dataModel.getMdbFiles();
		} else {
			fileEntries = this.dataModel.getSwFiles();
		}

		for (FileEntry fileEntry : fileEntries) {
			if (fileEntry.getSizeEntry() != null && !fileEntry.getSizeEntry().getSizeEntryRecords().isEmpty()) {
				result = true;
			}
		}

		return result;
	}

	/**
	 * Creates default size entries for every file entry.
	 */
	public void createDefaultEntries() {
		for (FileEntry file : this.fileEntries) {
			FileEntryUtility.createDefaultSizeEntries(file, -2);
		}
	}

	/**
	 * Returns the size variables to commit: the current ones plus the deleted original ones, marked with a false status.
	 * 
	 * @return
	 */
	public List<SizeVar> getSizeVarsToCommit() {
		List<SizeVar> varsToCommit = new ArrayList<SizeVar>();

		// Detects if there have been deletions in the SizeVar list.
		for (SizeVar origVar : this.origSizeVars) {
			// An original whose counterpart is no longer among the current variables counts as
			// deleted. A fresh list of current values is built for each original.
			SizeVar copiedVar = SizeHistoryUtils.findSizeVar(origVar, new ArrayList<SizeVar>(this.mapCurrentSizeVars.values()));
			if (copiedVar == null) {
				// A clone is marked inactive so that the original, which is used as the comparison
				// baseline, keeps its status.
				SizeVar cloned = origVar.clone();
				cloned.setStatus(false);
				varsToCommit.add(cloned);
			}
		}

		// Adds current size variables.
		varsToCommit.addAll(this.mapCurrentSizeVars.values());

		return varsToCommit;
	}

	/**
	 * Returns true if there are any SizeVarModification, this means changes in size variables or history revision.
	 * 
	 * @return
	 */
	public boolean hasAnySizeVarModification() {
		List<SizeVar> varsToCommit = getSizeVarsToCommit();
		List<String> modifications = new ArrayList<String>();
		// Only whether any variable differs matters here; the filled modification texts are
		// discarded.
		List<SizeVar> modVars = SizeHistoryUtils.compareSizeVars(varsToCommit, this.origSizeVars, modifications);

		return !modVars.isEmpty();
	}

	/**
	 * Reloads the size variables from the data model and rebuilds the replacers.
	 */
	public void reloadSizeVars() {
		// initSizeVars appends to origSizeVars rather than replacing it, so the list must be
		// emptied first or every reload would duplicate the originals.
		this.origSizeVars.clear();
		initSizeVars();
		updateReplacers();
	}

	/**
	 * This action can always be executed even though no modifications been done. This method commit the size variables to the
	 * DataModel, and then prompt the result to the user,
	 */
	public boolean submitSizeVars() {

		List<SizeVar> varsToCommit = getSizeVarsToCommit();

		// Originals and the current revision are reloaded only on success, so the message below
		// reports the revision read after the reload. On failure, local edits are kept.
		if (this.sizeActions.submitSizeVars(varsToCommit, this.origSizeVars, this.currentSizeVarRevision)) {
			reloadSizeVars();
			JOptionPane.showMessageDialog(getParentFrame(), "Global Size Variables successfully submitted rev:" + getCurrentSizeVarRevision().getRevision(), "Size Variables committed", JOptionPane.INFORMATION_MESSAGE);
			this.sizeCalcDialog.loadSizeVarInformation();
			return true;
		}
		return false;
	}

	/**
	 * Action to Calculate the randomObjectSize only for one file entry.
	 * 
	 * @param entry
	 */
	public void requestRandomObjectSize(FileEntry entry) {
		List<FileEntry> list = new ArrayList<FileEntry>();
		list.add(entry);
		requestRandomObjectSize(list);
	}

	/**
	 * Action to Calculate the randomObjectSize for all the file entries in the datamodel.
	 */
	public void requestAllRandomObjectSize() {
		// The set is copied into a list; its order is unspecified.
		requestRandomObjectSize(new ArrayList<FileEntry>(this.fileEntries));
	}

	/**
	 * Auxiliary method that contains the real action behind SizeActions.
	 * 
	 * @param list
	 */
	private void requestRandomObjectSize(List<FileEntry> list) {
		DataModelFilter filter = new SizeEntryNameFilter(list);
		Map<String, Long> results = this.sizeActions.getRandomObjectSize(filter);
		boolean anyChange = false;
		if (results.size() > 0) {
			for (FileEntry entry : list) {
				// Entries missing from the results are skipped. An entry that does have a result
				// must have a non-null size entry.
				Long val = results.get(entry.getName());
				// The cast unboxes val so that the values are compared, not the Long references.
				if (val != null && entry.getSizeEntry().getRandomObjectSize() != (long) val) {
					anyChange = true;
					entry.getSizeEntry().setRandomObjectSize(val);
				}
			}
		}
		// The dialog is refreshed only if at least one stored value actually changed.
		if (anyChange) {
			this.sizeCalcDialog.refresh();
		}
	}

	/**
	 * Imports a properties file, see details in SizeDataImport class.
	 * 
	 * @param filePath
	 */
	public void importPropertiesFile(String filePath) {

		List<String> ignoredLines = new ArrayList<String>();
		Map<String, SizeEntry> modifiedEntries = new HashMap<String, SizeEntry>();

		try {
			// Import properties, ignoredLines and modifiedEntries (pay attention they have references).
			SizeDataImport.importSizeData(this.fileEntries, filePath, ignoredLines, modifiedEntries);

			if (modifiedEntries.isEmpty()) {
				JOptionPane.showMessageDialog(this.sizeCalcDialog, "No new size information found in the properties file.");
			} else {
				int option = SizeDataImport.showImportConfirmation(this.sizeCalcDialog, ignoredLines, modifiedEntries.keySet());
				if (option == JOptionPane.YES_OPTION) {
					// Update entries
					for (FileEntry entry : this.fileEntries) {
						if (modifiedEntries.containsKey(entry.getName())) {
							entry.setSizeEntry(modifiedEntries.get(entry.getName()));
						}
					}
					// Update entries in the dialog.
					this.sizeCalcDialog.refresh();
					this.sizeCalcDialog.clearDetailsPanel();
					// Inform about the action.
					JOptionPane.showMessageDialog(this.sizeCalcDialog, "Properties file succesfully imported.");
				}
			}
		} catch (GaiaException e) {
			ExceptionDialog.showExceptionDialog(this.sizeCalcDialog, "Error importing properties file", e);
		}
	}

	/**
	 * Exports the size entry information in a properties file, see details in SizeDataImport class.
	 * 
	 * @param filePath
	 */
	public void exportPropertiesFile(String filePath) {
		try {
			SizeDataImport.exportSizeData(this.fileEntries, filePath);
			JOptionPane.showMessageDialog(this.sizeCalcDialog, "Properties file succesfully exported to: \n." + filePath);
		} catch (GaiaException e) {
			ExceptionDialog.showExceptionDialog(this.sizeCalcDialog, "Error exporting properties file", e);
		}
	}

	/**
	 * Imports Size Variables information from a properties file.
	 * 
	 * @param filePath
	 */
	public void importVariablesFile(String filePath) {
		try {
			SizeDataImport.importSizeVarData(this.mapCurrentSizeVars, filePath);
			this.sizeVarNames = new ArrayList<>(this.mapCurrentSizeVars.keySet());
			Collections.sort(this.sizeVarNames);
			updateReplacers();
			this.sizeCalcDialog.requestCalculateAll();
			for (SizeVarListener listener : this.sizeVarListeners) {
				listener.sizeVarAdded();
			}
		} catch (GaiaException e) {
			ExceptionDialog.showExceptionDialog(this.sizeCalcDialog, "Error importing size variables from properties file", e);
		}
	}

	/**
	 * Exports Size Variables information to a properties file.
	 * 
	 * @param filePath
	 */
	public void exportVariablesFile(String filePath) {
		try {
			SizeDataImport.exportSizeVarData(this.mapCurrentSizeVars, filePath);
		} catch (GaiaException e) {
			ExceptionDialog.showExceptionDialog(this.sizeCalcDialog, "Error exporting size variables to properties file", e);
		}
	}

	/**
	 * Returns information about the history of modifications.
	 * 
	 * @return
	 */
	public String getSizeVarRevisionHistory() {
		StringBuffer sb = new StringBuffer();

		sb.append("<html><body>");
		// History is listed newest revision first.
		this.dataModel.getStartupData().getSizeVarRevisions().stream().sorted(byRevNumber).forEach(e -> {
			sb.append("<hr/>");
			sb.append("<div style='margin-left:20px; margin-top:10px;'>");
			sb.append("<b>Revision</b>: " + e.getRevision() + "<br>");
			sb.append("<b>Committed by</b>: " + e.getUsername() + "<br>");
			sb.append("<b>Comments</b><br>");
			sb.append(e.getComment() + "<br>");
			sb.append("<b>Modifications</b><br>");
			if (e.getModifications() != null) {
				for (String s : e.getModifications()) {
					sb.append(s + "<br>");
				}
			}
			sb.append("<br></div>");
		});
		sb.append("</body></html>");

		return sb.toString();
	}

	/**
	 * Returns the current size variable revision.
	 * 
	 * @return
	 */
	public SizeVarRevision getCurrentSizeVarRevision() {
		return this.currentSizeVarRevision;
	}

	/**
	 * Returns current main frame (i.e. desktop) for dialog positioning.
	 * 
	 * @return <tt>Component</tt>
	 */
	public Component getParentFrame() {
		return GuiUtility.getWindowForComponent(this.sizeCalcDialog);
	}

	/**
	 * Returns a list of DRC file entries.
	 * 
	 * @return <tt>ArrayList</tt>
	 */
	public ArrayList<FileEntry> getFileEntriesDRC() {
		return fileEntriesDRC;
	}

	/**
	 * Returns a list of DAILY file entries.
	 * 
	 * @return <tt>ArrayList</tt>
	 */
	public ArrayList<FileEntry> getFileEntriesDaily() {
		return fileEntriesDaily;
	}

	/**
	 * Returns a set of all file entries.
	 * 
	 * @return <tt>Set</tt>
	 */
	public Set<FileEntry> getFileEntries() {
		return fileEntries;
	}

	/**
	 * Retunrs current instance of the DataModel
	 * 
	 * @return <tt>DataModel</tt>
	 */
	public DataModel getDataModel() {
		return dataModel;
	}

	/**
	 * Returns a List of the SizeVar currently added.
	 * 
	 * @return <tt>List</tt>
	 */
	public List<SizeVar> getCurrentSizeVars() {
		// The list is new, but it holds the same SizeVar objects as the map, so changing an
		// element changes the current variable.
		return new ArrayList<SizeVar>(this.mapCurrentSizeVars.values());
	}

	/**
	 * This tells if the current release state allows to add, modify of remove size variables. Size variables of a branch release
	 * cannot be modified.
	 * 
	 * @return <tt>boolean</tt>
	 */
	public boolean isSizeVarEditable() {
		return sizeVarEditable;
	}

	/**
	 * Allows the SizeVar related editors to clear the details panel independently when their on action is performed.
	 */
	public void clearDetailPanel() {
		this.sizeCalcDialog.clearDetailsPanel();
	}
}
