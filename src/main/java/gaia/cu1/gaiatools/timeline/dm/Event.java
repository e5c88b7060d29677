/*
 * Declares a timeline event as a GaiaRoot holding dmClassNames, an integer start and end, a
 * revolution number, a description and a bin count, each read and written through its own getter
 * and setter.
 */
package gaia.cu1.gaiatools.timeline.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.ArrayList;
import java.util.Map;

public interface Event extends GaiaRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * The type is the concrete ArrayList, so implementations and callers must pass that class and
	 * not any other List.
	 */
	public ArrayList<String> getDmClassNames();

	public void setDmClassNames(ArrayList<String> dmClassNames);

	public int getEventStart();

	public void setEventStart(int eventStart);

	public int getEventEnd();

	public void setEventEnd(int eventEnd);

	public int getRevolutionNumber();

	public void setRevolutionNumber(int revolutionNumber);

	public String getDescription();

	public void setDescription(String description);

	public int getNumberOfBins();

	public void setNumberOfBins(int numberOfBins);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();

}
