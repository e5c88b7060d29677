/*
 * Serves attitudes for times given in a caller-chosen time context, converting each time to native
 * time before delegating to the abstract getAttitudeNative methods. Each thread holds its own
 * requested context and its own TimeMediator from that context to nativeTimeContext. Each thread
 * also keeps a stack of earlier pairs, so setTimeContext and restoreTimeContext can nest. The
 * shared initialRequestedTimeContext seeds each thread's values on first read, so
 * nativeTimeContext must be set before any thread first calls timeMediator.get().
 */
package gaia.cu1.tools.satellite.attitude.impl;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.TimeMediator;
import gaia.cu1.tools.time.GaiaTime;

import java.util.Stack;

import org.apache.commons.math3.util.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseAttitudeDataServer<A extends Attitude> implements AttitudeDataServer<A> {
  
  protected final Logger logger = LoggerFactory.getLogger(this.getClass());

  /**
   * Boolean which indicates whether the attitude data server has been
   * initialized!
   */
  protected boolean              initialized = false;

  private GaiaTime               refEpoch = new GaiaTime();

  protected TimeContext          nativeTimeContext;

  protected TimeContext          initialRequestedTimeContext;

  /**
   * Seeded per thread from whatever initialRequestedTimeContext holds at that thread's first
   * get(); later changes reach only threads that have not read it yet.
   */
  protected ThreadLocal<TimeContext> requestedTimeContext = new ThreadLocal<TimeContext>() {
                                                               protected TimeContext initialValue() {
                                                                 return initialRequestedTimeContext;
                                                               }
                                                             };

  protected ThreadLocal<TimeMediator> timeMediator = new ThreadLocal<TimeMediator>() {
                                                               protected TimeMediator initialValue() {
                                                                 return TimeMediator.getTimeMediator(
                                                                         nativeTimeContext, initialRequestedTimeContext);
                                                               }
                                                             };
  
  /**
   * Per-thread history of (context, mediator) pairs, pushed by setTimeContext and popped by
   * restoreTimeContext.
   */
  private ThreadLocal<Stack<Pair<TimeContext, TimeMediator>>> timeContextStack = new ThreadLocal<Stack<Pair<TimeContext, TimeMediator>>>() {
                                                               protected Stack<Pair<TimeContext, TimeMediator>> initialValue() {
                                                                 return new Stack<Pair<TimeContext,TimeMediator>>();
                                                               }
                                                             };

  /** global uncertainties/correlations flag */
  protected boolean              withUncertaintiesCorrelations = true;

  public boolean isInitialized() {
    return initialized;
  }

  /**
   * Stores true only if the argument is true and the native context, this thread's mediator and
   * this thread's requested context are all non-null. The get() calls seed the thread-locals of
   * the calling thread, so the result reflects that thread alone.
   */
  public void setInitialized(boolean initialized) {
    this.initialized = initialized && nativeTimeContext != null && timeMediator.get() != null &&
    requestedTimeContext.get() != null;
  }

  @Override
  public TimeContext getTimeContext() {
    return requestedTimeContext.get();
  }
  
  @Override
  public void setTimeContext(TimeContext timeContext) {
    // The shared seed changes first, so on a thread that has not yet read its thread-locals the
    // get() calls below are seeded from timeContext, and the pushed pair already holds it.
    initialRequestedTimeContext = timeContext;
    // Saving stops at ten pairs: after twelve nested sets, the eleventh and twelfth push nothing,
    // and the first restore returns to the state before the eleventh.
    if (timeMediator.get() != null && timeContextStack.get().size() < 10 /* avoid memory leakage here */) {
      timeContextStack.get().push(new Pair<TimeContext, TimeMediator>(requestedTimeContext.get(), timeMediator.get()));
    }
    requestedTimeContext.set(timeContext);
    timeMediator.set(TimeMediator.getTimeMediator(nativeTimeContext, timeContext));    
  }
  
  @Override
  public void restoreTimeContext() {
    // With nothing saved this does nothing and the current context stays.
    if (!timeContextStack.get().empty()) {
      Pair<TimeContext, TimeMediator> tcTm = timeContextStack.get().pop();
      requestedTimeContext.set(tcTm.getFirst());
      timeMediator.set(tcTm.getSecond());
    }
  }

  @Deprecated
  @Override
  public A getAttitude(GaiaTime time) throws GaiaException {
    // Maps the time from this thread's requested context to native time with its mediator, then
    // delegates.
    return getAttitudeNative(timeMediator.get().convert(time));
  }

  @Deprecated
  @Override
  public A getAttitude(long time) throws GaiaException {
    return getAttitudeNative(timeMediator.get().convert(time));
  }

  @Override
  public A getAttitude(GaiaTime time, short gate) throws GaiaException {
    return getAttitudeNative(timeMediator.get().convert(time), gate);
  }

  @Override
  public A getAttitude(long time, short gate) throws GaiaException {
    return getAttitudeNative(timeMediator.get().convert(time), gate);
  }

  @Deprecated
  protected abstract A getAttitudeNative(long time) throws GaiaException;

  /**
   * @param time
   *          in "native" time coordinates
   * @throws GaiaException
   */
  protected abstract A getAttitudeNative(long time, short gate) throws GaiaException;

  @Override
  public void withUncertaintiesCorrelations(boolean withUncertaintiesCorrelations) {
    this.withUncertaintiesCorrelations = withUncertaintiesCorrelations;
  }

  /**
   * The reference epoch is one field for all threads, unlike the per-thread time context.
   */
  public void setRefTime(GaiaTime t) {
    refEpoch = t;
  }

  public GaiaTime getRefTime() {
    return refEpoch;
  }

}
