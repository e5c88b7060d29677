package gaia.cu1.tools.util.test;

/**
 * This class is for testing the factory for the asynchronous call.
 * In its constructor it has a delay 
 * 
 *
 */
public class SlowConstruct {

    /**
     * Each constructor call sleeps this long; the field is public so tests can change it.
     */
    public static long DELAYMS = 1000;

    protected static int differentiator = 0;

    public SlowConstruct() {


	// Counts constructor calls.
	differentiator++;

	try {
	    Thread.sleep(DELAYMS);
	} catch (InterruptedException e) {

	    e.printStackTrace();
	}
    }


}
