/*
 * A data-model bean with one field for each Java primitive type plus a String and a solution id.
 * It declares no limits, so none of its limit or range maps ever holds an entry.
 * fillWithRandomValues gives every field a random value from a Random shared across the class. The
 * narrow types are produced by casting a random int, which keeps only its low bits.
 */
package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcSimple;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *
 *      Many simple type values and a String
 */
public class TcSimpleImpl extends GaiaRootImpl implements TcSimple, Serializable  {

        public static final String dmVersion = "15.1.0";
        public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

	public static final long serialVersionUID = 1L;


	protected long solutionId;

	protected short shortField;

	protected int intField;

	protected long longField;

	protected float floatField;

	protected double doubleField;

	protected byte byteField;

	protected boolean booleanField;

	protected char charField;

	protected String stringField;


	// empty constructor
	public TcSimpleImpl() {}

	public TcSimpleImpl(long solutionId, short shortField, int intField, long longField, float floatField, double doubleField, byte byteField, boolean booleanField, char charField, String stringField) {

		this.solutionId = solutionId;

		this.shortField = shortField;

		this.intField = intField;

		this.longField = longField;

		this.floatField = floatField;

		this.doubleField = doubleField;

		this.byteField = byteField;

		this.booleanField = booleanField;

		this.charField = charField;

		this.stringField = stringField;

	}


	/**
	 * @return solutionId
	 */
	public long getSolutionId(){

return solutionId;

	}

	/**
	 * @param val solutionId
	 */
	public void setSolutionId(long val){

			this.solutionId = val;

					}


	public short getShortField(){

return shortField;

	}

	public void setShortField(short val){

			this.shortField = val;

					}


	public int getIntField(){

return intField;

	}

	public void setIntField(int val){

			this.intField = val;

					}


	public long getLongField(){

return longField;

	}

	public void setLongField(long val){

			this.longField = val;

					}


	public float getFloatField(){

return floatField;

	}

	public void setFloatField(float val){

			this.floatField = val;

					}


	public double getDoubleField(){

return doubleField;

	}

	public void setDoubleField(double val){

			this.doubleField = val;

					}


	public byte getByteField(){

return byteField;

	}

	public void setByteField(byte val){

			this.byteField = val;

					}


	public boolean getBooleanField(){

return booleanField;

	}

	public void setBooleanField(boolean val){

			this.booleanField = val;

					}


	public char getCharField(){

return charField;

	}

	public void setCharField(char val){

			this.charField = val;

					}


	public String getStringField(){

return stringField;

	}

	public void setStringField(String val){

			this.stringField = val;

					}

public Map<String,Double> getParamMinValues() {

	Map<String,Double> dd = new HashMap<String,Double>();

	return dd;
	}

public Map<String,Double> getParamMaxValues() {

        Map<String,Double> dd = new HashMap<String,Double>();

        return dd;
	}

/**
 * No field is range-checked, so this always returns a new empty map.
 */
public Map<String,Double> getParamOutOfRangeValues() {

        Map<String,Double> dd = new HashMap<String,Double>();


        return dd;
	}


	static Random ran = new Random();

public void fillWithRandomValues(){

	this.solutionId = ran.nextLong();


	// The cast keeps the low 16 bits of the random int, so 70000 becomes 4464 (70000 - 65536).
	this.shortField = (short) ran.nextInt();



	this.intField = ran.nextInt();



	this.longField = ran.nextLong();



	// nextFloat and nextDouble return values in [0, 1), so these two fields are never negative
	// after filling.
	this.floatField = ran.nextFloat();



	this.doubleField = ran.nextDouble();



	// Only the low 8 bits survive the cast, so 300 becomes 44 and 200 becomes -56.
	this.byteField =  (byte) ran.nextInt();



	this.booleanField = ran.nextBoolean();



	this.charField = (char) ran.nextInt();



	// The string holds the decimal digits of a random long, with a leading minus sign when it is
	// negative.
	this.stringField = String.valueOf(ran.nextLong());


	}


}
