package gaia.cu1.maindb.dictionary.tasks;

/**
 * Representation of the Todo list in the MDB Dictionary
 */
public abstract class TodoList {

}
