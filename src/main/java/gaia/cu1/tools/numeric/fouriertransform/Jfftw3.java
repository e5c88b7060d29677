package gaia.cu1.tools.numeric.fouriertransform;

import gaia.cu1.tools.numeric.algebra.GVectorNd;

import uk.ac.ed.ph.jfftw.FFTWComplex;
import uk.ac.ed.ph.jfftw.FFTWReal;

@Deprecated
public class Jfftw3 extends FftAbs implements Fft{
	private int [] nDim;
	private int nTotal;
	private boolean isDimSet = false;
	
	public Jfftw3(){
		this.setType(fftType.REAL);
	}
	
	public Jfftw3(fftType typeIn){
		this.setType(typeIn);
	}
	
	public Jfftw3(fftType typeIn, int[] dim){
		this.setType(typeIn);
		this.setDim(dim);
	}
	
	/**
	 * nTotal is the product of the sizes, e.g. {4, 6} gives 24; the array is kept by reference.
	 */
	public void setDim(int[] dim){
		nDim = dim;
		int fac = 1;
		for (int element : dim) fac *= element;
		nTotal = fac;
		isDimSet = true;
	}
	
	public int[] getDim(){
		return nDim;
	}
	
	public Complex[][] transform(Complex[][] in){
		int nRow = in.length;
		// Every row is taken to have the length of the first row; an empty array throws.
		int nCol = in[0].length;
		// Once set, dimensions are never taken from later inputs, so a differently sized input
		// reuses the first shape.
		if (!isDimSet) setDim(new int[]{nRow, nCol});
		Complex[] auxIn = new Complex[nRow * nCol];
		for (int iRow = 0; iRow < nRow; iRow++) {
			// Row-major flattening: element (r, c) goes to c + nCol * r.
			for (int iCol = 0; iCol < nCol; iCol++) auxIn[iCol + nCol * iRow] = new Complex(in[iRow][iCol]);
		}
		Complex[] auxOut = transform(auxIn);
		int nColOut = auxOut.length / nRow;
		Complex[][] out = new Complex[nRow][nColOut];
		for (int iRow = 0; iRow < nRow; iRow++) {
			for (int iCol = 0; iCol < nColOut; iCol++) {
				int i = iRow * nColOut + iCol;
				out[iRow][iCol] = new Complex(auxOut[i]);
			}
		}
		return out;
	}
	
	
	public Complex[][] transform(double[][] in){
		int nRow = in.length;
		int nCol = in[0].length;
		if (!isDimSet) setDim(new int[]{nRow, nCol});
		double[] auxIn = new double[nRow * nCol];
		for (int iRow = 0; iRow < nRow; iRow++) {
			for (int iCol = 0; iCol < nCol; iCol++) auxIn[iCol + nCol * iRow] = in[iRow][iCol];
		}
		double[] auxOut = transform(auxIn);
		// a real transform keeps only nCol / 2 + 1 complex columns per row
		int nColOut;
		// Both branches equal nCol / 2, so 6 and 7 columns both give 4.
		if (nCol % 2 == 0) nColOut = nCol / 2;
		else nColOut = (nCol - 1) / 2;
		nColOut++;
		Complex[][] out = new Complex[nRow][nColOut];
		for (int iRow = 0; iRow < nRow; iRow++) {
			for (int iCol = 0; iCol < nColOut; iCol++) {
				out[iRow][iCol] = new Complex(auxOut[2 * (iRow * nColOut + iCol)], auxOut[2 * (iRow * nColOut + iCol) + 1]);
			}
		}
		return out;
	}
	
	public GVectorNd transform(GVectorNd in){
		return new GVectorNd(transform(in.getArrayRef()));
	}
	
	public double[] transform(double[] in){
		double[] out;
		// In COMPLEX mode in interleaves the parts, so it holds in.length / 2 points.
		if (!isDimSet) setDim(new int[]{type.equals(fftType.COMPLEX) ? in.length / 2 : in.length});
		// Shapes of other than one or two dimensions fall through to an unchanged copy.
		if (type.equals(fftType.REAL) && nDim.length == 1) out = FFTWReal.oneDimensionalForward(in);
		else if(type.equals(fftType.REAL) && nDim.length == 2) out = FFTWReal.twoDimensionalForward(nDim[1], nDim[0], in);
		else if(type.equals(fftType.COMPLEX) && nDim.length == 1) {
			out = FFTWComplex.oneDimensional(in, 1, false);
			// reverse the order of all terms after the first one
			int n = out.length / 2;
			double[] tmp = new double[2 * n];
			System.arraycopy(out, 0, tmp, 0, 2 * n);
			// Term k takes term n - k, e.g. n = 4 gives the order 0, 3, 2, 1; this equals
			// transforming with the opposite exponent sign.
			for (int i = 1; i < n; i++){
				out[2 * i] = tmp[2 * (n - i)];
				out[2 * i + 1] = tmp[2 * (n - i) + 1]; 
			}			
		}
		else if (type.equals(fftType.COMPLEX) && nDim.length == 2){
			double[] auxOut = FFTWComplex.twoDimensional(nDim[1], nDim[0], in, 1, false);
			int nRow = nDim[0];
			int nColOut = auxOut.length / 2 / nRow;
			out = new double[2 * nRow * nColOut];
			// reverse the order of all rows after the first one and, within each row, of all columns after the first one
			for (int iRow = 0; iRow < nRow; iRow ++){
				for (int iCol = 0; iCol < nColOut; iCol++){
					int i = iRow * nColOut + iCol;
					int j = ((nRow - iRow) % nRow) * nColOut + (nColOut - iCol) % nColOut;
					if(iCol > 0) {
						// Column c of row r takes column nColOut - c of row nRow - r (row 0 stays row 0).
						out[2 * i] = auxOut[2 * j];
						out[2 * i + 1] = auxOut[2 * j + 1];
					}
					else {
						out[2 * i] = auxOut[2 * j];
						out[2 * i + 1] = auxOut[2 * j + 1];
					}
				}
			}
		}
		else out = in.clone(); 
		return out;
	}

	public GVectorNd inverse(GVectorNd in){
		return new GVectorNd(inverse(in.getArrayRef()));
	}

	public double[] inverse(double[] in) {
		double[] out;
		// Needs dimensions from setDim or an earlier transform; this method never sets them.
		if (type.equals(fftType.REAL) && nDim.length == 1) out = FFTWReal.oneDimensionalBackward(in);
		else if(type.equals(fftType.REAL) && nDim.length == 2) out = FFTWReal.twoDimensionalBackward(nDim[1], nDim[0], in);
		else if(type.equals(fftType.COMPLEX) && nDim.length == 1) {
			out = FFTWComplex.oneDimensional(in, -1, false);
			// reverse the order of all terms after the first one
			int n = out.length / 2;
			double[] tmp = new double[2 * n];
			System.arraycopy(out, 0, tmp, 0, 2 * n);
			for (int i = 1; i < n; i++){
				out[2 * i] = tmp[2 * (n - i)];
				out[2 * i + 1] = tmp[2 * (n - i) + 1]; 
			}			
		}
		else if (type.equals(fftType.COMPLEX) && nDim.length == 2){
			double[] auxOut = FFTWComplex.twoDimensional(nDim[1], nDim[0], in, -1, false);
			int nRow = nDim[0];
			int nColOut = auxOut.length / 2 / nRow;
			out = new double[2 * nRow * nColOut];
			// reverse the order of all rows after the first one and, within each row, of all columns after the first one
			for (int iRow = 0; iRow < nRow; iRow ++){
				for (int iCol = 0; iCol < nColOut; iCol++){
					int i = iRow * nColOut + iCol;
					int j = ((nRow - iRow) % nRow) * nColOut + (nColOut - iCol) % nColOut;
					if(iCol > 0) {
						out[2 * i] = auxOut[2 * j];
						out[2 * i + 1] = auxOut[2 * j + 1];
					}
					else {
						out[2 * i] = auxOut[2 * j];
						out[2 * i + 1] = auxOut[2 * j + 1];
					}
				}
			}
		}
		else out = in.clone();
		
		// normalise by the total number of points
		for(int i = 0; i < out.length; i++) {
			// Applies to the copied fallback too; nTotal is the product from setDim.
			out[i] = out[i] / nTotal;
		}
		
		
		return out;
	}
}
