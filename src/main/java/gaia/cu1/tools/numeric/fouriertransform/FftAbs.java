/*
 * Keeps the transform mode and routes Complex arrays through the subclass's double-array transform
 * and inverse by interleaving real and imaginary parts.
 */
package gaia.cu1.tools.numeric.fouriertransform;

@Deprecated
public abstract class FftAbs implements Fft{

	/**
	 * Held per instance, so setType changes the type of this instance only.
	 */
	protected fftType type;
	
	public Complex[] transform(Complex[] in){
		// Only COMPLEX mode transforms; otherwise the same array comes back, and an unset type
		// throws NullPointerException.
		if(type.equals(fftType.COMPLEX)){
			double[] out = transform(complexToDoubleArray(in));
			return doubleToComplexArray(out);
		}
		else return in;
	}
	
	public Complex[] inverse(Complex[] in){
		if(type.equals(fftType.COMPLEX)){
			double[] out = inverse(complexToDoubleArray(in));
			return doubleToComplexArray(out);
		}
		else return in;
	}
	
	public void setType(fftType typeIn) {
		setTypeIn(typeIn);
	}

	private void setTypeIn(fftType typeIn) {
		type = typeIn;
	}

	public fftType getType() {
		return type;
	}
	
	/**
	 * Layout is re, im per element, so n values give 2n doubles.
	 */
	public static double[] complexToDoubleArray(Complex[] in){
		int n = in.length;
		double[] out = new double[2 * n];
		for (int i = 0; i < n; i++){
			out[2 * i] = in[i].re();
			out[2 * i + 1] = in[i].im();
		}
		return out;
	}
	
	public static Complex[] doubleToComplexArray(double[] in){
		int n = in.length;
		// An odd trailing double is dropped: length 5 gives 2 Complex values.
		if (n % 2 != 0) n = (n - 1) / 2;
		else n = n / 2;
		Complex[] out = new Complex[n];
		for (int i = 0; i < n; i++) out[i] = new Complex(in[2 * i], in[2 * i + 1]);
		return out;
	}
}
