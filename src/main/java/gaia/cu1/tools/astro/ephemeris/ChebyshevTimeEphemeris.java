package gaia.cu1.tools.astro.ephemeris;

import gaia.cu1.mdb.cu1.timetransformations.dm.TimeScale;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.time.GaiaTime;

import java.io.IOException;

import net.ivoa.fits.Fits;
import net.ivoa.fits.FitsException;
import net.ivoa.fits.Header;
import net.ivoa.fits.data.BinaryTable;
import net.ivoa.fits.hdu.BasicHDU;
import net.ivoa.fits.hdu.BinaryTableHDU;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains the Gaia's time ephemeris. This consists of a Chebyshev evaluator and a
 * SolutionId. Time ephemeris are one-dimensional Chebyshev functions.
 * 
 */
public class ChebyshevTimeEphemeris {

    /** Logger handler */
    private Logger logger = LoggerFactory.getLogger(ChebyshevTimeEphemeris.class);

    /** Solution ID */
    private long solutionId;

    /** Time Ephemeris type */
    private TimeEphemerisType type;

    /** Chebyshev evaluator */
    private ChebyshevApproximatedFunctionEval ephemeris;

    /** Start time */
    private GaiaTime startTime;

    /** End time */
    private GaiaTime endTime;

    /**
     * Constructor.
     * 
     * @param solutionId ID of the solution delivering this quantity
     * @param type ephemeris type. See {@link TimeEphemerisType}
     * @param eph ephemeris data. See {@link ChebyshevApproximatedFunctionEval}
     * 
     * @throws GaiaInvalidDataException if there are issues on the input data (the
     *         ephemeris is not one-dimensional or the start time does not precede the
     *         end time)
     */
    public ChebyshevTimeEphemeris(long solutionId, TimeEphemerisType type,
            ChebyshevApproximatedFunctionEval eph) throws GaiaInvalidDataException {

        // Only one-dimensional evaluators are accepted, because getValue returns component 0 of
        // the evaluator result.
        if (eph.getnDim() != 1) {
            throw new GaiaInvalidDataException(ErrorMessageFormat.format(
                    "Dimension of the time ephemeris is not 1"));
        }

        // The evaluator bounds are elapsed nanoseconds and are turned into TCB GaiaTime values
        // below.
        long startTimeNs = eph.getStartTime();
        long endTimeNs = eph.getEndTime();

        // Equal bounds are rejected along with reversed ones, so the validity interval is never
        // empty.
        if (startTimeNs >= endTimeNs) {
            throw new GaiaInvalidDataException(ErrorMessageFormat.format(
                    "Start time {0} is lower than end time {1}", startTimeNs, endTimeNs));
        }

        this.solutionId = solutionId;
        this.type = type;
        this.ephemeris = eph;
        // Both bounds are read as TCB elapsed nanoseconds, whatever the ephemeris type is.
        this.startTime = new GaiaTime().setElapsedNs(TimeScale.TCB, startTimeNs);
        this.endTime = new GaiaTime().setElapsedNs(TimeScale.TCB, endTimeNs);

    }

    /** 
     * Constructor from FITS file.
     * @param filename FITS file path
     * @throws GaiaInvalidDataException if there are issues on the input data
     * @throws IOException if the FITS file cannot be open
     */
    public ChebyshevTimeEphemeris(String filename) throws GaiaInvalidDataException, IOException {

        logger.info("Loading ephemeris from " + filename);

        try {
            // The file is read as three single-column binary tables. HDU 1 holds the orders and
            // the SOLID, TYPE, NGRAN, NDIM and EQUGR header keys. HDU 2 holds the granule times
            // and HDU 3 the coefficients.
            Fits fits = new Fits(filename); // Open file

            // Polynomial orders
            BasicHDU hOrders = fits.getHDU(1);
            BinaryTable btOrders = (BinaryTable)((BinaryTableHDU) hOrders).getData();
            Header heOrders = hOrders.getHeader();

            // Read SOLID
            this.solutionId = heOrders.getLongValue("SOLID");

            // Read TYPE
            String type = heOrders.getStringValue("TYPE");
            boolean found = false;

            // Check the type against the known time ephemeris types
            for (TimeEphemerisType knownType : TimeEphemerisType.values()) {
                // TYPE must match an enum constant name exactly, with case. Anything else ends
                // loading with GaiaInvalidDataException.
                if (type.equals(knownType.name())) {
                    this.type = knownType;
                    found = true;
                    break;
                }
            }

            if (!found) {
                logger.info("Wrong type name : " + type);
                throw new GaiaInvalidDataException("Wrong type name : " + type);
            }
            
            // Total number of granules
            int nGranules = heOrders.getIntValue("NGRAN");
            
            // Number of dimensions (should be always 1)
            int nDim = heOrders.getIntValue("NDIM");
            
            // Equisized Granules
            boolean hasEquisizedGranules = heOrders.getBooleanValue("EQUGR");
            
            int nRows = btOrders.getNRows();
            int nCols = btOrders.getNCols();

            int nRowsOrders;
            
            // Equisized granules share one polynomial order, so the orders table has a single row.
            if (hasEquisizedGranules){
                nRowsOrders = 1;    // When equisized, length of array is 1
            } else {
                nRowsOrders = nGranules;
            }

            // A wrong table shape raises IllegalArgumentException, not GaiaInvalidDataException.
            if (nCols != 1 || nRows != nRowsOrders) {
                throw new IllegalArgumentException("Expected 1 column, read " + nCols
                        + ".\n Expected " + nRowsOrders + " rows, read " + nRows);
            }
            
            // Read polynomial orders
            int[] orders = new int[nRowsOrders];
            int[][] tempOrders = new int[nCols][nRows];
            tempOrders[0] = (int[]) btOrders.getColumn(0);

            for (int i = 0; i < nRows; i++) {
                orders[i] = tempOrders[0][i];
            }

            // Start and end times
            BasicHDU hTimes = fits.getHDU(2);
            BinaryTable btTimes = (BinaryTable)((BinaryTableHDU) hTimes).getData();

            nRows = btTimes.getNRows();
            nCols = btTimes.getNCols();

            int nRowsTimes;
            
            // Without equisized granules there is one boundary per granule plus the final one. For
            // example, 4 granules give 5 times.
            if (hasEquisizedGranules){
                nRowsTimes = 3;    // When equisized, length of array is 3
            } else {
                nRowsTimes = nGranules + 1;
            }

            if (nCols != 1 || nRows != nRowsTimes) {
                throw new IllegalArgumentException("Expected 1 column, read " + nCols
                        + ".\n Expected " + nRowsTimes + " rows, read " + nRows);
            }
            
            // Read start and end times
            long[] times = new long[nRowsTimes];
            long[][] tempTimes = new long[nCols][nRows];
            tempTimes[0] = (long[]) btTimes.getColumn(0);

            for (int i = 0; i < nRows; i++) {
                times[i] = tempTimes[0][i];
            }
            
            // Read the coeffs
            BasicHDU hCoefficients = fits.getHDU(3);
            BinaryTable btCoefficients = (BinaryTable)((BinaryTableHDU) hCoefficients).getData();

            nRows = btCoefficients.getNRows();
            nCols = btCoefficients.getNCols();

            int nRowsCoefficients;
            
            // Example: equisized, with 10 granules of order 8, gives 80 rows. Orders {3, 5} give 8
            // rows. Either count is then multiplied by nDim.
            if (hasEquisizedGranules){
                nRowsCoefficients = nGranules * orders[0];    // When equisized, length of array is orders * nGranules
            } else {
                nRowsCoefficients = 0;
                for (int i=0; i<nGranules; i++){                    
                    nRowsCoefficients += orders[i];                // When not equisized, it's the sum of all orders 
                }
            }
            
            // NDIM is used as read, and this constructor does not require it to be 1.
            nRowsCoefficients *= nDim;                             // and orders has to be multiplied per nDim
            
            if (nCols != 1 || nRows != nRowsCoefficients) {
                throw new IllegalArgumentException("Expected 1 column, read " + nCols
                        + ".\n Expected " + nRowsCoefficients + " rows, read " + nRows);
            }
            
            
            // Read coefficients
            double[] coefficients = new double[nRowsCoefficients];
            double[][] tempCoefficients = new double[nCols][nRows];
            tempCoefficients[0] = (double[]) btCoefficients.getColumn(0);

            for (int i = 0; i < nRows; i++) {
                coefficients[i] = tempCoefficients[0][i];
            }

            // Times, orders and coefficients go to the evaluator as read from the tables.
            this.ephemeris = new ChebyshevApproximatedFunctionEval(nGranules, nDim, hasEquisizedGranules, times, orders,
                    coefficients);

            long startTimeNs = ephemeris.getStartTime();
            long endTimeNs = ephemeris.getEndTime();

            // This is the same non-empty interval rule as the other constructor.
            if (startTimeNs >= endTimeNs) {
                throw new GaiaInvalidDataException(ErrorMessageFormat.format(
                        "Start time {0} does not precede end time {1}", startTimeNs,
                        endTimeNs));
            }

            this.startTime = new GaiaTime().setElapsedNs(TimeScale.TCB, startTimeNs);
            this.endTime = new GaiaTime().setElapsedNs(TimeScale.TCB, endTimeNs);

        } catch (FitsException e) {
            // A FitsException is rethrown as an IOException, so no half-built object is returned.
            e.printStackTrace();
            throw new IOException("Cannot read FITS file " + filename, e);

        }
    }

    /**
     * Returns the ephemeris solution ID.
     * @return the solution ID
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Returns the time ephemeris type.
     * @return the type
     */
    public TimeEphemerisType getType() {
        return type;
    }

    /**
     * Returns the first time at which the time ephemeris is defined.
     * @return the starting time
     */
    public GaiaTime getStartTime() {
        return startTime;
    }

    /**
     * Returns the last time at which the time ephemeris is defined.
     * @return the end time
     */
    public GaiaTime getEndTime() {
        return endTime;
    }

    /**
     * Returns the value of this Chebyshev series when evaluated at the given time.
     * 
     * @param time the epoch of function evaluation, in nanoseconds since TCB epoch
     * @param refEpoch not used
     * 
     * @return a double value representing the time value at the given time
     * @throws GaiaInvalidDataException if any error occurs
     */
    public double getValue(long time, double refEpoch) throws GaiaInvalidDataException {
        // refEpoch is ignored. The time in nanoseconds goes straight to the evaluator, and only
        // its first component is returned.
        double[] tab;
        tab = ephemeris.getValue(time);
        return tab[0];
    }

    /**
     * Returns the time ephemeris evaluator
     * @return the evaluator
     */
    public ChebyshevApproximatedFunctionEval getEphemeris() {
        return ephemeris;
    }

    
}
