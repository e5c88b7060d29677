package gaia.cu1.tools.numeric.algebra;

import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.math3.util.Pair;

/**
 * Linearised upper triangular matrix: the first element holds the values, the second the compacted
 * column profile. In the profile a non-zero entry is the number of elements of a single column, while
 * a 0 marker is followed by the number of repeated columns and their common number of elements.
 */
public class LinearisedUmatrix extends Pair<double[],int[]> {

    // some methods for trimming and merging linearised U matrices

    public LinearisedUmatrix(Pair<double[], int[]> pair) {
        this(pair.getFirst(), pair.getSecond());
    }

    public LinearisedUmatrix(double[] linU, int[] linProf) {
        super(linU, linProf);
    }

    public LinearisedUmatrix trim(int fromCol, int colRange) throws GaiaException {
        return trimPlain(fromCol, colRange);
    }

    /**
     * Steps through the compacted profile without inflating it. Unlike trimPlain, it writes
     * repetition counts back into this matrix's own profile array, and the returned profile is not
     * re-compacted.
     */
    public LinearisedUmatrix trimSmart(int fromCol, int colRange) throws GaiaException {
        // in this method we use advanceLinProf to 'skip' through the compacted column profile
        // instead of inflating it first

        double[] linU = getFirst();
        int[] linProf = getSecond();

        // Cursor in the form used by advanceLinProf: {profile index, first column of that entry,
        // offset of that column's first value}.
        int[] ind = new int[] { 0, 0, 0 };
        int[] iNext = null;

        // searching first and last column to cut
        int[] fromToI = new int[] { 0, 0 };
        int[] fromToD = new int[] { 0, 0 };
        int[] iVal = new int[] { fromCol, fromCol + colRange };
        boolean linProfUpdate = false;
        int linProfUpdtInd = 0;
        int linProfUpdtVal = 0;
        for (int k = 0; k < 2; k++) {
            // jump up to just before the searched column
            iNext = advanceLinProf(linProf, ind);
            while (iNext != null && iNext[1] <= iVal[k]) {
                ind = iNext;
                iNext = advanceLinProf(linProf, ind);
            }
            if (ind[1] == iVal[k]) {
                // the searched column starts exactly at the current profile entry
                fromToI[k] = ind[0];
                fromToD[k] = ind[2];
            }
            else {
                if (linProf[ind[0]] != 0) {
                    // single column entry: continue from the next entry, or from the end if there is none
                    fromToI[k] = (iNext != null) ? iNext[0] : ind[0] + 1;
                    fromToD[k] = (iNext != null) ? iNext[2] : linU.length;
                }
                else {
                    // we are inside a block of repeated columns
                    fromToI[k] = (k == 0) ? ind[0] : ind[0] + 3;
                    // skip the elements of the block columns before the searched column
                    fromToD[k] = ind[2] + (iVal[k] - ind[1]) * linProf[ind[0] + 2];
                    if (k == 1) {
                        // the range ends inside this block: keep only its columns before the end
                        linProf[ind[0] + 1] = iVal[1] - ind[1];
                        break;
                    }
                    // the repetition count of the block has to be reduced afterwards
                    linProfUpdate = true;
                    linProfUpdtInd = ind[0] + 1;
                    linProfUpdtVal = (fromCol - ind[1]);
                    if (k == 0 && (fromCol + colRange - 1) <= ind[1] + linProf[ind[0] + 1] - 1) {
                        // the whole range lies within this block: set its repetition count directly
                        linProfUpdate = false;
                        fromToI[1] = ind[0] + 3;
                        fromToD[1] = fromToD[0] + colRange * linProf[ind[0] + 2];
                        linProf[ind[0] + 1] = colRange;
                        break;
                    }
                }
            }
        }

        if (linProfUpdate) linProf[linProfUpdtInd] = linProf[linProfUpdtInd] - linProfUpdtVal;

        // selecting the new first column
        return new LinearisedUmatrix(cut(getFirst(), fromToD, getSecond(), fromToI));
    }

    /**
     * Example: profile {3, 0,2,5, 1} inflates to {3,5,5,1}; fromCol 1 with colRange 2 keeps values
     * 3 to 13 and profile {5,5}, which compacts to {0,2,5}.
     */
    public LinearisedUmatrix trimPlain(int fromCol, int colRange) throws GaiaException {

        // uncompressing the column profiles
        int[] plainColProf = inflateCompactedColumnProfiles();

        // selecting the exact elements to be cut and putting into fromToI / fromToD
        // this is used to cut the linProfile
        int[] fromToI = new int[] { fromCol, fromCol + colRange };
        // this is used to cut the values
        int[] fromToD = new int[] { getNumberOfElements(plainColProf, fromCol), getNumberOfElements(plainColProf, fromCol + colRange) };

        // slicing data and profile
        Pair<double[], int[]> newLinUprof = cut(getFirst(), fromToD, plainColProf, fromToI);

        // factoring column profile
        int[] newLinProf = compactColumnProfile(newLinUprof.getSecond());

        // return sliced data and factored profile
        return new LinearisedUmatrix(newLinUprof.getFirst(), newLinProf);
    }

    /**
     * ArrayUtils.subarray takes an exclusive end and clamps out-of-range indices, so a range past
     * the end gives a shorter slice, not an exception.
     */
    private Pair<double[], int[]> cut(double[] values, int[] fromToD, int[] profile, int[] fromToI) {
        int[] newI = ArrayUtils.subarray(profile, fromToI[0], fromToI[1]);
        double[] newU = ArrayUtils.subarray(values, fromToD[0], fromToD[1]);
        return new Pair<double[], int[]>(newU, newI);
    }

    /**
     * Number of values stored before column upToCol in an inflated profile, e.g. 8 for {3,5,5,1}
     * with upToCol 2.
     */
    private int getNumberOfElements(int[] linProf, int upToCol) {
        int n = 0;
        int iCol = 0;
        while (iCol < upToCol) {
            n += linProf[iCol++];
        }
        return n;
    }

    /**
     * A 0 entry must be followed by two more entries. Column counts must be positive, since a lone
     * 0 count would be read as a block marker.
     */
    private int[] inflateCompactedColumnProfiles() {
        int N = getNumberOfColumns();
        int[] linProf = this.getSecond();
        int[] colProf = new int[N];
        int i = 0, iCol = 0;
        while (i < linProf.length) {
            // non-factorised case
            if (linProf[i] != 0) {
                colProf[iCol++] = linProf[i++];
                continue;
            }
            // factorised case
            else {
                for (int k = 0; k < linProf[i + 1]; k++) {
                    colProf[iCol++] = linProf[i + 2];
                }
                i = i + 3;
            }
        }
        return colProf;
    }

    /**
     * Runs of equal counts become {0, run length, count} and a lone count stays as it is, so
     * {3,5,5,1} becomes {3, 0,2,5, 1}.
     */
    private static int[] compactColumnProfile(int[] inflatedProf) {
        ArrayList<Integer> newProf = new ArrayList<Integer>();
        int N = inflatedProf.length;
        int k, numRepeats;
        for (int i = 0; i < N; i = k) {
            numRepeats = 1;
            for (k = i + 1; k < N && inflatedProf[i] == inflatedProf[k]; k++, numRepeats++);
            // order 0, value
            if (numRepeats == 1) {
                newProf.add(inflatedProf[i]);
            }
            else {
                // order 0, number of repetitions, value
                newProf.add(0);
                newProf.add(numRepeats);
                newProf.add(inflatedProf[i]);
            }
        }
        return ArrayUtils.toPrimitive(newProf.toArray(new Integer[0]));
    }

    /**
     * Single entries count one column each, blocks their repetition count; this sizes the inflated
     * profile.
     */
    private int getNumberOfColumns() {
        int n = 0;
        int[] linProf = this.getSecond();
        int i = 0;
        while (i < linProf.length) {
            if (linProf[i] != 0) { // non-null index
                n++;
                i++;
            }
            else { // case of 0s required to declare factored column profiles
                n = n + linProf[i + 1];
                i = i + 3;
            }
        }
        return n;
    }

    /**
     * Moves the cursor one profile entry forward; a block advances by its repetition count in
     * columns and by count times elements in values. From {0,0,0} on {3, 0,2,5, 1} it gives
     * {1,1,3}, then {4,3,13}, then null.
     */
    public int[] advanceLinProf(int[] linProf, int[] ind) {
        // order is 0: index in the profile, 1: column, 2: position in the values

        if (ind == null || ind[0] >= linProf.length) {
            return null;
        }

        int[] newInd = new int[ind.length];
        int i = ind[0];
        if (linProf[i] != 0) {
            // non-factorised case
            newInd[0] = i + 1;
            newInd[1] = ind[1] + 1;
            newInd[2] = ind[2] + linProf[i];
        }
        else {
            // factorised case
            newInd[0] = i + 3;
            newInd[1] = ind[1] + linProf[i + 1];
            newInd[2] = ind[2] + linProf[i + 1] * linProf[i + 2];
        }

        // Null is returned as soon as the next index reaches the profile end, so no cursor is ever
        // produced for a position past the last entry.
        if (newInd[0] < linProf.length) {
            return newInd;
        }
        else {
            // end of the searchable space
            return null;
        }
    }

    /**
     * Concatenates the parts in ascending linUorder, then re-compacts so that equal counts meeting
     * at a seam join one block. linUorder itself is overwritten by the sort.
     */
    public static LinearisedUmatrix merge(ArrayList<LinearisedUmatrix> partialU, ArrayList<Integer> linUorder) {

        // computing lengths of individual U linearised structures
        int nU = 0;
        int nI = 0;
        for (int i = 0; i < partialU.size(); i++) {
            nU += partialU.get(i).getFirst().length;
            nI += partialU.get(i).getSecond().length;
        }
        // preparing all elements
        double[] linU = new double[nU];
        int[] linI = new int[nI];
        // sorting the structures
        int[] idx = sortArrayGetIndicies(linUorder);

        int kd = 0, ki = 0;
        for (int i = 0; i < idx.length; i++) {
            double[] values = partialU.get(idx[i]).getFirst();
            System.arraycopy(values, 0, linU, kd, values.length);
            kd += values.length;
            int[] profile = partialU.get(idx[i]).getSecond();
            System.arraycopy(profile, 0, linI, ki, profile.length);
            ki += profile.length;
        }

        // factoring the column profile
        LinearisedUmatrix comb = new LinearisedUmatrix(linU, linI);
        int[] combCompactLinI = compactColumnProfile(comb.inflateCompactedColumnProfiles());
        return new LinearisedUmatrix(comb.getFirst(), combCompactLinI);
    }

    /**
     * Returns the original positions in ascending value order, ties keeping index order. Example:
     * {7,2,5} is encoded as {700,201,502}, sorts to {201,502,700} and gives {1,2,0}. The index is
     * read back from the last two decimal digits, so this holds for at most 100 non-negative
     * entries. The caller's list is left holding the encoded, sorted values.
     */
    public static int[] sortArrayGetIndicies(ArrayList<Integer> arr) {
        final int SCALE = 100;
        int N = arr.size();
        // scaling all elements in the array and encoding the original index in the low digits
        for (int i = 0; i < N; i++) {
            arr.set(i, arr.get(i) * SCALE + i);
        }
        // sorting the array
        Collections.sort(arr);
        int[] idx = new int[N];
        // getting the indexes from the array
        for (int i = 0; i < N; i++) {
            Integer val = arr.get(i);
            idx[i] = val % SCALE;
            val /= SCALE;
        }

        return idx;
    }
}
