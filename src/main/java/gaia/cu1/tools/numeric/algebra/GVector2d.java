package gaia.cu1.tools.numeric.algebra;

import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaException;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

import org.slf4j.Logger;

/**
 * Class for representing a vector in 2 dimensions, e. g. the 2D coordinate
 * vector on a sphere. Doubles are used for storing the coordinates.
 */
public class GVector2d
        implements Serializable, GVector<GVector2d>, GVectord<GVector2d>, LinearlyTransformable<GVector2d> {


    // --- Static constants --- //
    /** The <code>serialVersionUID</code> */
	private static final long serialVersionUID = 1L;

    /** Default decimal format for toString */
    protected static DecimalFormat defaultDecimalFormat = (DecimalFormat) (NumberFormat.getInstance());

    static {
        // This one formatter is shared by every toString() call. Its locale comes from
        // NumberFormat.getInstance(), so the decimal separator follows the default locale. For
        // example, 1.23456 prints as 1.235.
        defaultDecimalFormat.applyPattern("0.000");
    }

    // --- End of static block --- //


    // --- Static methods --- //

    /**
     * Returns a random GVector2d, according to a Gaussian distribution configured with the provided mean
     * and covariance matrix.
     * @param randomGenerator
     * @param meanVector
     * @param covar The provided CovarianceMatrix2d object
     * @return
     * @throws gaia.cu1.tools.exception.GaiaException
     */
    public static GVector2d returnRandomGVector2d(Random randomGenerator, GVector2d meanVector, CovarianceMatrix2d covar) throws GaiaException {
        ErrorEllipse errorEllipse = covar.computeErrorEllipse();
        double errX = errorEllipse.getSemiMajorAxis();
        double errY = errorEllipse.getSemiMinorAxis();
        double angle = errorEllipse.getOrientation();
        // The two offsets use independent draws from the generator, scaled by the semi-major and
        // semi-minor axes, so the sample is spread along the ellipse's own axes before it is
        // rotated.
        double dX = randomGenerator.nextGaussian() * errX;
        double dY = randomGenerator.nextGaussian() * errY;
        // The mean is copied first because add modifies its receiver, so meanVector is left
        // unchanged. rotate(-angle) turns the offset (dX, dY) counter-clockwise by angle. For
        // example, angle = pi/2 maps (1, 0) to (0, 1).
        return new GVector2d(meanVector)
                .add(new GVector2d(dX, dY).rotate(-angle));
    }

    // --- End of static methods --- //


    // --- Instance variables --= //

    /** The first component of the vector (x). */
    private double x;

    /** The second component of the vector (y). */
    private double y;

    /** the value of last matrix element queried by cacheElement */
    private double cache;

    // --- End of instance variables --- //


    // --- Constructors --- //

    /**
     * Constructs a new zero vector in two dimensions.
     */
    public GVector2d() {
        x = (y = 0);
    }

    /**
     * Constructs a new vector with a predefined array of components.
     *
     * @param v The predefined array of components (must be of length 2).
     */
    public GVector2d(double[] v) {
        // Only v[0] and v[1] are read, and any extra entries are ignored. An array shorter than 2
        // throws ArrayIndexOutOfBoundsException.
        x = v[0];
        y = v[1];
    }

    /**
     * Constructs a new vector in two dimensions.
     *
     * @param x The first component of the vector.
     * @param y The second component of the vector.
     */
    public GVector2d(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Only the first two entries of v.toArray() are used.
     */
    public GVector2d(GVectorNd v) {
        this(v.toArray());
    }

    /** Copy-constructor */
    public GVector2d(GVector2d v) {
        x = v.x();
        y = v.y();
    }
	
 // --- End of constructors --- //


    // --- Implementation on Cloneable --- //

    /**
     * Returns a new instance of this vector.
     */
    @Override
    public GVector2d clone() {
        // This builds the copy with the copy constructor instead of calling super.clone().
        return new GVector2d(this);
    }

    // --- End of implementation on Cloneable --- //


    /**
     * Compares <code>val</code> with the value in <code>index</code>, reversing the result if not ascending.
     */
    @Override
    public int compare(double val, int index, boolean ascending) {
        int cv = compare(val, index);
        return ascending ? cv : -cv;
    }

    @Override
    public int compare(int i0, int i1, boolean ascending) {
        int cv = compare(i0, i1);
        return ascending ? cv : -cv;
    }
    
    // --- Public queries --- //

    /**
     * Gives a string representation of the pair.
     *
     * @return The String containing a representation of the pair.
     */
    @Override
    public String toString() {
        return "(" + defaultDecimalFormat.format(x) + ", " + defaultDecimalFormat.format(y) + ")";
    }

    @Override
    public String toString(DecimalFormat df) {
        return "(" + df.format(x) + ", " + df.format(y) + ")";
    }

    public String toString(String df) {
        // df is a java.util.Formatter pattern applied to each component. trim drops padding from
        // width specifiers, so "%8.3f" on 1.5 yields "1.500".
        return "(" + String.format(df, x).trim() + ", " + String.format(df, y).trim() + ")";
    }

    public void setLongitude(double lon) {
        x = lon;
    }

    public void setLatitude(double lat) {
        y = lat;
    }

    public double getLongitude() {
        return x;
    }

    public double getLatitude() {
        return y;
    }

    /**
     * A new array is built on every call, so writing to the result never changes this vector.
     */
    public double[] getArrayRef() {
        return new double[]{x, y};
    }

    @Override
    public double[] toArray() {
        return getArrayRef();
    }

    @Override
    public double get(int index) throws ArrayIndexOutOfBoundsException {
        if (index == 0) return x;
        else if (index == 1) return y;
        else
            throw new ArrayIndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", index));
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double x() {
        return x;
    }

    public double y() {
        return y;
    }

    /**
     * Compares the value in indices <code>i0</code> and <code>i1</code> of this vector.
     * Here, <code>x</code> is given by index 0 and <code>y</code> by index 1.<p>
     * If the value in <code>i0</code> is <em>smaller</em> than the value in <code>i1</code>, the result will be 1.<br>
     * If both values are equal, the result will be 0.<br>
     * In all other cases, the result will be -1;
     *
     * @param i0
     * @param i1
     */
    @Override
    public int compare(int i0, int i1) throws ArrayIndexOutOfBoundsException {
        // Every index is checked before comparing, so any value outside [0, 1] throws.
        if ((i0 < 0) | (i0 > 1) | (i1 < 0) | (i1 > 1)) {
            throw new ArrayIndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}"));
        }
        // Unlike the usual Comparator convention, this returns 1 when the value at i0 is smaller.
        // Equal indices give 0, except for a NaN component, which gives -1.
        if (i0 == i1)
            return (Double.isNaN(get(i0)) ? -1 : 0);
        if (i0 == 0)
            return (x < y ? 1 : (x == y ? 0 : -1));
        else
            return (y < x ? 1 : (y == x ? 0 : -1));
    }

    /**
     * Compares the value <code>val</code> with the value in index <code>index</code> of this vector.
     * Here, <code>x</code> is given by index 0 and <code>y</code> by index 1.<p>
     * If <code>val</code> is <em>smaller</em> than the value in <code>index</code>, the result will be 1.<br>
     * If both values are equal, the result will be 0.<br>
     * In all other cases, the result will be -1;
     *
     * @param val
     * @param index
     */
    @Override
    public int compare(double val, int index) {
        if ((index < 0) | (index > 1))
            throw new ArrayIndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", index));
        // A smaller val gives 1, the reverse of Comparator order. Passing ascending = false to the
        // three-argument overload negates this result.
        if (index == 0)
            return (val < x ? 1 : (val == x ? 0 : -1));
        else
            return (val < y ? 1 : (val == y ? 0 : -1));
    }

    /**
     * Reorders the elements of this vector according to the given index.<p>
     * Supposing <code>index.get(0) = 1</code> for example, the resulting tuple will have the first component
     * equal to the initial second component.
     *
     * @param index
     */
    @Override
    public GVector2d reorder(GVectori<?> index) {
        // The copy is needed because x is overwritten before y reads its source. The entries of
        // index must be 0 or 1. A repeated entry duplicates a component: (0, 0) turns (x, y) into
        // (x, x).
        double[] tmp = new double[]{x, y};
        x = tmp[index.get(0)];
        y = tmp[index.get(1)];
        return this;
    }

    // --- End of public queries --- //


    // --- Public modifiers --- //

    @Override
    public GVector2d setElementFromDouble(int index, double value) {
        return set(index, value);
    }

    /**
     * Sets the <code>value</code> of component <code>index</code> of this vector.
     *
     * @param index             The index of the component to set.
     * @param value             The new value of the component.
     * @throws ArrayIndexOutOfBoundsException If the given index is not meant for a {@link gaia.cu1.tools.numeric.algebra.GVector2d}.
     */
    public GVector2d set(int index, double value) {
        if (index == 0)
            x = value;
        else if (index == 1)
            y = value;
        else throw new ArrayIndexOutOfBoundsException(ErrorMessageFormat.format("Index out of bounds: {0}", index));
        return this;
    }

    @Override
    public GVector2d set(GVector2d v) {
        x = v.x();
        y = v.y();
        return this;
    }

    public GVector2d set(double[] v1) {
        x = v1[0];
        y = v1[1];
        return this;
    }

    @Override
    public GVector2d swap(int i0, int i1) {
        // Both values are read before either is written, so the components really exchange. An
        // out-of-range index throws in get before anything changes, and i0 == i1 leaves the vector
        // as it was.
        double tmp0 = get(i0);
        double tmp1 = get(i1);
        set(i0, tmp1);
        set(i1, tmp0);
        return this;
    }

    // --- End of public modifiers --- //

    @Override
    public double sum() {
        return x + y;
    }

    // --- Implementation of Printable --- //

    public String print(DecimalFormat df) {
        // Each component is written on its own line, and the output ends with a newline.
        StringBuffer sb = new StringBuffer();
        sb.append(df.format(x) + "\n");
        sb.append(df.format(y) + "\n");
        return sb.toString();
    }

    // --- End of implementation of Printable --- //
    
    
    
    

    /**
     * @return the dimensionality: {@link dimensionality()} = 2 for this class
     */
    @Override
    public int dimensionality() {
        return 2;
    }

    /**
     * Adds a constant value to the components of this tuple.
     *
     * @param r The constant to add to the coordinate.
     * @return This modified vector.
     */
    @Override
    public GVector2d add(double r) {
        x = x + r;
        y = y + r;
        return this;
    }

    /**
     * Subtracts a constant value from the components of this tuple.
     *
     * @param r The constant to subtract from the coordinate.
     * @return This modified vector.
     */
    @Override
    public GVector2d sub(double r) {
        x = x - r;
        y = y - r;
        return this;
    }


    /**
     * Sums this vector with vector <code>t</code>.
     *
     * @param t The input vector.
     * @return This modified vector.
     */
    @Override
    public GVector2d add(GVector2d t) {
        // Passing this vector as t doubles it.
        x += t.x;
        y += t.y;
        return this;
    }

    /**
     * Return the sum of two vectors
     *
     * @param t1 the input vector
     * @param t2 the input vector
     * @return the sum
     */
    public static GVector2d add(GVector2d t1, GVector2d t2) {
        return new GVector2d(t1.x + t2.x, t1.y + t2.y);
    }


    /**
     * Subtracts to this vector the vector <code>t</code>.
     *
     * @param t The input vector.
     * @return This modified vector.
     */
    @Override
    public GVector2d sub(GVector2d t) {
        x -= t.x;
        y -= t.y;
        return this;
    }

    /**
     * Return the difference of two vectors
     *
     * @param t1 the input vector
     * @param t2 the input vector
     * @return the difference
     */
    public static GVector2d sub(GVector2d t1, GVector2d t2) {
        return new GVector2d(t1.x - t2.x, t1.y - t2.y);
    }

    /**
     * Scaling of a vector. Scales this vector by a scalar.
     *
     * @param s The scale.
     * @return This scaled vector.
     */
    @Override
    public GVector2d scale(double s) {
        x *= s;
        y *= s;
        return this;
    }

    /**
     * Scaling of a vector. Scales a vector by a scalar.
     *
     * @param s The scale.
     * @param t
     * @return This scaled vector.
     */
    public static GVector2d scale(double s, GVector2d t) {
        return new GVector2d(s * t.x, s * t.y);
    }


    /**
     * Scale and add. Add the vector <code>s*v</code> to this vector
     *
     * @param s The scale.
     * @param t the vector to be added to this vector
     * @return
     */
    @Override
    public GVector2d scaleAdd(double s, GVector2d t) {
        // This vector becomes this + s*t, and t is not modified.
        x += s * t.x;
        y += s * t.y;
        return this;
    }

    /**
     * Scale and add. Return the sum of two vectors
     *
     * @param s
     * @param t1
     * @param t2
     * @return
     */
    public static GVector2d scaleAdd(double s, GVector2d t1, GVector2d t2) {
        // t1 is scaled and t2 is added to it. For example, s = 2, t1 = (1, 2), t2 = (3, 4) gives
        // (5, 8).
        return new GVector2d(s * t1.x + t2.x, s * t1.y + t2.y);
    }

    /**
     * Returns the scalar product of this vector and <code>t</code>.
     *
     * @param t The vector to compute the scalar product with.
     * @return The result of the scalar product.
     */
    @Override
    public double dot(GVector2d t) {
        return x * t.x + y * t.y;
    }

    /**
     * Modifies this vector in such a way that it is the opposite of the initial vector.
     *
     * @return This modified vector.
     */
    @Override
    public GVector2d negate() {
        x = -x;
        y = -y;
        return this;
    }

    /**
     * Return the negation of the vector.
     *
     * @return the negated vector
     */
    public static GVector2d negate(GVector2d t) {
        return new GVector2d(-t.x, -t.y);
    }

    /**
     * This method computes the cross product of this vector with the
     * vector <code>v</code>, and then places the results into this vector.
     * <i>Note</i>: this method is provided only for completeness, there is a priori no concrete need to define
     * the cross product for vectors of a plane in 3-dimensional space. Therefore it throws a
     * {@link java.lang.IllegalArgumentException}.
     *
     * @throws java.lang.IllegalArgumentException
     *          Ever! There is no cross-product for vectors in the plane.
     */
    @Override
    public GVector2d cross(GVector2d v) throws IllegalArgumentException {
        throw new IllegalArgumentException("The cross product is only defined for vectors with dimensionality equal to 3");
    }

    /**
     * Compares this vector to the specified object. The result is <code>true</code> if and
     * only if the argument is a GVector2d with the same components as this one.
     *
     * @param v The object to be compared to this vector.
     * @return <code>true</code> if the objects are the same, <code>false</code>
     *         otherwise.
     */
    @Override
    public boolean equals(Object v) {
        if (!(v instanceof GVector2d))
            return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return (Double.compare(x, ((GVector2d) v).x) == 0) && (Double.compare(y, ((GVector2d) v).y) == 0);
    }

    @Override
    public int hashCode() {
        long bx = Double.doubleToLongBits(x);
        long by = Double.doubleToLongBits(y);
        return 31 * (int) (bx ^ (bx >>> 32)) + (int) (by ^ (by >>> 32));
    }


    /**
     * Compares this vector to the specified vector. The result is <code>true</code> if and
     * only if each component differs from the one of this vector by less than <code>absTol</code>.
     *
     * @param v The object to be compared to this vector.
     * @return <code>true</code> if the objects are the same, <code>false</code>
     *         otherwise.
     */
    @Override
    public boolean equals(GVector2d v, double absTol) {
        // The test is strict, so absTol = 0 never matches, and any NaN component makes the result
        // false.
        return (Math.abs(x - v.x) < absTol) && (Math.abs(y - v.y) < absTol);
    }

    /**
     * Divides the components of this vector by <code>b</code>.
     *
     * @param b
     * @return
     */
    public GVector2d div(double b) {
        // This multiplies by the reciprocal instead of dividing each component. If b is 0, nonzero
        // components become infinite and zero components become NaN.
        double inv = 1 / b;
        x = x * inv;
        y = y * inv;
        return this;
    }

    /**
     * Udiv.
     * Sets the components of this tuple to the inverse of their values.
     *
     * @return
     */
    @Override
    public GVector2d udiv() {
        // A zero component becomes infinite, and -0.0 becomes negative infinity.
        x = 1 / x;
        y = 1 / y;
        return this;
    }


    /**
     * Computes the norm of this vector.
     *
     * @return The norm of this vector.
     */
    @Override
    public double norm() {
        return Math.sqrt(normSquared());
    }

    /**
     * @return the square of the norm of this vector.
     */
    @Override
    public double normSquared() {
        return dot(this);
    }

    /**
     * Normalizes this vector.
     *
     * @return This normalized vector.
     */
    @Override
    public GVector2d normalize() {
        double mag;
        // A zero-length vector is returned unchanged instead of being divided by zero.
        if ((mag = norm()) > 0)
            scale(1 / mag);
        return this;
    }

    /**
     * @return the angle in radian, between this this vector and <code>v</code>.
     */
    public double angleTo(GVector2d v) {
        // The result lies in [0, pi] and carries no sign. If either vector has zero length, the
        // result is NaN.
        return Math.acos((dot(v)) / norm() / (v.norm()));
    }


    // --- Cache-related methods

    /**
     * Returns the current value of the element in index <code>index</code> as a <code>double</code>.
     * Mainly for use in loops, allows to avoid multiple downcasts when storage is double.
     *
     * @param index the index of the element to query
     * @return the current value
     */
    @Override
    public double getElementAsDouble(int index) {
        return get(index);
    }

    /**
     * Compares the value previously cached by {@link #cacheElement(int)} with the element in index <code>i</code>.
     *
     * @param i
     * @return the result of {@link #compare(double, int, boolean)}
     */
    @Override
    public int compareWithCache(int i, boolean ascending) {
        // This compares against the value stored by the last cacheElement call. Before any such
        // call, the field holds 0.0.
        return compare(cache, i, ascending);
    }

    /**
     * Caches element at position <code>i</code> in index <code>index</code>,
     * for use in a sort of QuickSort context.
     * <code>index</code> must be an int between 0 and <code>dimensionality() -1</code>.
     *
     * @param i
     */
    @Override
    public void cacheElement(int i) {
        if (i < 0 | i > 1)
            throw new IllegalArgumentException("GVector2d can only accept indices in range [0,1]");
        // A copy of the value is stored, so later changes to x or y do not alter the cached value.
        cache = i == 0 ? x : y;
    }


    /**
     * Copies the content of component <code>sourceElement</code> into component <code>targetElement</code>.
     * Strictly equivalent to: <code>this.set(targetElement, this.get(sourceElement))</code>.
     *
     * @param targetElement
     * @param sourceElement
     */
    @Override
    public void copyElementTo(int targetElement, int sourceElement) {
        if (targetElement < 0 | targetElement > 1 | sourceElement < 0 | sourceElement > 1)
            throw new IllegalArgumentException("GVector2d can only accept indices in range [0,1]");
        // When the source and target are the same index, nothing needs to be copied.
        if (targetElement == sourceElement) return;
        if (targetElement == 0)
            x = y;
        else
            y = x;
    }

    /**
     * Sets the element in index <code>i</code> to the value previously cached in {@link #cacheElement(int)}.
     *
     * @param i
     * @throws IllegalArgumentException If the index is outside [0,1].
     */
    @Override
    public void setElementFromCache(int i) throws IllegalStateException {
        if (i < 0 | i > 1)
            throw new IllegalArgumentException("GVector2d can only accept indices in range [0,1]");
        if (i == 0)
            x = cache;
        else
            y = cache;
    }

    // End of cache related methods

    /**
     * Sets each element of this {@link gaia.cu1.tools.numeric.algebra.GVector2d} to its absolute value.
     */
    @Override
    public GVector2d abs() {
        // -0.0 passes the >= 0 test and stays -0.0. NaN stays NaN.
        x = (x >= 0) ? x : -x;
        y = (y >= 0) ? y : -y;
        return this;
    }


    @Override
    public GVector2d linearTransform(double[][] array) {
        // The original components are saved so newY is computed from the old x. array is read row
        // by row as a matrix applied to the column (x, y), and it must be at least 2x2.
        double oldX = x();
        double oldY = y();
        double newX = array[0][0] * oldX + array[0][1] * oldY;
        double newY = array[1][0] * oldX + array[1][1] * oldY;
        this.set(0, newX);
        this.set(1, newY);
        return this;
    }

    @Override
    public GVector2d rotate(double angle) {
        // Both old components are kept before writing, because newY must use the original x. This
        // turns the vector clockwise by angle: angle = pi/2 maps (1, 0) to (0, -1).
        double oldX = x();
        double oldY = y();
        double cangle = Math.cos(angle);
        double sangle = Math.sin(angle);
        double newX = cangle * oldX + sangle * oldY;
        double newY = -sangle * oldX + cangle * oldY;
        this.set(0, newX);
        this.set(1, newY);
        return this;
    }

    @Override
    public GVector2d scale(double scaleX, double scaleY) {
        this.set(0, x() * scaleX);
        this.set(1, y() * scaleY);
        return this;
    }


	public void print(String name, Logger logger, String level) {
		      
       StringBuffer s = new StringBuffer(name);
	   s.append("  ");
	   s.append(getLongitude());
	   s.append("  ");
	   s.append(getLatitude());
       // The level must match "debug", "info" or "warn" exactly, in lower case. Any other value
       // logs nothing. The components are printed with Double's default text, not with
       // defaultDecimalFormat.
       if ( "debug".equals(level) ) logger.debug(s.toString());
	   else if ( "info".equals(level) ) logger.info(s.toString());
	   else if ( "warn".equals(level) ) logger.warn(s.toString());
	   
	}


}
