package gaia.cu1.tools.satellite.attitude;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;

/**
 * Helper class used to translate between the time contexts (i.e. TCB and OBMT) for
 * all implementations of the {@link AttitudeDataServer} interface. 
 * 
 *  
 */
public class TimeMediator {
    
    /**
     * Common interface for use in strategy pattern TimeDefinitions
     *  
     */
    private interface TimeConverter {
        /**
         * The long overload takes a time in the requested context and returns it in the native
         * one; the GaiaTime overload carries its own scale.
         */
        long convert(long t) throws GaiaException;
        long convert(GaiaTime t) throws GaiaException;
    }

    /*
     * Strategy tactic for OBMT requested from native TCB (requires conversion).
     */
    private class ObmtToTcb implements TimeConverter {
        @Override
        public long convert(long t) {
            // An OBMT input becomes TCB elapsed nanoseconds, for a TCB-native server asked in
            // OBMT.
            return TimeFactory.newGaiaTimeTcbFromObmt(t).getElapsedNanoSecs();
        }

        @Override
        public long convert(GaiaTime t) {
            return t.getElapsedNanoSecs();
        }
    }

    /*
     * Strategy tactic for TCB requested from native OBMT (requires conversion).
     */
    private class TcbToObmt implements TimeConverter {
        @Override
        public long convert(long t) throws GaiaException {
            return TimeFactory.newGaiaTimeFromNsTcb(t).toObmt();
        }

        @Override
        public long convert(GaiaTime t) throws GaiaException {
            return t.toObmt();
        }
    }

    /*
     * Strategy tactic for OBMT requested from native OBMT (identity).
     */
    private class ObmtToObmt implements TimeConverter {
        @Override
        public long convert(long t) {
            return t;
        }

        @Override
        public long convert(GaiaTime t) throws GaiaException {
            // Even when native and requested are both OBMT, a GaiaTime still has to be converted
            // to OBMT.
            return t.toObmt();
        }
    }

    /*
     * Strategy tactic for TCB requested from native TCB (identity).
     */
    private class TcbToTcb implements TimeConverter {
        @Override
        public long convert(long t) {
            return t;
        }

        @Override
        public long convert(GaiaTime t) {
            return t.getElapsedNanoSecs();
        }
    }

    /*
     * Strategy class used by conversion methods.  The tactic to adopt when
     * performing the conversion is set only once, in the call to {@link #setTimeContext},
     * thereafter calls to {@link #convert} only need to invoke the same-named method
     * in the converter field.
     */
    protected TimeConverter converter;

    /**
     * Constructor.
     * 
     * @param nat The native (i.e. local) time context.
     * @param req The requested time context.
     */
    public TimeMediator(TimeContext nat, TimeContext req) {
        setTimeContext(nat, req);
    }

    /**
     * Convert a time between its native {@link TimeContext} and the
     * specified {@link TimeContext}.
     * 
     * @param t
     *            The time value
     * @return The converted time.
     */
    public long convert(long t) throws GaiaException {
        // Never null after construction, because the constructor always calls setTimeContext.
        return converter.convert(t);
    }

    /**
     * Convert a GaiaTime to a time in the configured time context.
     * 
     * @param t The time.
     * @return The converted time.
     */
    public long convert(GaiaTime t) throws GaiaException {
        return converter.convert(t);
    }

    /*
     * Set the requested and native time domains to the specified values.
     */
    public void setTimeContext(TimeContext nat, TimeContext req) {
        // Any pairing not matched above, including a null argument, falls through to the TCB
        // identity.
        if (req == TimeContext.OBMT && nat == TimeContext.OBMT)
            converter = new ObmtToObmt();
        else if (req == TimeContext.OBMT && nat == TimeContext.TCB)
            converter = new ObmtToTcb();
        else if (req == TimeContext.TCB && nat == TimeContext.OBMT)
            converter = new TcbToObmt();
        else
            converter = new TcbToTcb();
    }

    /* Container for helper objects for all pairings of time systems */
    static TimeMediator[] mediators = {
            new TimeMediator(TimeContext.TCB, TimeContext.TCB),
            new TimeMediator(TimeContext.TCB, TimeContext.OBMT),
            new TimeMediator(TimeContext.OBMT, TimeContext.TCB),
            new TimeMediator(TimeContext.OBMT, TimeContext.OBMT) };

    /**
     * Factory method to obtain a TimeMediator object configured for a known time context.
     * The object returned by the method call may be local to the particular combination
     * of time contexts requested, or a shared object from a pool maintained by the class,
     * so the only guarantee implied is that the object conforms to requirements.  That is to
     * say, if the same combination is requested twice, the same object may be returned twice.
     * @param nat The native (i.e. local) time context.
     * @param req The requested time context.
     * @return A suitably configured helper object
     */
    static public TimeMediator getTimeMediator(TimeContext nat, TimeContext req) {
        // The index is nat * 2 + req with two contexts, so the array must be ordered TCB/TCB,
        // TCB/OBMT, OBMT/TCB, OBMT/OBMT; for example, OBMT native with TCB requested gives 1 * 2 +
        // 0 = 2. Adding a context means extending the array. The returned objects are shared, so
        // calling setTimeContext on one changes it for every holder.
        return mediators[nat.getIndex() * TimeContext.values().length + req.getIndex()];
    }
}
