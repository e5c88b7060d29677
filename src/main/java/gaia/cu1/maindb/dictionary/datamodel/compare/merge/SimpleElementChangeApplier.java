package gaia.cu1.maindb.dictionary.datamodel.compare.merge;

import gaia.cu1.maindb.dictionary.datamodel.compare.CompareItemObject;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SimpleElementObjectType;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.TablePropertySimpleElement;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies one compare result to one field. The field's current value is checked against the
 * recorded old value first, so a merge on a stale item fails instead of overwriting.
 */
public class SimpleElementChangeApplier {

  private static final Logger logger = LoggerFactory.getLogger(SimpleElementChangeApplier.class);
  
  /**
   * For elements in this set, a failed old-value check is only logged as a warning and the new
   * value is still written.
   */
  private final HashSet<SimpleElement<?>> ignoreOldValueSet;

  /**
   * Gets a parameter which defines which verification of previous values should be ignored if it fails 
   * (Failing verifications results in a warning but not exception).  
   * @param ignoreOldValueSet List of {@link SimpleElement}s which should not be verified against previous values in change element. 
   */
  public SimpleElementChangeApplier(HashSet<SimpleElement<?>> ignoreOldValueSet) {
    this.ignoreOldValueSet = ignoreOldValueSet;
  }

  /**
   * Modifies the <b>entry</b> object that represents the modification described by <b>change</b> by modifying
   * the field that corresponds to <b>simpleElement</b>.
   * @param entry Entry to be modified (data model, or new Element)
   * @param simpleElement Element of entry to modify
   * @param change Change being applied.
   * @throws MergeException Is thrown if applying the modification fails. 
   */
  @SuppressWarnings("unchecked")
  public <T> void applySimpleElementChange(T entry, SimpleElement<T> simpleElement, CompareItemObject change) throws MergeException {
    // Only the listed object types are applied through the element's own getter and setter. Any
    // other type is rejected with IllegalArgumentException rather than skipped.
    switch(simpleElement.getObjectType()) {
    case Boolean:
    case Integer:
    case Double:
    case Long:
    case String:
    case BoxedBoolean:
    case Enum:
    case StringList: {
      applySimpleElementChange(entry, simpleElement, change, simpleElement.getGetter(), simpleElement.getSetter());
      break;
    }
    default:
      throw new IllegalArgumentException(simpleElement.toString());
    }
  }
  
  /**
   * Applies a change (<b>change</b>) on a MapEntry (<b>property</b>) from a {@link TableProperty} object.
   * Assumes the the mapping String is the key of the map Entry, extracted by getter, and the change
   * is always @{link TablePropertySimpleElement.TablePropertyValue}. The map entry value is changed either
   * by modifying the entry directly (which changes map entry), or by setting the entry via a setter.   
   * @param property Entry on which to apply change
   * @param change change to apply to property.
   * @throws MergeException is thrown if something goes wrong.
   */
  public void modifyTableProperty(Map.Entry<String, Object> property, CompareItemObject change) throws MergeException {
    // Map.Entry.setValue writes through to the map when the entry comes from that map's entry
    // view, so no separate put is needed.
    Function<Map.Entry<String, Object>, Object> getter = p -> p.getValue();
    BiConsumer<Map.Entry<String, Object>, Object> setter = (p, v) -> p.setValue(v);
    
    applySimpleElementChange(property, TablePropertySimpleElement.TablePropertyValue, change, getter, setter);
  }
  
  /**
   * Modifies the <b>entry</b> object that represents the modification described by <b>change</b> by modifying
   * the field that corresponds to <b>simpleElement</b> namely by retrieving a value by the getter and setting 
   * a value via the setter.
   * @param entry Entry to be modified (data model, or new Element)
   * @param simpleElement Element of entry to modify
   * @param change Change being applied.
   * @param getter {@link Function} to retreive the value from the entry.
   * @param setter {@link BiConsumer} to set a value on the entry.
   * @throws MergeException Is thrown if applying the modification fails. 
   */
  public <T> void applySimpleElementChange(T entry, SimpleElement<T> simpleElement, CompareItemObject change,
                                           Function<T, ?> getter, BiConsumer<T, Object> setter) throws MergeException {
    // A result other than Same, Change, Set or Unset falls to default and leaves the entry
    // untouched without error.
    switch(change.getResult()) {
    case Same:
      // No Action required
      logger.debug("No merge action needed unchanged element {}", simpleElement);
      return;
    case Change:
      logger.debug("Change {} to {}", simpleElement, change.getNewValue());
      // The check runs before the setter, so a rejected change leaves the entry unmodified.
      verifyExistingValue(simpleElement, change, entry, getter);
      setNewValue(entry, change.getNewValue(), setter);      
      return;
    case Set:
      logger.debug("Set {} to {}", simpleElement, change.getNewValue());
      // Set and Unset need a field that can be empty. Boolean, Integer, Double and Long are
      // refused here, while BoxedBoolean passes.
      checkNotPrimitive(simpleElement);
      // For Set the field must be empty: null or "" for strings, null or an empty collection for
      // string lists, and null for anything else.
      verifyNoExistingValue(simpleElement, entry, getter);
      setNewValue(entry, change.getNewValue(), setter);
      return;
    case Unset:
      logger.debug("Unset {}", simpleElement);
      checkNotPrimitive(simpleElement);
      // Unset still compares against the recorded old value before writing null.
      verifyExistingValue(simpleElement, change, entry, getter);
      setNewValue(entry, null, setter);
      
      return;
    default:
      break;
    }
  }

  /**
   * Throws IllegalArgumentException, not MergeException, so the ignore set cannot suppress it.
   */
  private void checkNotPrimitive(SimpleElement<?> simpleElement) {
    switch(simpleElement.getObjectType()) {
    case Boolean:
    case Integer:
    case Double:
    case Long:
      throw new IllegalArgumentException("Cannot Set or Unset for primitive type " + simpleElement);
    default:
    }
  }

  /**
   * Verify whether existing value in <b>object</b> matches that in the change descrition <b>change</b>.
   * @param simpleElement Element to check
   * @param change Change description (containing old vsalue)
   * @param object Object to verify / modify
   * @param getter Function to retrieve the value to check.
   * @throws MergeException If verification fails.
   */
  private <T> void verifyExistingValue(SimpleElement<T> simpleElement, CompareItemObject change, T object, Function<T, ?> getter) throws MergeException {
    Object oldValue = getter.apply(object);
    try {
      // The String branch differs only in quoting values in the error message. Both comparisons
      // accept two nulls as a match.
      if (SimpleElementObjectType.String.equals(simpleElement.getObjectType())) {
        checkMatchesOldValueString(simpleElement, (String)oldValue, (String)change.getOldValue());
      } else {
        checkMatchesOldValue(simpleElement, oldValue, change.getOldValue());
      }
    } catch (MergeException e) {
      // Only a MergeException from the comparison can be ignored. A ClassCastException from the
      // casts above always propagates.
      if (ignoreOldValueSet.contains(simpleElement)) {
        logger.warn("Skipping exception after check on existing value: {}", e.getMessage());
      } else {
        throw e;
      }
    }
  }

  /**
   * Verify that no value has been set for a particular SimpleElement on the object.
   * @param simpleElement SimpleElement that determines type and element of object for verification.
   * @param object Object whose value to inspect.
   * @param getter Function to retrieve the value to inspect.
   * @throws MergeException If a value is already set.
   */
  private static <T> void verifyNoExistingValue(SimpleElement<T> simpleElement, 
                                                T object, 
                                                Function<T, ?> getter) throws MergeException {
    Object existingValue = getter.apply(object);      
    
    if (SimpleElementObjectType.String.equals(simpleElement.getObjectType())) {
      checkStringNotSet(simpleElement, (String)existingValue);          
    } else if (SimpleElementObjectType.StringList.equals(simpleElement.getObjectType())) {
      checkListNotSet(simpleElement, (Collection<?>)existingValue);
    } else {
      checkObjectNotSet(simpleElement, existingValue);
    }
  }

  /**
   * Set a value on an object for a particular SimpleElement value. 
   * <b>Note:</b> Does not perform any verification of old values.
   * @param object Object to set value on
   * @param newValue Value to set
   * @param setter Function to set the element on the object
   * @throws MergeException If an error occurs
   */
  private static <T> void setNewValue(T object, Object newValue, BiConsumer<T, Object> setter) throws MergeException {
    setter.accept(object, newValue);
  }
  
  /**
   * Here null and "" count as different, although checkStringNotSet treats both as not set.
   */
  private static void checkMatchesOldValueString(SimpleElement<?> element, String existingValue, String expectedExistingValue) throws MergeException {
    if (!StringUtils.equals(existingValue, expectedExistingValue)) {
      throw new MergeException("Old value of " + element + " (" + formatString(existingValue) + ") on item to change does not match expected old value (" + formatString(expectedExistingValue) + ")");
    }
  }
  
  private static void checkMatchesOldValue(SimpleElement<?> element, Object existingValue, Object expectedExistingValue) throws MergeException {
    if (!Objects.equals(existingValue, expectedExistingValue)) {
      throw new MergeException("Old value of " + element + " (" + existingValue + ") on item to change does not match expected old value (" + expectedExistingValue + ")");
    }
  }

  private static void checkStringNotSet(SimpleElement<?> element, String existingValue) throws MergeException {
    if (!StringUtils.isEmpty(existingValue)) {
      throw new MergeException(element + " expected to be empty but was: " + formatString(existingValue));          
    }
  }

  private static void checkListNotSet(SimpleElement<?> element, Collection<?> existingValue) throws MergeException {
    if (!CollectionUtils.isEmpty(existingValue)) {
      throw new MergeException(element + " expected to be empty but was: " + existingValue);          
    }
  }
  
  /**
   * Quotes the value so that an empty string shows as "" and can be told apart from null in
   * messages.
   */
  private static String formatString(String str) {
    if (str == null) {
      return "null";
    } else {
      return "\"" + str + "\"";
    }
  }

  private static void checkObjectNotSet(SimpleElement<?> element, Object existingValue) throws MergeException {
    if (existingValue != null) {
      throw new MergeException(element + " expected to be empty but was (" + existingValue + ")");          
    }
  }
}
