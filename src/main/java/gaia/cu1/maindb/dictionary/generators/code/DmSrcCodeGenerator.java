package gaia.cu1.maindb.dictionary.generators.code;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.tools.exception.GaiaException;

import java.io.PrintStream;

/**
 * This generator should generate a set of classes from a dataModel
 */
public interface DmSrcCodeGenerator {

    /**
     * Sets where the output will be written to
     *
     * @param destination path for output (see concrete class for details of the structure to be used)
     */
    void setDestination(final String destination);

    //********************************************************************************************//

    /**
     * NB This method does not take account of any information in the DataModelFilter in the DataModelElement
     * (see the more specialized implementations for hints of how filtering may have to be done).
     */

    /**
     * Generates the class code for the interface of the given FileEntry
     *
     * @param fileEntryDM fileEntry to generate
     * @param out         writer where the result should be written to
     * @throws GaiaException
     */
    void generateInterface(final FileEntry fileEntryDM, PrintStream out) throws GaiaException;

    //********************************************************************************************//

    /**
     * NB This method does not take account of any information in the DataModelFilter in the DataModelElement
     * (see the more specialized implementations for hints of how filtering may have to be done).
     */

    /**
     * Generates the class code for the implementation the given FileEntry
     *
     * @param fileEntryDM fileEntry to generate
     * @param out         writer where the result should be written to
     * @throws GaiaException
     */
    void generateImplementation(final FileEntry fileEntryDM, PrintStream out) throws GaiaException;

    //********************************************************************************************//

    /**
     * This method takes account of the DataModelFilter in the DataModelElement.
     */

    /**
     * Generates all java sources for the given FileEntry
     *
     * @param fileEntryDM fileEntry to generate
     * @throws GaiaException
     */
    void generateDmFiles(final FileEntry fileEntryDM) throws GaiaException;

}
