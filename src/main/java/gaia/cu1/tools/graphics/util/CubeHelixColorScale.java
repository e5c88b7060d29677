package gaia.cu1.tools.graphics.util;

import java.awt.Color;
import java.awt.Paint;
import java.io.Serializable;

import org.jfree.util.PublicCloneable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the CubeHelix colorscale.
 *
 */
public class CubeHelixColorScale implements ColorScale, PublicCloneable,
        Serializable {
    private static final long serialVersionUID = 1L;
    private double lowerBound = Double.MAX_VALUE;
    /**
     * Only constructors that take bounds overwrite these. The helix-only constructors keep them,
     * and so does the default here. With these values nearly every input maps close to 1 until
     * both setters are called.
     */
    private double upperBound = Double.MIN_VALUE;
    
    private double ch_start = 0.5;
    private double ch_rotations = -1.5;
    private double ch_hue = 1.0;
    private double ch_gamma = 1.0;

    private boolean reverse = false;
    
    private Logger logger = LoggerFactory
            .getLogger(CubeHelixColorScale.class);


    public static enum PREDEFINED {
        DEFAULTGAIA, DEFAULTCUBEHELIX, BLUEMEDIAN, REDMEDIAN, MOSTLYBLUE, MOSTLYRED,
        DEFAULTCUBEHELIX_MORESATURATION, BLUEMEDIAN_MORESATURATION, REDMEDIAN_MORESATURATION, 
        MOSTLYBLUE_MORESATURATION,MOSTLYRED_MORESATURATION 
    }; 
    
    public CubeHelixColorScale() {
        this(0.0,1.0);
    }
    
    public CubeHelixColorScale(double lo, double hi){
        lowerBound = lo;
        upperBound = hi;
    }


    /**
     * Use this constructor for normalization.
     * @param lo   lower limit of channel amplitude
     * @param hi   upper limit of chanel amplitude
     * @param predefined determines which constants to use for CUBEHELIX colorscale
     */
    public CubeHelixColorScale(double lo, double hi, PREDEFINED predefined) {
        lowerBound = lo;
        upperBound = hi;
        // Each branch sets all four parameters. A null or unmatched value keeps the field
        // defaults, which equal DEFAULTCUBEHELIX. The _MORESATURATION variants differ only in
        // ch_hue, 1.5 instead of 1.0.
        if (predefined == PREDEFINED.DEFAULTCUBEHELIX) {
            this.ch_start = 0.5;
            this.ch_rotations = -1.5;
            this.ch_hue = 1.0;
            this.ch_gamma = 1.0;
        }
        if (predefined == PREDEFINED.BLUEMEDIAN) {
            this.ch_start = 2.0;
            this.ch_rotations = -1.5;
            this.ch_hue = 1.0;
            this.ch_gamma = 1.0;
        }
        if (predefined == PREDEFINED.DEFAULTGAIA) {
            this.ch_start = 1.7;
            this.ch_rotations = -1.5;
            this.ch_hue = 1.0;
            this.ch_gamma = 1.5;
        }
        if (predefined == PREDEFINED.REDMEDIAN) {
            this.ch_start = 3.0;
            this.ch_rotations = -1.5;
            this.ch_hue = 1.0;
            this.ch_gamma = 1.0;
        }
        if (predefined == PREDEFINED.MOSTLYBLUE) {
            this.ch_start = 0.3;
            this.ch_rotations = -0.5;
            this.ch_hue = 1.0;
            this.ch_gamma = 1.0;
        }
        if (predefined == PREDEFINED.MOSTLYRED) {
            this.ch_start = 0.0;
            this.ch_rotations = 0.5;
            this.ch_hue = 1.0;
            this.ch_gamma = 1.0;
        }
        if (predefined == PREDEFINED.DEFAULTCUBEHELIX_MORESATURATION) {
            this.ch_start = 0.5;
            this.ch_rotations = -1.5;
            this.ch_hue = 1.5;
            this.ch_gamma = 1.0;
        }
        if (predefined == PREDEFINED.BLUEMEDIAN_MORESATURATION) {
            this.ch_start = 2.0;
            this.ch_rotations = -1.5;
            this.ch_hue = 1.5;
            this.ch_gamma = 1.0;
        }
        if (predefined == PREDEFINED.REDMEDIAN_MORESATURATION) {
            this.ch_start = 3.0;
            this.ch_rotations = -1.5;
            this.ch_hue = 1.5;
            this.ch_gamma = 1.0;
        }
        if (predefined == PREDEFINED.MOSTLYBLUE_MORESATURATION) {
            this.ch_start = 0.3;
            this.ch_rotations = -0.5;
            this.ch_hue = 1.5;
            this.ch_gamma = 1.0;
        }
        if (predefined == PREDEFINED.MOSTLYRED_MORESATURATION) {
            this.ch_start = 0.0;
            this.ch_rotations = 0.5;
            this.ch_hue = 1.5;
            this.ch_gamma = 1.0;
        }
    }
    
    
    
    /**
     * Use this constructor for normalization.
     * 
     * @param lo
     * @param hi
     * @param predefined determines which constants to use for CUBEHELIX colorscale
     * @param reverse true if color scale should be reversed
     */
    public CubeHelixColorScale(double lo, double hi, PREDEFINED predefined,
            boolean reverse) {
        // Reverse is applied after the delegate has set bounds and parameters.
        this(lo,hi,predefined);
        this.reverse=reverse;
    }

    /**
     * Use this constructor when using the colorscale for a non-normalised
     * image.
     * 
     * @param _ch_start
     * @param _ch_rotations
     * @param _ch_hue
     * @param _ch_gamma
     */
    public CubeHelixColorScale(double _ch_start, double _ch_rotations,
            double _ch_hue, double _ch_gamma) {
        // Bounds stay at the field defaults here, so set them before calling getPaint.
        this.ch_start=_ch_start;
        this.ch_rotations=_ch_rotations;
        this.ch_hue=_ch_hue;
        this.ch_gamma=_ch_gamma;
    }

    
    /**
     * Constructor for non-normalized color scale which takes the reverse 
     * option into account.
     * @param _ch_start
     * @param _ch_rotations
     * @param _ch_hue
     * @param _ch_gamma
     * @param reverse true if color scale should be reversed
     */
    public CubeHelixColorScale(double _ch_start, double _ch_rotations,double _ch_hue, double _ch_gamma, boolean reverse) {
        this(_ch_start, _ch_rotations, _ch_hue, _ch_gamma);
        this.reverse=reverse;
    }
    /**
     * Use this constructor when using the colorscale for a non-normalised
     * image.
     * @param reverse  true if you want to reverse the color-cycle
     * 
     * @param _ch_start
     * @param _ch_rotations
     * @param _ch_hue
     * @param _ch_gamma
     */
    public CubeHelixColorScale(double lowerBound,double upperBound,double _ch_start, double _ch_rotations,double _ch_hue, double _ch_gamma, boolean reverse) {
        // The delegate sets the helix parameters first, then the bounds are overwritten.
        this(_ch_start, _ch_rotations, _ch_hue, _ch_gamma);
        this.lowerBound=lowerBound;
        this.upperBound=upperBound;
        this.reverse=reverse;
    }
    
    /**
     * Use this constructor when using the colorscale for a non-normalised
     * image.
     * 
     * @param lowerBound
     * @param upperBound
     * @param _ch_start
     * @param _ch_rotations
     * @param _ch_hue
     * @param _ch_gamma
     */
    public CubeHelixColorScale(double lowerBound,double upperBound,double _ch_start, double _ch_rotations,double _ch_hue, double _ch_gamma) {
        this(_ch_start, _ch_rotations, _ch_hue, _ch_gamma);
        this.lowerBound=lowerBound;
        this.upperBound=upperBound;
    }


    public void setLowerBound(double lo) {
        this.lowerBound = lo;
    }

    public void setUpperBound(double up) {
        this.upperBound = up;
    }

    /**
     * @see org.jfree.chart.renderer.PaintScale#getPaint(double)
     */
    public Paint getPaint(double value) {
        // lowerBound maps to 0 and upperBound to 1. For example, lo 10 and hi 20 turn 15 into 0.5
        // and 25 into 1.5. Out-of-range values are clamped to the end colours below.
        value = (value - lowerBound) / (upperBound - lowerBound);// normalize
        // truncate values
        if (value < 0.0) {
            value = 0.0;
        }
        if (value > 1.0) {
            value = 1.0;
        }
        
        // Reversing here, before phi is computed, flips both the brightness and the hue path.
        if (reverse)
            value=1.0-value;
        
        // 6.28 stands for a full turn. phi uses the value before gamma, so gamma changes
        // brightness but not hue. With the defaults, phi runs from about 1.05 at 0 to about -8.37
        // at 1.
        double phi=6.28*((ch_start/3.0)+ (value * ch_rotations)); 
        // A gamma above 1 brightens mid-tones. For example, gamma 1.5 lifts 0.25 to about 0.40.
        // The pow call is skipped for the common value 1.0.
        if (ch_gamma != 1.0) value=Math.pow(value, 1.0/ch_gamma);
        
        
        // normalized saturation
        double a=ch_hue*value*(1.0-value)/2.0;
        
        // The amplitude a is zero at 0 and 1, so the ends are pure black and white. Between them
        // the colour circles around the grey line.
        double r = value+a*(-0.14861*Math.cos(phi) + 1.78277*Math.sin(phi));
        double g = value+a*(-0.29227*Math.cos(phi) - 0.90649*Math.sin(phi));
        double b = value+a*(1.97294*Math.cos(phi));
                    
        // clamp to [0,1]
        if (r > 1.0) r=1.0;
        // Channels can leave [0,1]. For example, hue 1.5, value 0.9 and cos(phi)=1 give b = 0.9 +
        // 0.0675*1.973, about 1.03. The float Color constructor rejects such values.
        if (r < 0.0) r=0.0;
        if (g > 1.0) g=1.0;
        if (g < 0.0) g=0.0;
        if (b > 1.0) b=1.0;
        if (b < 0.0) b=0.0;

        return new Color((float) r, (float) g, (float) b);

    }

    public double getLowerBound() {
        return this.lowerBound;
    }

    public double getUpperBound() {
        return this.upperBound;
    }

    /**
     * This is a field-by-field copy. The doubles and the flag become independent, while the logger
     * reference is shared.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    /**
     * Takes effect from the next getPaint call and alters brightness only, not hue.
     */
    public void setGamma(double gamma) {
        this.ch_gamma=gamma;
    }


    /**
     * Toggles the flag, so two calls restore the original direction.
     */
    public void invert() {
        this.reverse=!this.reverse;        
    }


}
