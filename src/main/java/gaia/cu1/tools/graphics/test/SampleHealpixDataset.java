/*
 * Builds a full-sky HEALPix map for plot tests. Each pixel at the given depth and scheme gets one
 * item valued by its index divided by the pixel count, so the values rise from 0 toward 1 along
 * the pixel numbering. The constructor does all the work, and getListOfSeries returns the
 * one-series list.
 */
package gaia.cu1.tools.graphics.test;

import gaia.cu1.tools.exception.GaiaNumericException;
import gaia.cu1.tools.graphics.dataset.GaiaDataset;
import gaia.cu1.tools.graphics.datasetimpl.HealpixDataItemImpl;
import gaia.cu1.tools.graphics.datasetimpl.HealpixDatasetImpl;
import gaia.cu1.tools.util.SysUtils;
import gaia.cu1.tools.util.Timer;

import healpix.essentials.HealpixBase;
import healpix.essentials.Pointing;
import healpix.essentials.Scheme;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Healpix dataset used for testing.
 */
public class SampleHealpixDataset {

	private static Logger log = LoggerFactory.getLogger(SampleHealpixDataset.class);

	/** The list of data contained in this series. */
	private List<GaiaDataset<?>> internalListOfSeries = null;

	private HealpixBase healpixIndex = null;

	public SampleHealpixDataset(int nSideIndex, Scheme scheme) {

		internalListOfSeries = new ArrayList<GaiaDataset<?>>();

		log.info("Creating a new healpix map with depth " + nSideIndex);
		
		try {
			// Depth d gives nside 2^d, so 6 gives 64; a construction failure is rethrown
			// unchecked.
			healpixIndex = new HealpixBase((long)Math.pow(2d, nSideIndex), scheme);
		} catch (Exception e) {
			throw new RuntimeException("Exception thrown when instantiating the HealpixIndex. ", e);
		}
		// Large maps will take memory... 6 => 49152 pixels
		int nPixel = 0;
		// If the count cannot be computed, the error is only printed, nPixel stays 0 and the loop
		// below adds no items.
		try {
			nPixel = SysUtils.safeIntToLong(HealpixBase.nside2Npix(healpixIndex.getNside()));
		} catch (GaiaNumericException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		log.debug("Creating Healpix map with " + nPixel + " pixels.");
		Timer t = new Timer(); 		
		t.start();
		HealpixDatasetImpl dataset = new HealpixDatasetImpl("Test series",
				(short) nSideIndex, scheme);
		dataset.enableAutoSort();
		t.stop();
		log.debug("Dataset instantiation: " + t.stats());
		t.reset();

		t.start();
		for (int iPixel = 0; iPixel < nPixel; iPixel++) {

			Pointing pointing;
			try {
				pointing = healpixIndex.pix2ang(iPixel);
				double[] ang = { pointing.theta, pointing.phi };
				// At depth 6, pixel 24576 of 49152 gets 0.5 and the last pixel gets 49151/49152.
				dataset.add(new HealpixDataItemImpl(ang, iPixel,
						((double) iPixel) / ((double) nPixel)));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		t.stop();
		log.debug("Dataset setup: " + t.stats());

		internalListOfSeries.add(dataset);
	}

	/**
	 * Returns the internal list itself, so changes made by callers reach the plotted series.
	 */
	public List<GaiaDataset<?>> getListOfSeries() {
		return internalListOfSeries;
	}
}
