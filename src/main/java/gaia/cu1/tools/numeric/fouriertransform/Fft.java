/*
 * Declares forward and inverse transforms over double arrays and GVectorNd, plus a REAL or COMPLEX
 * mode set by setType.
 */
package gaia.cu1.tools.numeric.fouriertransform;

import gaia.cu1.tools.numeric.algebra.GVectorNd;

@Deprecated
public interface Fft {

	public enum fftType {REAL, COMPLEX};

	void setType(fftType type);
	
	fftType getType();
	
	double[] transform(double[] in);
	
	double[] inverse(double[] in);
	
	GVectorNd transform(GVectorNd in);
	
	GVectorNd inverse(GVectorNd in);
}
