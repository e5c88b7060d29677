package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * One named parameter of a CRF command. Position 0 is the first parameter after the file type, so
 * position 2 is the third. The radix and the representation say how the text value is to be read.
 */
public interface CrfParameter extends GaiaRoot {

    /**
     * The version
     */
    Class<?> dmVersionClass = POSDmVersion.class;

    /**
     * TODO
     * @return TODO : Parameter name, defined by IDT
     */
    String getName();

    /**
     * TODO
     * @param name TODO: Parameter name, defined by IDT
     */
    void setName(String name);

    /**
     * TODO
     * @return TODO : Position in command: 0 corresponds to the first parameter after the file type
     */
    int getPosition();

    /**
     * TODO
     * @param position TODO: Position in command: 0 corresponds to the first parameter after the file type
     */
    void setPosition(int position);

    /**
     * TODO
     * @return TODO : Radix or strategy in case of enum parameter value types, defaults to Decimal
     */
    CrfParameterRadix getRadix();

    /**
     * TODO
     * @param radix TODO: Radix or strategy in case of enum parameter value types, defaults to Decimal
     */
    void setRadix(CrfParameterRadix radix);

    /**
     * TODO
     * @return TODO : Raw values or values already converted to physical units using the current PDB
     */
    CrfParameterRepresentation getRepresentation();

    /**
     * TODO
     * @param representation TODO: Raw values or values already converted to physical units using the current PDB
     */
    void setRepresentation(CrfParameterRepresentation representation);

    /**
     * Held as text and read by radix. For example, Hexadecimal "1F" and Octal "37" both mean 31.
     */
    String getValue();

    void setValue(String value);

    String getDescription();

    void setDescription(String description);

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     */
    @Override
    Map<String, Double> getParamMinValues();

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
     */
    @Override
    void fillWithRandomValues();

}
