package gaia.cu1.mdb.cu8.dm;

/**
 * The methods to estimate the stellar parameters are identified by the following codes: 
 * 0    SVM    SVM results estimated at code initialization 
 * 1    ILIUM    ILIUM results 
 * 2    AENEAS    AENEAS results 
 * 3    PRIAM    PRIAM results 
 * 
 */
public enum GspPhotAlgoId {
	/**
	 * Declaration order makes ordinal() equal the codes 0 to 3 listed above.
	 */
	SVM, ILIUM, AENEAS, PRIAM
}
