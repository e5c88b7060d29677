package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaCcp;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A data model class for defining the common data type "TDmaFpaCcp".
 */
public class TDmaFpaCcpImpl extends GaiaRootImpl implements TDmaFpaCcp , Serializable{

    /**
     * The version (in format major.minor.patch) of this generated code.
     */
    public static final String dmVersion="21.0.0";
    /**
     * The class containing the dm versions of all the data models linked to the current application
     */
    public static final Class<?> dmVersionClass=MdbDmVersion.class;
    /**
     * dm java name: TDmaFpaCcp
     */
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance and never seeded, so each run gives different values and a random
     * fill cannot be replayed. Being static, it is not part of the serialized state of an
     * instance.
     */
    static Random ran = new Random();

    /**
     * Value to sync with the beginning of the packet
     */
    protected long synchroWord;
    /**
     * Register containing the bias value for the Og (Global Offset) channel
     */
    protected int biasOg;
    /**
     * Register containing the bias value for the Od (Video Offset) channel
     */
    protected int biasOd;
    /**
     * Register containing the bias value for the Rd (Reset Drain) channel
     */
    protected int biasRd;
    /**
     * Register containing the bias value for the Abd (Summing Amplifier Drain) channel
     */
    protected int biasAbd;
    /**
     * Register containing the bias value for the Ig (Global Input) channel
     */
    protected int biasIg;
    /**
     * Register containing the value to drive the CKHpar signals during readout in the CCD
     */
    protected int ckHpar;
    /**
     * Register containing the value to drive the CKHser signals during readout in the CCD
     */
    protected int ckHser;
    /**
     * Register containing the value to drive the CKLtd signal during readout in the CCD
     */
    protected int ckLtd;
    /**
     * Register containing the value to supply the CKHid high voltage gates of the CCD
     */
    protected int ckHid;
    /**
     * Register containing the value to supply the CKLid low voltage gates of the CCD
     */
    protected int ckLid;
    /**
     * Register containing the current sink in the cool clamp circuit in the Video Processing Electronics (VPE) detector ASIC to provide programmable bias voltages to the detector (Calibration Mux) and to the clamp circuit detector
     */
    protected int clampLevel;
    /**
     * Register to set the Video Electronics Section ASIC for using the video test level instead of the output signal from the detector
     */
    protected int videoTestLevel;
    /**
     * Register containing the information to tune the second stage output buffer for the CELLS signal
     */
    protected int pemCfg1;
    /**
     * Register containing the information to tune the second stage output buffer for the LINE signal
     */
    protected int pemCfg2;
    /**
     * Register containing the information to tune the second stage output buffer for the FRAME signal
     */
    protected int pemCfg3;
    /**
     * Register containing the information to tune the second stage output buffer for the VIDEO ANALOGUE signal
     */
    protected int pemCfg4;
    /**
     * Register containing the information to tune the second stage output buffer for the VIDEO DIGITAL signal
     */
    protected int pemCfg5;
    /**
     * Register containing the information to tune the second stage output buffer for the SYNC signal
     */
    protected int pemCfg6;
    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, begins to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    protected int parallelTiming1;
    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, stops to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    protected int parallelTiming2;
    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, begins to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    protected int parallelTiming3;
    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, stops to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    protected int parallelTiming4;
    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, begins to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    protected int parallelTiming5;
    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, stops to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    protected int parallelTiming6;
    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which defines the rebinning ratio of the CCD, begins to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    protected int parallelTiming7;
    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which defines the rebinning ratio of the CCD, stops to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    protected int parallelTiming8;
    /**
     * Register containing the time interval between the start of the parallel phase and the first serial transfer. It defines the delay of the CCD1 serial transfers serving as Basic Angle Monitoring (BAM) detector
     */
    protected int commonStarter1;
    /**
     * Register containing the time interval between end of the parallel phase and the CCD1 anti-smearing transfer
     */
    protected int commonStarter2;
    /**
     * Register containing the time interval between end of the parallel phase and the CCD1 charging injection transfer
     */
    protected int commonStarter3;
    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the PRX signal that initiates the video chain for CCD1
     */
    protected int serialTiming1;
    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCCONV signal that defines the conversion period for CCD1
     */
    protected int serialTiming2;
    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCRST signal to reset the Analog to Digital Converter (ADC) for CCD1
     */
    protected int serialTiming3;
    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ODC signal that defines the antiblooming period during the serial phase for CCD1
     */
    protected int serialTiming4;
    /**
     * Register containing the time interval between the beginning of serial phase and the rising edge of the PRX signal that initiates the video chain for CCD2
     */
    protected int serialTiming5;
    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCCONV signal that defines the conversion period for CCD2
     */
    protected int serialTiming6;
    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCRST signal to reset the Analog to Digita Converter (ADC) for the CCD2
     */
    protected int serialTiming7;
    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ODC signal that defines the antiblooming period during the serial phase for CCD2
     */
    protected int serialTiming8;
    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the VGClamp signal to reset the ADC for CCD2
     */
    protected int serialTiming9;


    /**
     * Null constructor
     */
     public TDmaFpaCcpImpl(){}

    /**
     * Constructor with all parameters
     */
     public TDmaFpaCcpImpl(long synchroWord, int biasOg, int biasOd, int biasRd, int biasAbd, int biasIg, int ckHpar, int ckHser, int ckLtd, int ckHid, int ckLid, int clampLevel, int videoTestLevel, int pemCfg1, int pemCfg2, int pemCfg3, int pemCfg4, int pemCfg5, int pemCfg6, int parallelTiming1, int parallelTiming2, int parallelTiming3, int parallelTiming4, int parallelTiming5, int parallelTiming6, int parallelTiming7, int parallelTiming8, int commonStarter1, int commonStarter2, int commonStarter3, int serialTiming1, int serialTiming2, int serialTiming3, int serialTiming4, int serialTiming5, int serialTiming6, int serialTiming7, int serialTiming8, int serialTiming9){
          // Each argument is stored in the field of the same name, with no range or consistency
          // check. All 38 register arguments are int, so two swapped arguments at a call site
          // still compile. Callers must follow the declared parameter order exactly.
          this.synchroWord = synchroWord;
          this.biasOg = biasOg;
          this.biasOd = biasOd;
          this.biasRd = biasRd;
          this.biasAbd = biasAbd;
          this.biasIg = biasIg;
          this.ckHpar = ckHpar;
          this.ckHser = ckHser;
          this.ckLtd = ckLtd;
          this.ckHid = ckHid;
          this.ckLid = ckLid;
          this.clampLevel = clampLevel;
          this.videoTestLevel = videoTestLevel;
          this.pemCfg1 = pemCfg1;
          this.pemCfg2 = pemCfg2;
          this.pemCfg3 = pemCfg3;
          this.pemCfg4 = pemCfg4;
          this.pemCfg5 = pemCfg5;
          this.pemCfg6 = pemCfg6;
          this.parallelTiming1 = parallelTiming1;
          this.parallelTiming2 = parallelTiming2;
          this.parallelTiming3 = parallelTiming3;
          this.parallelTiming4 = parallelTiming4;
          this.parallelTiming5 = parallelTiming5;
          this.parallelTiming6 = parallelTiming6;
          this.parallelTiming7 = parallelTiming7;
          this.parallelTiming8 = parallelTiming8;
          this.commonStarter1 = commonStarter1;
          this.commonStarter2 = commonStarter2;
          this.commonStarter3 = commonStarter3;
          this.serialTiming1 = serialTiming1;
          this.serialTiming2 = serialTiming2;
          this.serialTiming3 = serialTiming3;
          this.serialTiming4 = serialTiming4;
          this.serialTiming5 = serialTiming5;
          this.serialTiming6 = serialTiming6;
          this.serialTiming7 = serialTiming7;
          this.serialTiming8 = serialTiming8;
          this.serialTiming9 = serialTiming9;
     }

     /**
      * Builds a new instance holding the same 39 values as any TDmaFpaCcp implementation. A null
      * argument throws NullPointerException at the first getter call.
      */
     public TDmaFpaCcpImpl(TDmaFpaCcp copyFrom) {
          // The getters are listed in the same order as the constructor parameters. When a field
          // is added or moved, this list must change with it, because a misplaced int getter
          // compiles without complaint.
          this(copyFrom.getSynchroWord(), 
                copyFrom.getBiasOg(), 
                copyFrom.getBiasOd(), 
                copyFrom.getBiasRd(), 
                copyFrom.getBiasAbd(), 
                copyFrom.getBiasIg(), 
                copyFrom.getCkHpar(), 
                copyFrom.getCkHser(), 
                copyFrom.getCkLtd(), 
                copyFrom.getCkHid(), 
                copyFrom.getCkLid(), 
                copyFrom.getClampLevel(), 
                copyFrom.getVideoTestLevel(), 
                copyFrom.getPemCfg1(), 
                copyFrom.getPemCfg2(), 
                copyFrom.getPemCfg3(), 
                copyFrom.getPemCfg4(), 
                copyFrom.getPemCfg5(), 
                copyFrom.getPemCfg6(), 
                copyFrom.getParallelTiming1(), 
                copyFrom.getParallelTiming2(), 
                copyFrom.getParallelTiming3(), 
                copyFrom.getParallelTiming4(), 
                copyFrom.getParallelTiming5(), 
                copyFrom.getParallelTiming6(), 
                copyFrom.getParallelTiming7(), 
                copyFrom.getParallelTiming8(), 
                copyFrom.getCommonStarter1(), 
                copyFrom.getCommonStarter2(), 
                copyFrom.getCommonStarter3(), 
                copyFrom.getSerialTiming1(), 
                copyFrom.getSerialTiming2(), 
                copyFrom.getSerialTiming3(), 
                copyFrom.getSerialTiming4(), 
                copyFrom.getSerialTiming5(), 
                copyFrom.getSerialTiming6(), 
                copyFrom.getSerialTiming7(), 
                copyFrom.getSerialTiming8(), 
                copyFrom.getSerialTiming9());
     }

    /**
     * Returns a value from min up to, but never including, max. The expression equals min + a*(max
     * - min) for a uniform float a in [0, 1). Because a is a float, every term is evaluated in
     * float, not in long. For int bounds, Integer.MAX_VALUE rounds to 2^31 as a float. So a = 0
     * gives exactly Integer.MIN_VALUE, a = 0.25 gives -1073741824 and a = 0.5 gives 0.
     */
    private long getNextRandomLong(long min, long max){
        // nextFloat yields at most 1 - 2^-24, never 1. With int bounds the largest possible result
        // is therefore 2^31 - 256 = 2147483392, and with long bounds it is 2^63 - 2^40.
        float a = ran.nextFloat();
        // The sum carries only the 24 significant bits of a float. Results far from zero are
        // spaced by powers of two, hundreds apart for int bounds and about 2^39 apart for long
        // bounds. The cast to long truncates toward zero, so any sum strictly between -1 and 1
        // becomes 0.
        return (long)(a*max + min - a*min);
    }

    /**
     * Value to sync with the beginning of the packet
     */
    public long getSynchroWord(){
        return synchroWord;
    }

    /**
     * Value to sync with the beginning of the packet
     */
    public void setSynchroWord(long in){
        // Any long is accepted as-is. Like every setter in this class, it performs no range check
        // and has no effect on other fields.
        synchroWord = in;
    }

    /**
     * Register containing the bias value for the Og (Global Offset) channel
     */
    public int getBiasOg(){
        return biasOg;
    }

    /**
     * Register containing the bias value for the Og (Global Offset) channel
     */
    public void setBiasOg(int in){
        biasOg = in;
    }

    /**
     * Register containing the bias value for the Od (Video Offset) channel
     */
    public int getBiasOd(){
        return biasOd;
    }

    /**
     * Register containing the bias value for the Od (Video Offset) channel
     */
    public void setBiasOd(int in){
        biasOd = in;
    }

    /**
     * Register containing the bias value for the Rd (Reset Drain) channel
     */
    public int getBiasRd(){
        return biasRd;
    }

    /**
     * Register containing the bias value for the Rd (Reset Drain) channel
     */
    public void setBiasRd(int in){
        biasRd = in;
    }

    /**
     * Register containing the bias value for the Abd (Summing Amplifier Drain) channel
     */
    public int getBiasAbd(){
        return biasAbd;
    }

    /**
     * Register containing the bias value for the Abd (Summing Amplifier Drain) channel
     */
    public void setBiasAbd(int in){
        biasAbd = in;
    }

    /**
     * Register containing the bias value for the Ig (Global Input) channel
     */
    public int getBiasIg(){
        return biasIg;
    }

    /**
     * Register containing the bias value for the Ig (Global Input) channel
     */
    public void setBiasIg(int in){
        biasIg = in;
    }

    /**
     * Register containing the value to drive the CKHpar signals during readout in the CCD
     */
    public int getCkHpar(){
        return ckHpar;
    }

    /**
     * Register containing the value to drive the CKHpar signals during readout in the CCD
     */
    public void setCkHpar(int in){
        ckHpar = in;
    }

    /**
     * Register containing the value to drive the CKHser signals during readout in the CCD
     */
    public int getCkHser(){
        return ckHser;
    }

    /**
     * Register containing the value to drive the CKHser signals during readout in the CCD
     */
    public void setCkHser(int in){
        ckHser = in;
    }

    /**
     * Register containing the value to drive the CKLtd signal during readout in the CCD
     */
    public int getCkLtd(){
        return ckLtd;
    }

    /**
     * Register containing the value to drive the CKLtd signal during readout in the CCD
     */
    public void setCkLtd(int in){
        ckLtd = in;
    }

    /**
     * Register containing the value to supply the CKHid high voltage gates of the CCD
     */
    public int getCkHid(){
        return ckHid;
    }

    /**
     * Register containing the value to supply the CKHid high voltage gates of the CCD
     */
    public void setCkHid(int in){
        ckHid = in;
    }

    /**
     * Register containing the value to supply the CKLid low voltage gates of the CCD
     */
    public int getCkLid(){
        return ckLid;
    }

    /**
     * Register containing the value to supply the CKLid low voltage gates of the CCD
     */
    public void setCkLid(int in){
        ckLid = in;
    }

    /**
     * Register containing the current sink in the cool clamp circuit in the Video Processing Electronics (VPE) detector ASIC to provide programmable bias voltages to the detector (Calibration Mux) and to the clamp circuit detector
     */
    public int getClampLevel(){
        return clampLevel;
    }

    /**
     * Register containing the current sink in the cool clamp circuit in the Video Processing Electronics (VPE) detector ASIC to provide programmable bias voltages to the detector (Calibration Mux) and to the clamp circuit detector
     */
    public void setClampLevel(int in){
        clampLevel = in;
    }

    /**
     * Register to set the Video Electronics Section ASIC for using the video test level instead of the output signal from the detector
     */
    public int getVideoTestLevel(){
        return videoTestLevel;
    }

    /**
     * Register to set the Video Electronics Section ASIC for using the video test level instead of the output signal from the detector
     */
    public void setVideoTestLevel(int in){
        videoTestLevel = in;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the CELLS signal
     */
    public int getPemCfg1(){
        return pemCfg1;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the CELLS signal
     */
    public void setPemCfg1(int in){
        pemCfg1 = in;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the LINE signal
     */
    public int getPemCfg2(){
        return pemCfg2;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the LINE signal
     */
    public void setPemCfg2(int in){
        pemCfg2 = in;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the FRAME signal
     */
    public int getPemCfg3(){
        return pemCfg3;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the FRAME signal
     */
    public void setPemCfg3(int in){
        pemCfg3 = in;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the VIDEO ANALOGUE signal
     */
    public int getPemCfg4(){
        return pemCfg4;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the VIDEO ANALOGUE signal
     */
    public void setPemCfg4(int in){
        pemCfg4 = in;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the VIDEO DIGITAL signal
     */
    public int getPemCfg5(){
        return pemCfg5;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the VIDEO DIGITAL signal
     */
    public void setPemCfg5(int in){
        pemCfg5 = in;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the SYNC signal
     */
    public int getPemCfg6(){
        return pemCfg6;
    }

    /**
     * Register containing the information to tune the second stage output buffer for the SYNC signal
     */
    public void setPemCfg6(int in){
        pemCfg6 = in;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, begins to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    public int getParallelTiming1(){
        return parallelTiming1;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, begins to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    public void setParallelTiming1(int in){
        parallelTiming1 = in;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, stops to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    public int getParallelTiming2(){
        return parallelTiming2;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, stops to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    public void setParallelTiming2(int in){
        parallelTiming2 = in;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, begins to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    public int getParallelTiming3(){
        return parallelTiming3;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, begins to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    public void setParallelTiming3(int in){
        parallelTiming3 = in;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, stops to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    public int getParallelTiming4(){
        return parallelTiming4;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, stops to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    public void setParallelTiming4(int in){
        parallelTiming4 = in;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, begins to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    public int getParallelTiming5(){
        return parallelTiming5;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, begins to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    public void setParallelTiming5(int in){
        parallelTiming5 = in;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, stops to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    public int getParallelTiming6(){
        return parallelTiming6;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which define the rebinning ratio of the CCD, stops to transfer charges between phase 2 and 4 (IMCK2 signal)
     */
    public void setParallelTiming6(int in){
        parallelTiming6 = in;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which defines the rebinning ratio of the CCD, begins to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    public int getParallelTiming7(){
        return parallelTiming7;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which defines the rebinning ratio of the CCD, begins to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    public void setParallelTiming7(int in){
        parallelTiming7 = in;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which defines the rebinning ratio of the CCD, stops to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    public int getParallelTiming8(){
        return parallelTiming8;
    }

    /**
     * Register containing the time interval between the start of the line period and the instant when the image vertical transfer clocks, which defines the rebinning ratio of the CCD, stops to transfer charges between phase 1 and 3 (IMCK1 signal)
     */
    public void setParallelTiming8(int in){
        parallelTiming8 = in;
    }

    /**
     * Register containing the time interval between the start of the parallel phase and the first serial transfer. It defines the delay of the CCD1 serial transfers serving as Basic Angle Monitoring (BAM) detector
     */
    public int getCommonStarter1(){
        return commonStarter1;
    }

    /**
     * Register containing the time interval between the start of the parallel phase and the first serial transfer. It defines the delay of the CCD1 serial transfers serving as Basic Angle Monitoring (BAM) detector
     */
    public void setCommonStarter1(int in){
        commonStarter1 = in;
    }

    /**
     * Register containing the time interval between end of the parallel phase and the CCD1 anti-smearing transfer
     */
    public int getCommonStarter2(){
        return commonStarter2;
    }

    /**
     * Register containing the time interval between end of the parallel phase and the CCD1 anti-smearing transfer
     */
    public void setCommonStarter2(int in){
        commonStarter2 = in;
    }

    /**
     * Register containing the time interval between end of the parallel phase and the CCD1 charging injection transfer
     */
    public int getCommonStarter3(){
        return commonStarter3;
    }

    /**
     * Register containing the time interval between end of the parallel phase and the CCD1 charging injection transfer
     */
    public void setCommonStarter3(int in){
        commonStarter3 = in;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the PRX signal that initiates the video chain for CCD1
     */
    public int getSerialTiming1(){
        return serialTiming1;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the PRX signal that initiates the video chain for CCD1
     */
    public void setSerialTiming1(int in){
        serialTiming1 = in;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCCONV signal that defines the conversion period for CCD1
     */
    public int getSerialTiming2(){
        return serialTiming2;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCCONV signal that defines the conversion period for CCD1
     */
    public void setSerialTiming2(int in){
        serialTiming2 = in;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCRST signal to reset the Analog to Digital Converter (ADC) for CCD1
     */
    public int getSerialTiming3(){
        return serialTiming3;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCRST signal to reset the Analog to Digital Converter (ADC) for CCD1
     */
    public void setSerialTiming3(int in){
        serialTiming3 = in;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ODC signal that defines the antiblooming period during the serial phase for CCD1
     */
    public int getSerialTiming4(){
        return serialTiming4;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ODC signal that defines the antiblooming period during the serial phase for CCD1
     */
    public void setSerialTiming4(int in){
        serialTiming4 = in;
    }

    /**
     * Register containing the time interval between the beginning of serial phase and the rising edge of the PRX signal that initiates the video chain for CCD2
     */
    public int getSerialTiming5(){
        return serialTiming5;
    }

    /**
     * Register containing the time interval between the beginning of serial phase and the rising edge of the PRX signal that initiates the video chain for CCD2
     */
    public void setSerialTiming5(int in){
        serialTiming5 = in;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCCONV signal that defines the conversion period for CCD2
     */
    public int getSerialTiming6(){
        return serialTiming6;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCCONV signal that defines the conversion period for CCD2
     */
    public void setSerialTiming6(int in){
        serialTiming6 = in;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCRST signal to reset the Analog to Digita Converter (ADC) for the CCD2
     */
    public int getSerialTiming7(){
        return serialTiming7;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ADCRST signal to reset the Analog to Digita Converter (ADC) for the CCD2
     */
    public void setSerialTiming7(int in){
        serialTiming7 = in;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ODC signal that defines the antiblooming period during the serial phase for CCD2
     */
    public int getSerialTiming8(){
        return serialTiming8;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the ODC signal that defines the antiblooming period during the serial phase for CCD2
     */
    public void setSerialTiming8(int in){
        serialTiming8 = in;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the VGClamp signal to reset the ADC for CCD2
     */
    public int getSerialTiming9(){
        return serialTiming9;
    }

    /**
     * Register containing the time interval between the beginning of the serial phase and the rising edge of the VGClamp signal to reset the ADC for CCD2
     */
    public void setSerialTiming9(int in){
        serialTiming9 = in;
    }

    /**
     * Returns a new, empty, mutable map on each call. No minimum is declared for any parameter of
     * this type, so there is nothing to check against. A caller may modify the returned map
     * without affecting this object or later calls.
     */
    public Map<String, Double> getParamMinValues(){
        return new HashMap<>();
    }

    /**
     * A new empty map on each call: no parameter of this type declares a maximum.
     */
    public Map<String, Double> getParamMaxValues(){
        return new HashMap<>();
    }

    /**
     * A new empty map on each call: no out-of-range substitute value is declared for any
     * parameter.
     */
    public Map<String, Double> getParamOutOfRangeValues(){
      return new HashMap<>();
    }

    /**
     * Overwrites all 39 fields with values spread over the full range of each Java type, without
     * regard to what the registers mean. The empty min and max maps are not consulted. Each field
     * takes one draw from the shared generator in declaration order. Inserting a field therefore
     * changes which draw the later fields receive.
     */
    public void fillWithRandomValues(){
        // synchroWord ranges from Long.MIN_VALUE to 2^63 - 2^40. Long.MAX_VALUE itself never
        // appears, and values are coarse because of the float arithmetic in getNextRandomLong.
        synchroWord = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // For int bounds the returned long always lies in [Integer.MIN_VALUE, 2147483392], so this
        // cast and the same cast on every following field never wrap. Integer.MAX_VALUE and the
        // 255 values just below it are never produced.
        biasOg = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        biasOd = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        biasRd = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        biasAbd = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        biasIg = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        ckHpar = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        ckHser = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        ckLtd = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        ckHid = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        ckLid = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        clampLevel = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        videoTestLevel = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        pemCfg1 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        pemCfg2 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        pemCfg3 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        pemCfg4 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        pemCfg5 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        pemCfg6 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        parallelTiming1 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        parallelTiming2 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        parallelTiming3 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        parallelTiming4 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        parallelTiming5 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        parallelTiming6 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        parallelTiming7 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        parallelTiming8 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        commonStarter1 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        commonStarter2 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        commonStarter3 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        serialTiming1 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        serialTiming2 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        serialTiming3 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        serialTiming4 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        serialTiming5 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        serialTiming6 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        serialTiming7 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        serialTiming8 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

        serialTiming9 = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

    }

    /**
     * Overridden toString method
     *
     * @return the string representation of this class
     */
    @Override
    public String toString() {
        // Lists every field in declaration order as name=value pairs joined by a bare comma. A
        // default instance prints as "TDmaFpaCcpImpl
        // [synchroWord=0,biasOg=0,...,serialTiming9=0]". A new field has to be added here by hand,
        // as in both constructors and fillWithRandomValues.
        StringBuilder buffer = new StringBuilder();
        buffer.append("TDmaFpaCcpImpl [");
        buffer.append("synchroWord=");
        buffer.append(this.synchroWord);
        buffer.append(",biasOg=");
        buffer.append(this.biasOg);
        buffer.append(",biasOd=");
        buffer.append(this.biasOd);
        buffer.append(",biasRd=");
        buffer.append(this.biasRd);
        buffer.append(",biasAbd=");
        buffer.append(this.biasAbd);
        buffer.append(",biasIg=");
        buffer.append(this.biasIg);
        buffer.append(",ckHpar=");
        buffer.append(this.ckHpar);
        buffer.append(",ckHser=");
        buffer.append(this.ckHser);
        buffer.append(",ckLtd=");
        buffer.append(this.ckLtd);
        buffer.append(",ckHid=");
        buffer.append(this.ckHid);
        buffer.append(",ckLid=");
        buffer.append(this.ckLid);
        buffer.append(",clampLevel=");
        buffer.append(this.clampLevel);
        buffer.append(",videoTestLevel=");
        buffer.append(this.videoTestLevel);
        buffer.append(",pemCfg1=");
        buffer.append(this.pemCfg1);
        buffer.append(",pemCfg2=");
        buffer.append(this.pemCfg2);
        buffer.append(",pemCfg3=");
        buffer.append(this.pemCfg3);
        buffer.append(",pemCfg4=");
        buffer.append(this.pemCfg4);
        buffer.append(",pemCfg5=");
        buffer.append(this.pemCfg5);
        buffer.append(",pemCfg6=");
        buffer.append(this.pemCfg6);
        buffer.append(",parallelTiming1=");
        buffer.append(this.parallelTiming1);
        buffer.append(",parallelTiming2=");
        buffer.append(this.parallelTiming2);
        buffer.append(",parallelTiming3=");
        buffer.append(this.parallelTiming3);
        buffer.append(",parallelTiming4=");
        buffer.append(this.parallelTiming4);
        buffer.append(",parallelTiming5=");
        buffer.append(this.parallelTiming5);
        buffer.append(",parallelTiming6=");
        buffer.append(this.parallelTiming6);
        buffer.append(",parallelTiming7=");
        buffer.append(this.parallelTiming7);
        buffer.append(",parallelTiming8=");
        buffer.append(this.parallelTiming8);
        buffer.append(",commonStarter1=");
        buffer.append(this.commonStarter1);
        buffer.append(",commonStarter2=");
        buffer.append(this.commonStarter2);
        buffer.append(",commonStarter3=");
        buffer.append(this.commonStarter3);
        buffer.append(",serialTiming1=");
        buffer.append(this.serialTiming1);
        buffer.append(",serialTiming2=");
        buffer.append(this.serialTiming2);
        buffer.append(",serialTiming3=");
        buffer.append(this.serialTiming3);
        buffer.append(",serialTiming4=");
        buffer.append(this.serialTiming4);
        buffer.append(",serialTiming5=");
        buffer.append(this.serialTiming5);
        buffer.append(",serialTiming6=");
        buffer.append(this.serialTiming6);
        buffer.append(",serialTiming7=");
        buffer.append(this.serialTiming7);
        buffer.append(",serialTiming8=");
        buffer.append(this.serialTiming8);
        buffer.append(",serialTiming9=");
        buffer.append(this.serialTiming9);
        buffer.append("]");
        return buffer.toString();
    }
}
