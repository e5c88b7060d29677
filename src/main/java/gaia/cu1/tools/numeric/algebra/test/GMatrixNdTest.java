package gaia.cu1.tools.numeric.algebra.test;

import gaia.cu1.tools.exception.GaiaNumericException;
import gaia.cu1.tools.numeric.algebra.GMatrixNd;
import gaia.cu1.tools.numeric.algebra.GVectorNd;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Unit tests for GMatrixNd. The dimension, copy, clone, inverse and scale tests draw random sizes
 * and values, so each run exercises a different case.
 */
public class GMatrixNdTest {

	// When assessing equality of matrices.
	private static final double TOLERANCE = 1.0e-10;

	private static Logger logger = LoggerFactory.getLogger(GMatrixNdTest.class);

	private final Random rg = new Random();

	@Test public void testDimensions() {

		// nextInt(99)+1 gives 1..99, so a zero-sized matrix is never built.
		int nRow = rg.nextInt(99)+1;
		int nCol = rg.nextInt(99)+1;

		GMatrixNd m = new GMatrixNd(nRow, nCol);

		// Checking dimensions
		Assert.assertEquals("nRows: ", nRow , m.getRowDimension());
		Assert.assertEquals("nCols: ", nCol , m.getColumnDimension());
		// Is squared ?
		Assert.assertEquals("is squared? ", nRow == nCol, m.isSquared());
		Assert.assertTrue("This should be squared: ", new GMatrixNd(nRow, nRow).isSquared());

	}

	@Test public void testConstructWithCopy() {

		int nRow = rg.nextInt(99)+1;
		int nCol = rg.nextInt(99)+1;

		GMatrixNd m = new GMatrixNd(nRow, nCol);
		// The copy is built from m's own backing array. The check after m.set only passes if the
		// copy does not share that array.
		GMatrixNd copy = GMatrixNd.constructWithCopy(m.getArrayRef());

		// Checking element values
		Assert.assertTrue("The two matrices should be equal: ", m.equals(copy));

		// Change m and checking again
		int iRow = rg.nextInt(nRow);
		int iCol = rg.nextInt(nCol);

		double val = rg.nextDouble();
		m.set(iRow, iCol, val);

		// val is a fresh random number in [0,1), so the copy still holding it would mean the
		// storage is shared.
		Assert.assertFalse("These should not be the same: ",  copy.get(iRow, iCol) == val);

	}

	@Test public void testClone() {

		int nRow = rg.nextInt(99)+1;
		int nCol = rg.nextInt(99)+1;

		GMatrixNd m = new GMatrixNd(nRow, nCol);
		// As with constructWithCopy, the later set on m must leave the clone untouched.
		GMatrixNd clone = m.clone();

		// Checking element values
		Assert.assertTrue("The two matrices should be equal: ", m.equals(clone));

		// Change m and checking again
		int iRow = rg.nextInt(nRow);
		int iCol = rg.nextInt(nCol);

		double val = rg.nextDouble();
		m.set(iRow, iCol, val);

		Assert.assertFalse("These should not be the same: ",  clone.get(iRow, iCol) == val);

	}


	@Test public void testIdentity() {

		int dim = 10;

		GMatrixNd ident = GMatrixNd.identity(dim);

		for(int i=0; i<dim; ++i) {
			for(int j=0; j<dim; ++j){
				if(i==j) {
					// One ulp of 1.0 allows only representation-level error on the exact 0 and 1
					// entries.
					Assert.assertEquals("Diagonal elements not equal to 1", 1.0, ident.get(i,j), Math.ulp(1.0));
				}
				else{
					Assert.assertEquals("Non-diagonal elements not equal to 0", 0.0, ident.get(i,j), Math.ulp(1.0));
				}
			}
		}

	}

	@Test public void testGetRowPackedVector() {

		int m = 100;
		int n = 200;

		GMatrixNd mat = GMatrixNd.random(100, 200);
		GVectorNd v = mat.getRowPackedVector();

		for(int r=0; r<100; ++r){
			for(int c=0; c<200; ++c){
				// Row-packed layout puts element (r,c) at n*r+c with n=200. For example, (2,5)
				// maps to index 405.
				Assert.assertEquals("testGetRowPackedVector : ", mat.get(r,c), v.get(200*r+c), 1.0E-3);
			}			
		}

	}

	@Test public void testGetColumnPackedVector() { 

		int m = 100; // dimension - just for info
		int n = 200; // dimension - just for info

		// Generating a random matrix
		GMatrixNd mat = GMatrixNd.random(100, 200);
		// Getting the column-packed vector
		GVectorNd v = mat.getColumnPackedVector();
		//checking on elements 
		for(int r=0; r<100; ++r){
			for(int c=0; c<200; ++c){
				// Column-packed layout puts element (r,c) at m*c+r with m=100. For example, (2,5)
				// maps to index 502.
				Assert.assertEquals("testGetColumnPackedVector : ", mat.get(r,c), v.getElementAsDouble(100*c+r), 1.0E-3);
			}			
		}

	}

	@Test public void testGetRowArrayCopy() { 

		int m = 100; // dimension - just for info
		int n = 200; // dimension - just for info

		// Generating a random matrix
		GMatrixNd mat = GMatrixNd.random(100, 200);
		// Getting row
		double[] r13 = mat.getRowArrayCopy(13);

		//checking on elements 
		for(int c=0; c<200; ++c){
			Assert.assertEquals("testGetRowArrayCopy : ", mat.get(13,c), r13[c], 1.0E-3);
		}			

	}

	@Test public void testGetRowVector() { 

		int m = 100; // dimension - just for info
		int n = 200; // dimension - just for info

		// Generating a random matrix
		GMatrixNd mat = GMatrixNd.random(100, 200);
		// Getting the row as a vector
		GVectorNd v = mat.getRowVector(13);

		//checking on elements 
		for(int c=0; c<200; ++c){
			Assert.assertEquals("testGetRowVector : ", mat.get(13,c), v.getElementAsDouble(c), 1.0E-3);
		}			

	}

	@Test public void testGetRows() {

		int m = 100; // dimension - just for info
		int n = 200; // dimension - just for info

		// Generating a random matrix
		GMatrixNd mat = GMatrixNd.random(100, 200);

		// Getting the sub-matrix of 3 rows
		int[] index = {53,92,98};
		GMatrixNd sub = mat.getRows(index);

		for(int r = 0; r < index.length; ++r) {
			// Each selected row keeps all n=200 columns.
			for(int c = 0; c < n; ++c){
				Assert.assertEquals("testGetRows : "+r+" "+c+" ", mat.get(index[r], c), sub.get(r, c), 1.0E-3);
			}
		}

	}

	@Test public void testGetColumnArrayCopy() { 

		int m = 100; // dimension - just for info
		int n = 200; // dimension - just for info

		// Generating a random matrix
		GMatrixNd mat = GMatrixNd.random(100, 200);
		// Getting column
		double[] c13 = mat.getColumnArrayCopy(13);

		//checking on elements 
		for(int r=0; r<100; ++r){
			Assert.assertEquals("testGetColumnArrayCopy : ", mat.get(r,13), c13[r], 1.0E-3);
		}			

	}

	@Test public void testGetColumnVector() { 

		int m = 100; // dimension - just for info
		int n = 200; // dimension - just for info

		// Generating a random matrix
		GMatrixNd mat = GMatrixNd.random(100, 200);
		// Getting the column as a vector
		GVectorNd v = mat.getColumnVector(13);

		//checking on elements 
		for(int r=0; r<100; ++r){
			Assert.assertEquals("testGetColumnVector : ", mat.get(r,13), v.getElementAsDouble(r), 1.0E-3);
		}			

	}

	@Test public void testGetColumns() { 

		int m = 100; // dimension - just for info
		int n = 200; // dimension - just for info

		// Generating a random matrix
		GMatrixNd mat = GMatrixNd.random(100, 200);

		// Getting the sub-matrix of 3 columns
		int[] index = {53,92,98};
		GMatrixNd sub = mat.getColumns(index);

		for(int r = 0; r < m; ++r) {
			for(int c = 0; c < index.length; ++c){
				Assert.assertEquals("testGetRows : ", mat.get(r, index[c]), sub.get(r, c), 1.0E-3);
			}
		}

	}

	@Test public void testTimesGVectorNd(){

		// Settings - general case. Generating the matrix and selecting a vector 
		int m = 100;
		int n = 200;
		GMatrixNd mat = GMatrixNd.random(m, n);
		// A row of an m x n matrix has length n, which is the length times(GVectorNd) requires.
		GVectorNd v = mat.getRowVector(13); // a row has the column dimension of the matrix
		// Computing matrix+vector product
		GVectorNd u = mat.times(v);

		// Result 
		double[] uu = new double[m];
		for(int i=0; i<m; ++i){
			uu[i] = 0.;
			for(int j=0; j<n; ++j){
				uu[i] += mat.get(i, j) * v.get(j);
			}
		}

		for(int c=0; c<m; ++c){
			Assert.assertEquals("testTimesGVector [general case] : ", uu[c], u.get(c), 1.0E-3);
		}

		// Settings - square matrix
		m = 5;
		n = 5;
		mat = GMatrixNd.random(5, 5);
		// v and u are the same row fetched twice. The reference sum uses u, and the product uses
		// v.
		v = mat.getRowVector(3); // the 3rd row is in row space.
		u = mat.getRowVector(3);
		GVectorNd vv = mat.times(v);

		// Result 
		for(int i=0; i<m; ++i){
			// uu still has length 100 from the general case, and only its first 5 entries are
			// refilled and checked.
			uu[i] = 0.;
			for(int j=0; j<n; ++j){
				uu[i] += mat.get(i, j) * u.get(j);
			}
		}

		for(int c=0; c<m; ++c){
			Assert.assertEquals("testTimesGVector [squared matrix] : ", uu[c], vv.get(c), 1.0E-3);
		}

		// Incorrect input: if the number of columns is different from the vector's dimension
		// => IllegalArgumentException
		m = 100;
		n = 200;
		mat = GMatrixNd.random(m, n);
		// This is a column
		v = mat.getColumnVector(56);
		try {
			u = mat.times(v);
		} catch (IllegalArgumentException e) {
			Assert.assertTrue("Expected exception", true);
		}	

	} 

	@Test public void testAddSubNegate() {

		int m = 100;
		int n = 200;

		// Generating two random 100x200 matrices 
		GMatrixNd mat1 = GMatrixNd.random(100, 200);
		GMatrixNd mat2 = GMatrixNd.random(100, 200);

		// Getting a copy so to be able to assess equality
		GMatrixNd mat3 = mat1.clone();
		Assert.assertTrue("Before operating : ", mat1.equals(mat3));

		// Adding mat2
		mat1.add(mat2);
		Assert.assertFalse("After operating : ", mat1.equals(mat3));

		// Checking on a random element: 
		int i = rg.nextInt(100);
		int j = rg.nextInt(200); 
		Assert.assertEquals("Checking on a random element: ", mat1.get(i,j), mat2.get(i,j)+mat3.get(i,j), 1.0E-3);

		// Subtracting mat2
		mat1.sub(mat2);
		// Adding and then subtracting mat2 can leave rounding error, so equality is checked within
		// TOLERANCE.
		Assert.assertTrue("After subtraction : ", mat1.equals(mat3, TOLERANCE));

		// Checking on the same element: this should be equal to the original mat3
		Assert.assertEquals("Checking on a random element: ", mat1.get(i,j), mat3.get(i,j), TOLERANCE);

		// Now checking whether add and negate're OK
		mat1.add(mat2);
		// Adding mat2 and then its negation should bring mat1 back to mat3 within rounding.
		mat1.add(mat2.negate());
		Assert.assertTrue("After addition of negation : ", mat1.equals(mat3, TOLERANCE));

	}

	@Test public void testTimesGMatrixNd() {

		int m = 100; // rows of mat1
		int n = 200; // columns of mat1

		// Generating two random matrices 
		GMatrixNd mat1 = GMatrixNd.random(100, 200);
		GMatrixNd mat2 = GMatrixNd.random(200, 100);

		// Getting a copy so to be able to assess equality
		GMatrixNd mat3 = mat1.clone();
		Assert.assertTrue("Before operating : ", mat1.equals(mat3));

		// For the non-square case the product is returned, and the assertion below requires mat1
		// to stay unchanged.
		GMatrixNd res = mat1.times(mat2);

		Assert.assertTrue("After operating : ", mat1.equals(mat3));

		// Checking on a random element: 
		int i = rg.nextInt(100);
		int j = rg.nextInt(100); 

		Assert.assertEquals("Checking on the row dimension: ", res.getRowDimension(), 100);
		Assert.assertEquals("Checking on the column dimension: ", res.getColumnDimension(), 100);
		Assert.assertEquals("Checking on a random element: ", res.get(i,j), 
				mat3.getRowVector(i).dot(mat2.getColumnVector(j)), 1.0E-3);


		// Changing dimension of mat1 - square
		mat1 = GMatrixNd.random(100, 100);
		mat2 = GMatrixNd.random(100, 100);

		// Getting a copy so to be able to assess equality
		mat3 = mat1.clone();
		Assert.assertTrue("Before operating : ", mat1.equals(mat3));

		// Multiplying mat1 by mat2 - in place
		mat1.times(mat2);
		Assert.assertFalse("After operating : ", mat1.equals(mat3));

		// Checking on the same element
		Assert.assertEquals("Checking on a random element: ", mat1.get(i,j), 
				mat3.getRowVector(i).dot(mat2.getColumnVector(j)), 1.0E-3);


		// Inconsistent dimension: if the number of columns in mat1 is different from
		// the number of rows in mat2 => IllegalArgumentException
		mat1 = GMatrixNd.random(100, 200);
		mat2 = GMatrixNd.random(200, 200);

		try {
			res = mat1.times(mat2);
		} catch (IllegalArgumentException e) {
			Assert.assertTrue("Expected exception", true);
		}	

	}

	@Test public void testInverse(){

		int m = rg.nextInt(99)+1;

		// Generating a random m x m matrix and its copy
		GMatrixNd mat1 = GMatrixNd.random(m, m);
		GMatrixNd mat2 = mat1.clone();

		// Singular draws are skipped, because inverse() on them is expected to throw.
		if(mat1.det()==0.) return;

		try{
			Assert.assertTrue("Before operating the inversion : ", mat2.equals(mat1));

			mat1.inverse();
			Assert.assertFalse("After operating the inversion : ", mat2.equals(mat1));

			// mat2 still holds the original, so multiplying it in place by the inverse should
			// yield the identity.
			mat2.times(mat1);
		} catch(GaiaNumericException e) {
			// a failed inversion shows up in the identity check below
		}

		Assert.assertTrue("After multiplying by the inverse : ", mat2.equals(GMatrixNd.identity(m), TOLERANCE));

	}

	@Test public void testInverseOfSingularMatrix(){

		// The all-zero first row makes the determinant exactly 0.
		double[][] singular_mat = {{0.,0.,0.,0.},{0.,1.,0.,0.},{0.,0.,1.,0.},{0.,0.,0.,1.}}; 

		GMatrixNd mat1 = new GMatrixNd(singular_mat);

		Assert.assertEquals(0., mat1.det(), TOLERANCE);

		try {
			mat1.inverse();
			Assert.fail("An exception should have been thrown and caught.");
		} catch (GaiaNumericException e) {
			Assert.assertTrue("Success!", true);
		}

	}

	@Test public void testScale(){

		int m = rg.nextInt(99)+1;

		// Generating a random m x m matrix and its copy
		GMatrixNd mat1 = GMatrixNd.random(m, m);
		GMatrixNd mat2 = mat1.clone();

		// fac lies in [0,1), so it may be 0 and scale every entry to zero.
		double fac = rg.nextDouble();
		mat1.scale(fac);

		// Checking on a random element: 
		int i = rg.nextInt(m);
		int j = rg.nextInt(m); 
		Assert.assertEquals("Checking on a random element: ", mat1.get(i,j), mat2.get(i,j)*fac, 1.0E-3);

	}

}
