package gaia.cu1.maindb.dictionary.datamodel.compare.merge;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.compare.CompareDmSupport;
import gaia.cu1.maindb.dictionary.datamodel.compare.CompareItemObject;
import gaia.cu1.maindb.dictionary.datamodel.compare.CompareListener;
import gaia.cu1.maindb.dictionary.datamodel.compare.ComparePath;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.CompositeItemHandlers;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.FileEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.ForeignKeySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.IndexEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandler;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.NamedItemHandlers;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.ParameterEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.PrimaryKeySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SizeEntryRecordSimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SizeEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dm.InternalInterface;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntry;
import gaia.cu1.maindb.dictionary.dm.SizeEntryRecord;
import gaia.cu1.maindb.dictionary.dm.constraints.ForeignKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;
import gaia.cu1.maindb.dictionary.dm.constraints.SqlConstraints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Traverse a structured data model difference and apply a set of changes to a data model instance.
 * <p>
 * Implements {@link CompareListener} in order to traverse the results of a comparison and apply the
 * difference to the target data model.
 * <p>
 * Removals and parameter renumbering are collected and applied when the relevant structure is left.
 */
public class DiffMerger implements CompareListener {

  private static final Logger logger = LoggerFactory.getLogger(DiffMerger.class);

  private final DataModel targetDataModel;
  private final DataModelNavigator dmNav;
  /**
   * Filename records which change the parent table name requiring validation
   */
  private final ArrayList<String> fileEntryCheckParent = new ArrayList<>();
  private boolean hasParameterSequenceChanges = false;
  /**
   * Holds one flag per element type, not item names. The item actually removed is the one named by
   * the path whose head matches the next time exit is called for that type. So the traversal has
   * to leave the removed item after its removal is reported.
   */
  private final EnumSet<StructureElement> pendingRemoveList = EnumSet.noneOf(StructureElement.class);
  /**
   * While any type is in this set, every item and collection change is skipped, so a deprecated
   * entry keeps its other values. The type is cleared on the next exit with that head.
   */
  private final EnumSet<StructureElement> ignoreRemoveList = EnumSet.noneOf(StructureElement.class);
  private final SimpleElementChangeApplier changeApplier;
  private final MergeOptions options;
  /**
   * Set while inside a file or enum entry whose name the options ignore.
   */
  private boolean isIgnoring = false;

  public DiffMerger(DataModel dataModel, MergeOptions dictMergeOptions) {
    targetDataModel = dataModel;
    options = dictMergeOptions;
    dmNav = new DataModelNavigator(targetDataModel);
    changeApplier = new SimpleElementChangeApplier(options.getIgnoreOldValueSet());
  }

  @Override
  public void enter(ComparePath comparePath) {
    // Check if we are entering an entry that needs to be ignored
    if (StructureElement.isFileOrEnum(comparePath.getHead())) {
      String entryName = comparePath.getHeadName();
      if (options.isEntryIgnored(entryName)) {
        logger.info("Start ignoring all changes in FileEntry {}", entryName);
        // Only a file or enum entry starts ignoring, and the flag does not nest. The next exit of
        // any file or enum ends it.
        isIgnoring = true;
        return;
      }
    }
  }

  @Override
  public void exit(ComparePath comparePath) {
    StructureElement head = comparePath.getHead();
    // Check if we are leaving a structure that needed to be ignored
    if (isIgnoring && StructureElement.isFileOrEnum(comparePath.getHead())) {
      logger.info("Stop ignoring all changes in FileEntry {}", comparePath.getHeadName());
      isIgnoring = false;
      return;
    }
    // Check if we need to check parent tables after leaving file entry list
    if (StructureElement.FileEntryList.equals(head)) {
      // Parents are checked only once the whole file entry list is left. A parent table added
      // later in the same list is therefore still accepted.
      for (String check : fileEntryCheckParent) {
        FileEntry entry = targetDataModel.getEntry(check);
        // should be in the data model
        if (entry == null) {
          throw new IllegalStateException(
              "Could not find file entry '" + check + "' in order to check the parent table name");
        }
        // parent should be in the data model
        if (!targetDataModel.hasEntry(entry.getParentName())) {
          throw new IllegalStateException("The target data model does not have the table '" + entry.getParentName()
              + "' which has been set as the parent table of '" + entry.getName() + "'");
        }
      }
      // Cleared so these names are not checked again when another file entry list is left.
      fileEntryCheckParent.clear();
    }
    else if (StructureElement.ParameterEntryList.equals(head)) {
      // renumber if there are sequence changes
      if (hasParameterSequenceChanges) {
        // Renumbering waits until the parameter list is left, so several adds and removals in one
        // list lead to a single pass over the final order.
        try {
          handlePendingParameterEntryRenumber(comparePath);
        }
        catch (MergeException e) {
          // exit declares no checked exception, so the MergeException is wrapped together with the
          // path.
          throw new IllegalArgumentException("Failed to renumber parameters for path " + comparePath.toString(), e);
        }
      }
      // Reset even when no renumber ran, so the flag never carries into the parameter list of
      // another file.
      hasParameterSequenceChanges = false;
    }
    // Removal runs only when the item's path is left. Changes reported inside the item have
    // therefore already found it in the target model.
    boolean hasPendingRemove = pendingRemoveList.remove(head);
    if (hasPendingRemove) {
      try {
        handlePendingItemRemoval(comparePath);
      }
      catch (MergeException e) {
        throw new IllegalArgumentException("Failed to remove " + head + ": " + e.getMessage() + " for path "
            + comparePath.toString(), e);
      }
    }
    // Do not need to consider if ignore delete was set here - as the
    // structure has been left before calling this method
    ignoreRemoveList.remove(head);
  }

  /**
   * Handle removal of items from the data model being merged.
   * <p>
   * When a change indicates the deletion of an item and if another change exists within the item then we must complete
   * those changes before removing the item.
   * 
   * @param comparePath the path at which the item needs to be removed from the data model
   * @throws MergeException can be thrown if an error is experienced
   */
  private void handlePendingItemRemoval(ComparePath comparePath) throws MergeException {
    // The item to remove is found by the name at the head of the path now being left. Nothing
    // stored when the removal was requested is used here.
    switch (comparePath.getHead()) {
      case FileEntry:
      case EnumEntry: {
        // get the FileEntry to remove
        String entryName = comparePath.getHeadName();
        FileEntry entry = dmNav.getExpectedFileEntry(entryName);
        targetDataModel.removeFileEntry(entry);
        break;
      }
      case ParameterEntry: {
        String paramEntryName = comparePath.getHeadName();
        FileEntry fileEntry = dmNav.navigateToFile(comparePath);
        removeItemFromList(fileEntry.getParameterList(), paramEntryName, NamedItemHandlers.PARAMETER_ENTRY_HANDLER);
        break;
      }
      case IndexEntry: {
        String indexEntryName = comparePath.getHeadName();
        FileEntry fileEntryForIndex = dmNav.navigateToFile(comparePath);
        removeItemFromList(fileEntryForIndex.getIndexes(), indexEntryName, NamedItemHandlers.INDEX_ENTRY_HANDLER);
        break;
      }
      case ForeignKey: {
        String fkName = comparePath.getHeadName();
        FileEntry fileEntryForFk = dmNav.navigateToFile(comparePath);
        removeItemFromList(fileEntryForFk.getSqlConstraints().getFkConstraints(), fkName,
            NamedItemHandlers.FK_ENTRY_HANDLER);
        break;
      }
      case SizeEntryRecord: {
        String szRecordName = comparePath.getHeadName();
        SizeEntry fileEntryForSz = dmNav.navigateToSizeEntry(comparePath);
        removeItemFromList(fileEntryForSz.getSizeEntryRecords(), szRecordName,
            NamedItemHandlers.SIZE_ENTRY_RECORD_HANDLER);
        break;
      }
      case Interface: {
        String interfaceName = comparePath.getHeadName();
        FileEntry fEntry = dmNav.navigateToFile(comparePath);
        Interface[] updated = removeItemFromArray(fEntry.getAssociatedInterfaces(), interfaceName,
            NamedItemHandlers.INTERFACE_HANDLER);
        // removeItemFromArray returns a new array, so it has to be stored back on the file entry.
        fEntry.setAssociatedInterfaces(updated);
        break;
      }
      case PrimaryKey: {
        FileEntry fileEntryForPk = dmNav.navigateToFile(comparePath);
        // The removal request checked that the constraints and the key exist, so getSqlConstraints
        // is not null here.
        fileEntryForPk.getSqlConstraints().setPrimaryKeyConstraint(null);
        break;
      }
      case SizeEntry: {
        FileEntry fileEntryForSz = dmNav.navigateToFile(comparePath);
        fileEntryForSz.setSizeEntry(null);
        break;
      }
      case TableProperty: {
        String propertyName = comparePath.getHeadName();
        FileEntry fileEntryForTableProps = dmNav.navigateToFile(comparePath);
        // The removal request checked that the map exists and holds this key.
        fileEntryForTableProps.getTableProperties().remove(propertyName);
        break;
      }
      default: {
        throw new IllegalStateException(
            "Not expecting handlePendingItemRemoval for: " + comparePath.getHead().name());
      }
    }
  }

  @Override
  public void itemCompared(ComparePath path, SimpleElement<?> simpleElement, ItemCompareResult result, Object oldValue,
      Object newValue) {
    // Nothing to apply if the values are the same
    if (ItemCompareResult.Same.equals(result)) {
      return;
    }
    // A pending deprecation of any type suppresses every change, along with options that ignore
    // this element and an ignored enclosing entry.
    if (options.isIgnored(simpleElement) || !ignoreRemoveList.isEmpty() || isIgnoring) {
      logger.info("Ignoring change in {}: {} {} -> {}", simpleElement, result, oldValue, newValue);
      return;
    }
    // get the object with the difference and set the simple element with the new value
    CompareItemObject change = new CompareItemObject(result, oldValue, newValue);
    StructureElement head = path.getHead();
    try {
      switch (head) {
        case FileEntry:
        case EnumEntry: {
          // get the FileEntry for which the data model differ
          FileEntry entry = dmNav.navigateToFile(path);
          // The cast holds only when the element belongs to the type at the head of the path. A
          // mismatch throws ClassCastException, which is not wrapped.
          changeApplier.applySimpleElementChange(entry, (FileEntrySimpleElement) simpleElement, change);
          if (FileEntrySimpleElement.ParentTable.equals(simpleElement)) {
            if (!ItemCompareResult.Unset.equals(result)) {
              // Only a set or changed parent is queued; an unset parent has no table to look for.
              fileEntryCheckParent.add(entry.getName());
            }
          }
          break;
        }
        case ParameterEntry: {
          // get the entry for which the data model differ
          ParameterEntry paramEntry = dmNav.navigateToParameterEntry(path);
          changeApplier.applySimpleElementChange(paramEntry, (ParameterEntrySimpleElement) simpleElement, change);
          break;
        }
        case IndexEntry: {
          // get the entry for which the data model differ
          IndexEntry indexEntry = dmNav.navigateToIndexEntry(path);
          changeApplier.applySimpleElementChange(indexEntry, (IndexEntrySimpleElement) simpleElement, change);
          break;
        }
        case ForeignKey: {
          // get the entry for which the data model differ
          ForeignKeyConstraint fkConstraint = dmNav.navigateToForeignKey(path);
          changeApplier.applySimpleElementChange(fkConstraint, (ForeignKeySimpleElement) simpleElement, change);
          break;
        }
        case SizeEntryRecord: {
          // get the entry for which the data model differ
          SizeEntryRecord sizeEntryRecord = dmNav.navigateToSizeEntryRecord(path);
          changeApplier.applySimpleElementChange(sizeEntryRecord, (SizeEntryRecordSimpleElement) simpleElement, change);
          break;
        }
        case PrimaryKey: {
          // get the entry for which the data model differ
          PrimaryKeyConstraint pkConstraint = dmNav.navigateToPrimarykey(path);
          changeApplier.applySimpleElementChange(pkConstraint, (PrimaryKeySimpleElement) simpleElement, change);
          break;
        }
        case SizeEntry: {
          // get the entry for which the data model differ
          SizeEntry sizeEntry = dmNav.navigateToSizeEntry(path);
          changeApplier.applySimpleElementChange(sizeEntry, (SizeEntrySimpleElement) simpleElement, change);
          break;
        }
        case TableProperty: {
          // get the entry for which the data model differ
          Map.Entry<String, Object> tableProperty = dmNav.navigateToTableProperty(path);
          changeApplier.modifyTableProperty(tableProperty, change);
          break;
        }
        default: {
          throw new IllegalArgumentException("Not expecting itemCompared for: " + head.name());
        }
      }
    }
    catch (MergeException e) {
      // itemCompared declares no checked exception, so the MergeException is wrapped and the item
      // path is added to the message.
      throw new IllegalArgumentException(e.getMessage() + " for item: " + path.toString(), e);
    }
  }

  @Override
  public void collectionChanged(ComparePath comparePath, CollectionChangeResult change, StructureElement elementType,
      String changedObjectName, List<String> positionList) {
    // Nothing to apply when a single-valued item is the same on both sides.
    if (CollectionChangeResult.SingleValuedItemSame.equals(change)) {
      return;
    }
    StructureElement pathHead = comparePath.getHead();
    if (options.isCollectionChangeIgnored(pathHead, change) || !ignoreRemoveList.isEmpty() || isIgnoring) {
      logger.info("Ignoring collection {} for {}", change, comparePath);
      return;
    }
    // enter only covers changes inside an ignored entry. Adding or removing the entry itself is
    // reported here at list level and is skipped by name.
    if (StructureElement.isFileOrEnum(elementType)) {
      if (options.isEntryIgnored(changedObjectName)) {
        logger.info("Ignoring collection change {} for file {}", change, changedObjectName);
        return;
      }
    }
    try {
      switch (elementType) {
        case FileEntry: {
          handleFileEntryCollectionChange(change, changedObjectName, NamedItemHandlers.FILE_ENTRY_HANDLER);
          break;
        }
        case EnumEntry: {
          handleFileEntryCollectionChange(change, changedObjectName, NamedItemHandlers.ENUM_ENTRY_HANDLER);
          break;
        }
        case ParameterEntry: {
          handleParameterEntryCollectionChange(comparePath, change, changedObjectName, positionList);
          break;
        }
        case IndexEntry: {
          handleIndexEntryCollectionChange(comparePath, change, changedObjectName, positionList);
          break;
        }
        case ForeignKey: {
          handleForeignKeyCollectionChange(comparePath, change, changedObjectName, positionList);
          break;
        }
        case SizeEntryRecord: {
          handleSizeEntryRecordCollectionChange(comparePath, change, changedObjectName, positionList);
          break;
        }
        case Interface: {
          handleInterfaceCollectionChange(comparePath, change, changedObjectName, positionList);
          break;
        }
        case PrimaryKey: {
          handlePrimaryKeyChange(comparePath, change, changedObjectName, positionList);
          break;
        }
        case SizeEntry: {
          handleSizeEntryChange(comparePath, change, changedObjectName, positionList);
          break;
        }
        case TableProperty: {
          handleTablePropertyCollectionChange(comparePath, change, changedObjectName, positionList);
          break;
        }
        case System: {
          // A System change goes to a file's producer systems or to an interface's consuming
          // systems, depending on the list being walked. Any other list is rejected.
          if (StructureElement.ProducerSystems.equals(pathHead)) {
            handleProducerSystemCollectionChange(comparePath, change, changedObjectName, positionList);
            break;
          }
          if (StructureElement.ConsumerSystems.equals(pathHead)) {
            handleConsumerSystemCollectionChange(comparePath, change, changedObjectName, positionList);
            break;
          }
          throw new IllegalArgumentException(pathHead.toString());
        }
        case InternalInterface: {
          handleInternalInterfacesChange(comparePath, change, changedObjectName, positionList);
          break;
        }
        default: {
          throw new IllegalArgumentException(
              "Not expecting collectionChanged for " + comparePath.getHead().toString());
        }
      }
    }
    catch (MergeException ex) {
      // collectionChanged cannot throw the checked MergeException, so it is wrapped with the path
      // of the changed collection.
      throw new IllegalArgumentException(ex.getMessage() + " for item: " + comparePath.toString(), ex);
    }
  }

  private void handleFileEntryCollectionChange(CollectionChangeResult change, String changedObjectName,
      NamedItemHandler<? extends FileEntry> handler) throws MergeException {
    // Add and remove at a fileEntry level handled here
    if (CollectionChangeResult.Add.equals(change)) {
      // check to see that we do not already have a file by this name
      if (targetDataModel.hasEntry(changedObjectName)) {
        // Adding a name that is already present is rejected rather than overwriting the existing
        // entry.
        throw new MergeException("Target data model already has " + handler.getStructureElement().getIndefiniteName()
            + " called '" + changedObjectName + "'");
      }
      FileEntry newEntry = handler.createNewNamedItem(changedObjectName);
      targetDataModel.addFileEntry(newEntry);
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      // check to see that the file does exist
      FileEntry entry = dmNav.getExpectedFileEntry(changedObjectName);
      // removal gets handled after all changes have been applied - so if the item to be removed also
      // has any other changes then these will be applied before the item is removed
      if (options.isDeleteGoesToDeprecate()) {
        // Deprecating keeps the entry, so no removal is queued. Changes inside the entry are
        // suppressed until it is left.
        ignoreRemoveList.add(handler.getStructureElement());
        entry.setDeprecated(true);
        // can also set the message if configured
        if (options.getDeprecateMessage() != null) {
          entry.setDeprecatedText(options.getDeprecateMessage());
        }
      }
      else {
        pendingRemoveList.add(handler.getStructureElement());
      }
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
  }

  @SuppressWarnings("unchecked")
  private void handleParameterEntryCollectionChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    FileEntry fileEntry = dmNav.navigateToFile(comparePath);
    if (CollectionChangeResult.Add.equals(change)) {
      ArrayList<ParameterEntry> output = handleListAdd(fileEntry.getParameterList(), changedObjectName, positionList,
          NamedItemHandlers.PARAMETER_ENTRY_HANDLER);
      // handleListAdd inserts into this same list; the setter stores it back.
      fileEntry.setParameterList(output);
      // An add shifts the positions after it, so the list is flagged for renumbering when it is
      // left.
      hasParameterSequenceChanges = true;
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      if (options.isDeleteGoesToDeprecate()) {
        ParameterEntry param = dmNav.getExpectedSingleMatching(fileEntry.getParameterList(), changedObjectName,
            ParameterEntry::getName, StructureElement.ParameterEntry.getDesc());
        param.setDeprecated(true);
        if (options.getDeprecateMessage() != null) {
          param.setDeprecatedText(options.getDeprecateMessage());
        }
        // A deprecated parameter stays in place, so no renumbering is flagged.
        ignoreRemoveList.add(StructureElement.ParameterEntry);
      }
      else {
        handleListRemove(fileEntry.getParameterList(), changedObjectName, NamedItemHandlers.PARAMETER_ENTRY_HANDLER);
        // The parameter is removed on exit, before the list is left, so the renumbering sees it
        // gone.
        hasParameterSequenceChanges = true;
      }
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
  }

  @SuppressWarnings("unchecked")
  private void handleProducerSystemCollectionChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    FileEntry fileEntry = dmNav.navigateToFile(comparePath);
    gaia.cu1.maindb.dictionary.dm.System[] output =
        handleSystemCollectionChange(fileEntry.getProducerSystems(), change, changedObjectName, positionList);
    // The helper may return a new array, so the file entry must be given the result.
    fileEntry.setProducerSystems(output);
  }

  @SuppressWarnings("unchecked")
  private void handleConsumerSystemCollectionChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    Interface iFace = dmNav.navigateToInterface(comparePath);
    gaia.cu1.maindb.dictionary.dm.System[] output =
        handleSystemCollectionChange(iFace.getConsumingSystems(), change, changedObjectName, positionList);
    // The helper may return a new array, so the interface must be given the result.
    iFace.setConsumingSystems(output);
  }

  private gaia.cu1.maindb.dictionary.dm.System[] handleSystemCollectionChange(
      gaia.cu1.maindb.dictionary.dm.System[] inputSystemArray, CollectionChangeResult change, String changedObjectName,
      List<String> positionList) throws MergeException {
    gaia.cu1.maindb.dictionary.dm.System[] outputSystemList;
    if (CollectionChangeResult.Add.equals(change)) {
      gaia.cu1.maindb.dictionary.dm.System sysToAdd = targetDataModel.getSystem(changedObjectName);
      if (sysToAdd == null) {
        throw new MergeException(
            "Failed to find system '" + changedObjectName + "' in the target data model");
      }
      // A null array becomes a one-element array, so no position lookup is needed.
      if (inputSystemArray == null) {
        outputSystemList = new gaia.cu1.maindb.dictionary.dm.System[1];
        outputSystemList[0] = sysToAdd;
      }
      else {
        // check that we do not already have a system of this name
        List<gaia.cu1.maindb.dictionary.dm.System> matching = Arrays.stream(inputSystemArray)
            .filter(s -> changedObjectName.equals(s.getName())).collect(Collectors.toList());
        if (!matching.isEmpty()) {
          throw new MergeException(
              "The target list of producer systems already has the system '" + changedObjectName + "'");
        }
        List<String> sysNameList = Arrays.stream(inputSystemArray)
            .map(gaia.cu1.maindb.dictionary.dm.System::getName).collect(Collectors.toList());
        int index = MergeSupport.locateInsertionPoint(positionList, changedObjectName, sysNameList);
        // ArrayUtils.add returns a new array, so the caller has to store the result with the
        // setter.
        outputSystemList = ArrayUtils.add(inputSystemArray, index, sysToAdd);
      }
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      int index = -1;
      // A null or empty array leaves the index at -1, which is then treated as a missing system.
      if (!ArrayUtils.isEmpty(inputSystemArray)) {
        for (int i = 0; i < inputSystemArray.length; i++) {
          if (changedObjectName.equals(inputSystemArray[i].getName())) {
            index = i;
            break;
          }
        }
      }
      if (index == -1) {
        if (options.isIgnoreAbsentSystemsToDelete()) {
          logger.info("Ignoring absence to system to delete: {}", changedObjectName);
          // When absence is tolerated, the array is returned unchanged.
          outputSystemList = inputSystemArray;
        }
        else {
          throw new MergeException("Expected to find system '" + changedObjectName
              + "' in the list of existing systems in the target file entry");
        }
      }
      else {
        // just remove the item from the list - but need to make a new array for the target
        outputSystemList = ArrayUtils.remove(inputSystemArray, index);
      }
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
    return outputSystemList;
  }

  private void handleIndexEntryCollectionChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    FileEntry fileEntry = dmNav.navigateToFile(comparePath);
    ArrayList<IndexEntry> existingIndexes = fileEntry.getIndexes();
    if (CollectionChangeResult.Add.equals(change)) {
      ArrayList<IndexEntry> output = handleListAdd(createIfEmpty(existingIndexes, ArrayList::new),
          changedObjectName, positionList, NamedItemHandlers.INDEX_ENTRY_HANDLER);
      fileEntry.setIndexes(output);
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      handleListRemove(existingIndexes, changedObjectName, NamedItemHandlers.INDEX_ENTRY_HANDLER);
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
  }

  /**
   * If the input is null then return a list generated by the supplier otherwise return the input.
   * 
   * @param list input list
   * @param supplier supplier of a new list
   * @return the supplied list if the input is null, otherwise the input
   */
  private <T, L extends List<T>> L createIfEmpty(L list, Supplier<L> supplier) {
    // Only null is replaced; an empty list is returned unchanged.
    if (list == null) {
      return supplier.get();
    }
    return list;
  }

  private void handleSizeEntryRecordCollectionChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    SizeEntry sizeEntry = dmNav.navigateToSizeEntry(comparePath);
    List<SizeEntryRecord> existingSizeRecords = sizeEntry.getSizeEntryRecords();
    if (CollectionChangeResult.Add.equals(change)) {
      List<SizeEntryRecord> output = handleListAdd(
          createIfEmpty(existingSizeRecords, ArrayList::new), changedObjectName, positionList,
          NamedItemHandlers.SIZE_ENTRY_RECORD_HANDLER);
      sizeEntry.setSizeEntryRecords(output);
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      handleListRemove(existingSizeRecords, changedObjectName, NamedItemHandlers.SIZE_ENTRY_RECORD_HANDLER);
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
  }

  private <T, L extends List<T>> L handleListAdd(L list, String name, List<String> positionList,
      NamedItemHandler<T> itemHandler) throws MergeException {
    // A null list is rejected here. Callers that accept a missing list replace it through
    // createIfEmpty first.
    Objects.requireNonNull(list);
    // find out if the new item name already exists
    List<T> matching = dmNav.getMatching(list, name, itemHandler.getItemNameFunction());
    // Names must be unique within the target list, so an add of an existing name fails instead of
    // creating a duplicate.
    if (!matching.isEmpty()) {
      throw new MergeException("The target list already has "
          + itemHandler.getStructureElement().getIndefiniteName() + " called '" + name + "'");
    }
    T newEntry = itemHandler.createNewNamedItem(name);
    // position the new item relative to the names currently in the target list
    List<String> indexNameList =
        list.stream().map(itemHandler.getItemNameFunction()).collect(Collectors.toList());
    int index = MergeSupport.locateInsertionPoint(positionList, name, indexNameList);
    // Inserts into the passed list in place. Callers still set the result back, since a null
    // original was replaced by a new list.
    list.add(index, newEntry);
    return list;
  }

  /**
   * Identify the item to remove and make note that the item needs removal. Note that the removal is actually done after
   * any other changes to the item are completed.
   * 
   * @param <T> type of list entry
   * @param existingIndexes existing list
   * @param name item name
   * @param itemHandler handler for the type of item
   * @throws MergeException thrown if target list is bad - or item could not be matched in list
   */
  private <T> void handleListRemove(List<T> existingIndexes, String name, NamedItemHandler<T> itemHandler)
      throws MergeException {
    // Validates now so a bad request fails while its collection is being walked, not later when
    // the item is left.
    precheckListRemove(existingIndexes, name, itemHandler);
    // use the fact that it is possible just to add an entry to the set to note a change on it
    // to avoid having to repeat getting the list and the validation
    pendingRemoveList.add(itemHandler.getStructureElement());
  }

  /**
   * Check the pre-conditions for removing an item from a list: the list exists and holds exactly one item with the
   * name.
   * 
   * @param <T> type of list entry
   * @param existingIndexes existing list
   * @param name item name
   * @param itemHandler handler for the type of item
   * @throws MergeException thrown if the list is null or does not hold exactly one item with the name
   */
  private <T> void precheckListRemove(List<T> existingIndexes, String name, NamedItemHandler<T> itemHandler)
      throws MergeException {
    if (existingIndexes == null) {
      throw new MergeException("Cannot find the " + itemHandler.getStructureElement().getDesc()
          + " with the name '" + name + "' in the target data model");
    }
    // get the item with this name from the target list
    List<T> matching = dmNav.getMatching(existingIndexes, name, itemHandler.getItemNameFunction());
    // Exactly one match is required, so that the later removal by name drops a single, known item.
    if (matching.isEmpty()) {
      throw new MergeException("Cannot find the " + itemHandler.getStructureElement().getDesc()
          + " with the name '" + name + "' in the target data model");
    }
    else if (matching.size() != 1) {
      throw new MergeException("There is more than one " + itemHandler.getStructureElement().getDesc()
          + " with the name '" + name + "'");
    }
  }

  private void handleForeignKeyCollectionChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    FileEntry fileEntry = dmNav.navigateToFile(comparePath);
    ArrayList<ForeignKeyConstraint> existingFks = null;
    SqlConstraints sqlConstraints = fileEntry.getSqlConstraints();
    if (sqlConstraints != null) {
      existingFks = sqlConstraints.getFkConstraints();
    }
    if (CollectionChangeResult.Add.equals(change)) {
      ArrayList<ForeignKeyConstraint> output = handleListAdd(createIfEmpty(existingFks, ArrayList::new),
          changedObjectName, positionList, NamedItemHandlers.FK_ENTRY_HANDLER);
      // The constraints holder is created only after the add succeeded, so a rejected add leaves
      // the file entry unchanged.
      if (sqlConstraints == null) {
        fileEntry.setSqlConstraints(new SqlConstraints());
      }
      fileEntry.getSqlConstraints().setFkConstraints(output);
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      // existingFks is null when the table has no constraints; the precheck then reports the key
      // as not found.
      handleListRemove(existingFks, changedObjectName, NamedItemHandlers.FK_ENTRY_HANDLER);
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
  }

  private void handleTablePropertyCollectionChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    FileEntry fileEntry = dmNav.navigateToFile(comparePath);
    HashMap<String, Object> currentProperties = fileEntry.getTableProperties();
    if (CollectionChangeResult.Add.equals(change)) {
      HashMap<String, Object> outputProperties;
      if (currentProperties == null) {
        outputProperties = new HashMap<>();
      }
      else {
        outputProperties = currentProperties;
        // otherwise - check that the new item does not exist in the current properties
        if (currentProperties.containsKey(changedObjectName)) {
          throw new MergeException(
              "The target table properties already contain a property '" + changedObjectName + "'");
        }
      }
      // The property is added with a null value. Its value can only come from a TableProperty item
      // change.
      outputProperties.put(changedObjectName, null);
      fileEntry.setTableProperties(outputProperties);
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      if (currentProperties == null || !currentProperties.containsKey(changedObjectName)) {
        // Removal requires the property to exist now; the key itself is removed when the property
        // path is left.
        throw new MergeException("The target table properties do not contain a property '" + changedObjectName
            + "' to remove.");
      }
      pendingRemoveList.add(StructureElement.TableProperty);
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
  }

  @SuppressWarnings("unchecked")
  private void handleInterfaceCollectionChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    FileEntry fileEntry = dmNav.navigateToFile(comparePath);
    NamedItemHandlers.InterfaceHandler handler = NamedItemHandlers.INTERFACE_HANDLER;
    Interface[] existingInterfaces = fileEntry.getAssociatedInterfaces();
    if (CollectionChangeResult.Add.equals(change)) {
      // ensure this add interface is not already in the list
      if (existingInterfaces != null) {
        List<Interface> matching = dmNav.getMatchingInterfaces(existingInterfaces, changedObjectName);
        if (!matching.isEmpty()) {
          throw new MergeException(
              "The target list of indexes already has an interface for '" + changedObjectName + "'");
        }
      }
      // create it
      Interface iFace;
      try {
        // An IllegalArgumentException from creation becomes a MergeException, so collectionChanged
        // adds the path to the message.
        iFace = handler.createNewInterface(changedObjectName, targetDataModel);
      }
      catch (IllegalArgumentException e) {
        throw new MergeException(e.getMessage(), e);
      }
      // and add it
      Interface[] newInterfaces;
      if (existingInterfaces == null) {
        // With no existing interfaces, the new one is the only element and no position lookup is
        // needed.
        newInterfaces = new Interface[] { iFace };
      }
      else {
        List<String> indexNameList =
            Arrays.stream(existingInterfaces).map(CompareDmSupport::getInterfaceName)
                .collect(Collectors.toList());
        int index = MergeSupport.locateInsertionPoint(positionList, changedObjectName, indexNameList);
        newInterfaces = ArrayUtils.add(existingInterfaces, index, iFace);
      }
      fileEntry.setAssociatedInterfaces(newInterfaces);
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      // Arrays.asList only wraps the array for the name checks. The actual removal on exit builds
      // a new array through removeItemFromArray.
      handleListRemove(existingInterfaces == null ? null : Arrays.asList(existingInterfaces), changedObjectName,
          handler);
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
  }

  @SuppressWarnings("unchecked")
  private void handleInternalInterfacesChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    Interface iFace = dmNav.navigateToInterface(comparePath);
    ArrayList<InternalInterface> existingInternalInterfaces = iFace.getInternalInterfaces();
    if (CollectionChangeResult.Add.equals(change)) {
      ArrayList<InternalInterface> output =
          handleListAdd(createIfEmpty(existingInternalInterfaces, ArrayList::new), changedObjectName,
              positionList, NamedItemHandlers.INTERNAL_INTERFACE_ENTRY_HANDLER);
      iFace.setInternalInterfaces(output);
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      // Same checks as a deferred removal: the list exists and holds exactly one item with this
      // name.
      precheckListRemove(existingInternalInterfaces, changedObjectName,
          NamedItemHandlers.INTERNAL_INTERFACE_ENTRY_HANDLER);
      // removed immediately rather than deferred until the structure is left
      removeItemFromList(existingInternalInterfaces, changedObjectName,
          NamedItemHandlers.INTERNAL_INTERFACE_ENTRY_HANDLER);
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
  }

  private void handleSizeEntryChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    FileEntry fileEntry = dmNav.navigateToFile(comparePath);
    if (CollectionChangeResult.Add.equals(change)) {
      // A table has at most one size entry, so adding a second is rejected.
      if (fileEntry.getSizeEntry() != null) {
        throw new MergeException("The target table already contains a size entry");
      }
      SizeEntry szNew = CompositeItemHandlers.SIZE_ENTRY_HANDLER.createBlankItem();
      fileEntry.setSizeEntry(szNew);
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      if (fileEntry.getSizeEntry() == null) {
        throw new MergeException("The target table does not contain a size entry to remove");
      }
      // The size entry is cleared when its path is left, after any changes inside it.
      pendingRemoveList.add(StructureElement.SizeEntry);
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
  }

  /**
   * Handle the addition or removal of the primary key of a table.
   * 
   * @param comparePath current position
   * @param change type of collection change
   * @param changedObjectName name of the changed object
   * @param positionList position of the item in the source list
   * @throws MergeException thrown if the primary key already exists on add or is missing on remove
   */
  private void handlePrimaryKeyChange(ComparePath comparePath, CollectionChangeResult change,
      String changedObjectName, List<String> positionList) throws MergeException {
    FileEntry fileEntry = dmNav.navigateToFile(comparePath);
    SqlConstraints sqlConstraints = fileEntry.getSqlConstraints();
    if (CollectionChangeResult.Add.equals(change)) {
      if (sqlConstraints != null && sqlConstraints.getPkConstraint() != null) {
        throw new MergeException("The target table already contains a primary key");
      }
      PrimaryKeyConstraint pk = CompositeItemHandlers.PK_HANDLER.createBlankItem();
      // Created only after the existing-key check passed, so a rejected add leaves the file entry
      // unchanged.
      if (sqlConstraints == null) {
        fileEntry.setSqlConstraints(new SqlConstraints());
      }
      fileEntry.getSqlConstraints().setPrimaryKeyConstraint(pk);
    }
    else if (CollectionChangeResult.Remove.equals(change)) {
      if (sqlConstraints == null || sqlConstraints.getPkConstraint() == null) {
        throw new MergeException("The target table does not contain a primary key to remove");
      }
      // The key is cleared when its path is left, after any changes to its columns.
      pendingRemoveList.add(StructureElement.PrimaryKey);
    }
    else {
      throw new IllegalArgumentException(String.valueOf(change));
    }
  }

  /**
   * Renumber the input parameter entries from 1 to the size of the list presuming they have been put into the correct
   * order.
   * 
   * @param parameters list of parameters to be ordered
   */
  private void renumberParameters(ArrayList<ParameterEntry> parameters) {
    // Numbering starts at 1 and follows list order. For example, after removing the second of four
    // parameters numbered 1 to 4, the rest, numbered 1, 3, 4, become 1, 2, 3.
    for (int i = 0; i < parameters.size(); i++) {
      parameters.get(i).setSeqNumber(i + 1);
    }
  }

  /**
   * Get the parameters in their current order and renumber them.
   * 
   * @param comparePath current position
   */
  private void handlePendingParameterEntryRenumber(ComparePath comparePath) throws MergeException {
    ArrayList<ParameterEntry> params = dmNav.navigateToParameterList(comparePath);
    renumberParameters(params);
  }

  private <T> void removeItemFromList(List<T> list, String itemName, NamedItemHandler<T> itemHandler) {
    // Removing through the iterator avoids ConcurrentModificationException. Every item with the
    // name is dropped, though the precheck allows exactly one.
    ListIterator<T> lit = list.listIterator();
    while (lit.hasNext()) {
      T next = lit.next();
      if (itemName.equals(itemHandler.getItemNameFunction().apply(next))) {
        lit.remove();
      }
    }
  }

  private <T> T[] removeItemFromArray(T[] list, String itemName, NamedItemHandler<T> itemHandler)
      throws MergeException {
    int found = -1;
    // The removal request checked that the array is not null. Only the first match is removed.
    for (int i = 0; i < list.length; i++) {
      if (itemName.equals(itemHandler.getItemNameFunction().apply(list[i]))) {
        found = i;
        break;
      }
    }
    if (found != -1) {
      // ArrayUtils.remove returns a new array, so the caller must set it back.
      return ArrayUtils.remove(list, found);
    }
    // if we get to here then the removal has not been done
    throw new MergeException("Failed to find item to remove in " + list);
  }
}
