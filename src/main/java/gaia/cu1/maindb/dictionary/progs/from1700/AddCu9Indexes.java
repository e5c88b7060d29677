/*
 * Declares an empty public class with no fields or methods.
 */
package gaia.cu1.maindb.dictionary.progs.from1700;

public class AddCu9Indexes {

}
