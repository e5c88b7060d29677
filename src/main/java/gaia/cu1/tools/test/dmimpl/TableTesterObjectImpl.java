/*
 * Holds one array field and one boxed field for each of nine value types (long, int, short, float,
 * double, String, char, byte, boolean), plus a single AstroElementary and an array of them, each
 * with a plain getter and setter. All of these fields stay null until fillValues or a setter
 * assigns them. fillValues fills every field with fixed sample values and also sets the static
 * testStatic.
 */
package gaia.cu1.tools.test.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.test.dm.AstroElementary;
import gaia.cu1.tools.test.dm.TableTesterObject;

import java.io.Serializable;

public class TableTesterObjectImpl extends GaiaRootImpl implements TableTesterObject, Serializable {

	/** SerialVersionUID for serialization */
    private static final long serialVersionUID = -9180320421111504013L;
    
    /**
     * Being static, the value is shared by all instances and is not written by standard Java
     * serialization. fillValues sets it to 5 on each call.
     */
    public static long testStatic;
    
	private long[] longArray;
	private int[] intArray;
	private short[] shortArray;
	private float[] floatArray;
	private double[] doubleArray;
	private String[] stringArray;
	private char[] charArray;
	private byte[] byteArray;
	private boolean[] booleanArray;
	
	private Long longVal;
	private Integer intVal;
	private Short shortVal;
	private Float floatVal;
	private Double doubleVal;
	private String stringVal;
	private Character charVal;
	private Byte byteVal;
	private Boolean booleanVal;

	private AstroElementary[] aeArr;
	private AstroElementary ae;
	
	/**
	 * Each call builds fresh arrays and objects, so arrays fetched through the getters before the
	 * call keep their old contents.
	 */
	public void fillValues() {
		// The numeric and byte arrays have six elements each, and the string, char and boolean
		// arrays have four.
		longArray = new long[] { 1, 2, 3, 4, 5, 6 };
		intArray = new int[] { 1, 2, 3, 4, 5, 6 };
		shortArray = new short[] { 1, 2, 3, 4, 5, 6 };
		floatArray = new float[] { 1.0f, 2.0f, 3.0f, 4.0f, 5.0f, 6.0f };
		doubleArray = new double[] { 1.0d, 2.0d, 3.0d, 4.0d, 5.0d, 6.0d };
		stringArray = new String[] { "Hi", "There", "I am", "an Array" };
		charArray = new char[] { 'A', 'B', 'c', 'd' };
		byteArray = new byte[] { 1, 2, 3, 4, 5, 6 };
		booleanArray = new boolean[] { false, true, false, true };

		longVal = 1L;
		intVal = 2;
		shortVal = 3;
		floatVal = 4.0f;
		doubleVal = 5.0d;
		stringVal = "Hello";
		charVal = 'D';
		byteVal = 10;
		booleanVal = true;

		// Three AstroElementaryImpl instances are built, with bg 1.0, 2.0 and 3.0. Each has five
		// transit times starting at 0, 10 and 20.
		AstroElementary ae1 = new AstroElementaryImpl();
		ae1.setBg(1.0f);
		ae1.setTransitTimes(new long[] { 0, 1, 2, 3, 4 });

		AstroElementary ae2 = new AstroElementaryImpl();
		ae2.setBg(2.0f);
		ae2.setTransitTimes(new long[] { 10, 11, 12, 13, 14 });

		AstroElementary ae3 = new AstroElementaryImpl();
		ae3.setBg(3.0f);
		ae3.setTransitTimes(new long[] { 20, 21, 22, 23, 24 });

		aeArr = new AstroElementary[] { ae1, ae2, ae3 };
		// ae is the same instance as aeArr[0], so a change made through either one is seen through
		// the other.
		ae = ae1;
		
        testStatic = 5;
	}

	public AstroElementary getAstroElementary() {
		return ae;
	}

	public AstroElementary[] getAstroElementaryArray() {
		return aeArr;
	}

	public Boolean getBooleanVal() {
		return booleanVal;
	}

	public boolean[] getBooleanArray() {
		return booleanArray;
	}

	public Byte getByteVal() {
		return byteVal;
	}

	public byte[] getByteArray() {
		return byteArray;
	}

	public Character getCharVal() {
		return charVal;
	}

	public char[] getCharArray() {
		return charArray;
	}

	public Double getDoubleVal() {
		return doubleVal;
	}

	public double[] getDoubleArray() {
		return doubleArray;
	}

	public Float getFloatVal() {
		return floatVal;
	}

	public float[] getFloatArray() {
		return floatArray;
	}

	public Integer getIntVal() {
		return intVal;
	}

	public int[] getIntArray() {
		return intArray;
	}

	public Long getLongVal() {
		return longVal;
	}

	public long[] getLongArray() {
		return longArray;
	}

	public Short getShortVal() {
		return shortVal;
	}

	public short[] getShortArray() {
		return shortArray;
	}

	public String getStringVal() {
		return stringVal;
	}

	public String[] getStringArray() {
		return stringArray;
	}

	public void setAstroElementary(AstroElementary ae) {
		this.ae = ae;
	}

	public void setAstroElementaryArray(AstroElementary[] array) {
		this.aeArr = array;
	}

	public void setBooleanVal(Boolean value) {
		this.booleanVal = value;
	}

	public void setBooleanArray(boolean[] array) {
		this.booleanArray = array;
	}

	public void setByteVal(Byte value) {
		this.byteVal = value;
	}

	public void setByteArray(byte[] array) {
		this.byteArray = array;
	}

	public void setCharVal(Character value) {
		this.charVal = value;
	}

	public void setCharArray(char[] array) {
		this.charArray = array;
	}

	public void setDoubleVal(Double value) {
		this.doubleVal = value;
	}

	public void setDoubleArray(double[] array) {
		this.doubleArray = array;
	}

	public void setFloatVal(Float value) {
		this.floatVal = value;
	}

	public void setFloatArray(float[] array) {
		this.floatArray = array;
	}

	public void setIntVal(Integer value) {
		this.intVal = value;
	}

	public void setIntArray(int[] array) {
		this.intArray = array;
	}

	/**
	 * Although the parameter is named array, it holds a single boxed Long, which is stored as
	 * given.
	 */
	public void setLongVal(Long array) {
		this.longVal = array;
	}

	public void setLongArray(long[] array) {
		this.longArray = array;
	}

	public void setShortVal(Short value) {
		this.shortVal = value;
	}

	public void setShortArray(short[] array) {
		this.shortArray = array;
	}

	public void setStringVal(String value) {
		this.stringVal = value;
	}

	public void setStringArray(String[] array) {
		this.stringArray = array;
	}

	
}
