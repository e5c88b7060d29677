/*
 * Builds a small banded normal matrix and checks how its linearised form is stepped through,
 * trimmed to column ranges and merged back. Fixture matrices come from Normals, whose linearised
 * data and profile seed each LinearisedUmatrix. The trim and merge results are compared element
 * for element with the expected arrays.
 */
package gaia.cu1.tools.numeric.algebra.test;

import gaia.cu1.tools.numeric.algebra.LinearisedUmatrix;
import gaia.cu1.tools.numeric.leastsquares.Normals;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class LinUmatrixTest {

    private LinearisedUmatrix linU;

    @Before
    public void setUp() throws Exception {

	// The column profile {1,1,2,3,3,2} gives 12 stored elements, filled column by column with 1 to
	// 12, so column 5 holds 11 and 12.
	Normals n = new Normals(new int[] { 1, 1, 2, 3, 3, 2 });
	int di = 1;
	for (int iCol = 0; iCol < n.getSize(); iCol++) {
	    for (int iRow = 0; iRow < n.getProfile(iCol); iRow++) {
		n.setMatrixElement(iCol, iRow, di++);
	    }
	}

	linU = new LinearisedUmatrix(n.getLinearisedMatrix());
    }

    @Test
    public void testAdvancing() {

	int[][] iExp = new int[][] { { 3, 2, 2 }, { 4, 3, 4 }, { 7, 5, 10 } };
	int[] i = new int[] { 0, 0, 0 };
	// Stepping ends when null is returned; exactly the three states in iExp must occur before
	// that.
	i = linU.advanceLinProf(linU.getSecond(), i);
	int k = 0;
	while(i!=null ) {
	    System.err.println("i=" + i[0] + "/" + i[1] + "/" + i[2]);
	    Assert.assertArrayEquals(iExp[k++], i);
	    i = linU.advanceLinProf(linU.getSecond(), i);
	}
	
	Assert.assertEquals(iExp.length, k);

    }

    @Test
    public void testTrim() throws Exception {

	// Each pair is start column and column count; trim(5,1) keeps only column 5, giving values
	// {11,12}.
	int[][] testTrimRanges = { { 2, 4 }, { 1, 4 }, { 0, 6 }, { 5, 1 }, { 1, 1 }, { 2, 1 }, { 4, 2 } };
	double[][] expD = { { 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 }, { 2, 3, 4, 5, 6, 7, 8, 9, 10 },
		{ 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 }, { 11, 12 }, { 2 }, { 3, 4 }, { 8, 9, 10, 11, 12 } };
	int[][] expI = { { 2, 0, 2, 3, 2 }, { 1, 2, 0, 2, 3 }, { 0, 2, 1, 2, 0, 2, 3, 2 }, { 2 }, { 1 }, { 2 },
		{ 3, 2 } };

	// elementwise trimming
	for (int i = 0; i < testTrimRanges.length; i++) {
	    // Rebuilds the fixture so every trim starts from the same unmodified matrix.
	    setUp();
	    LinearisedUmatrix newM = linU.trim(testTrimRanges[i][0], testTrimRanges[i][1]);
	    Assert.assertArrayEquals(expD[i], newM.getFirst(), Math.ulp(0.));
	    Assert.assertArrayEquals(expI[i], newM.getSecond());

	    Normals newN = new Normals(newM.getFirst(), newM.getSecond());
	    // The trimmed data must rebuild into a Normals with exactly the requested number of
	    // columns.
	    Assert.assertEquals(testTrimRanges[i][1], newN.getSize());

	}

    }
    
    @Test
    public void realisticAttitudeTest() throws Exception {
	final int N_DEG_FREE = 1000;
	final int N_SEGS = 8;
	final int M = 4;
	final int W = 16;
	final int N = N_DEG_FREE * M;

	// Each column holds min(iCol+1, W) entries, so bands widen up to 16 and then stay constant.
	Normals origN = new Normals(N, W);
	double val = 0;
	for (int iCol = 0; iCol < N; iCol++) {
	    for (int iRow = 0; iRow < Math.min(iCol + 1, W); iRow++) {
		origN.setMatrixElement(iCol, iRow, val++);
	    }
	}

	LinearisedUmatrix origLinU = new LinearisedUmatrix(origN.getLinearisedMatrix());
	double[] origLinUmat = origLinU.getFirst();
	int[] origCompProf = origLinU.getSecond();

	// test correct retrieval of the linearised data
	Assert.assertTrue(origLinUmat != null && origCompProf != null);

	// segment by segment trim
	ArrayList<LinearisedUmatrix> matSegs = new ArrayList<LinearisedUmatrix>();
	ArrayList<Integer> segList = new ArrayList<Integer>();

	// Segments are trimmed in reverse order; segList records each segment index for merge. With N
	// = 4000 each segment spans 500 columns and the remainder is zero.
	for (int segIdx = N_SEGS - 1; segIdx >= 0; segIdx--) {
	    int startCol = segIdx * N / N_SEGS;
	    int colRange = N / N_SEGS;
	    if (segIdx == N_SEGS - 1) {
		colRange += N % N_SEGS;
	    }

	    // A fresh LinearisedUmatrix per segment keeps every trim working from the full original
	    // data.
	    LinearisedUmatrix linU = new LinearisedUmatrix(origN.getLinearisedMatrix());
	    LinearisedUmatrix trimmedLinU = linU.trim(startCol, colRange);
	    
	    matSegs.add(trimmedLinU);
	    segList.add(segIdx);
	}

	// recombine all segments and compare the original linearised matrix
	LinearisedUmatrix combU = LinearisedUmatrix.merge(matSegs, segList);
	Normals reconstrN = new Normals(combU.getFirst(), combU.getSecond());

	Assert.assertEquals(origN.getSize(), reconstrN.getSize());
	Assert.assertArrayEquals(origLinUmat, combU.getFirst(), Math.ulp(0.));
	Assert.assertArrayEquals(origCompProf, combU.getSecond());
    }

}
