package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

/**
 * <p>
 * Specify the interface for a DictUnit object, which specifies information on a unit
 * <p>
 * 
 */
public interface DictUnit extends GaiaRoot {

	public String getCategory();

	public void setCategory( String category );

	public String getUnitName();

	public void setUnitName( String name );

	public String getLatexStr();

	public void setLatexStr( String latexStr );

	public String getVoUnitStr();

	public void setVoUnitStr( String voUnitStr );

	public String getUnitDescription();

	public void setUnitDescription( String desc );

	/**
	 * Returns a primitive boolean, so it can never be null; an unset flag can only read as false.
	 */
	public boolean getCu9Available();

	public void setCu9Available( boolean cu9Available );

	/**
	 * The solution id is separate from the unit name, which is the only other identifier here.
	 */
	public abstract long getSolutionId();

	public abstract void setSolutionId( long solutionId );

}
