/*
 * Acts as a SystemFound callback that gathers, for each system name, the tables the system
 * consumes and the tables it produces. Events arrive while a SystemWalker runs. Readers then use
 * the map, whose keys are kept sorted by name.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.systems.SystemFound;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.ArrayList;
import java.util.TreeMap;

public class SystemUsageCollector implements SystemFound {

	static class SystemData {
		protected ArrayList<FileEntry> producers = new ArrayList<FileEntry>();
		protected ArrayList<FileEntry> consumers = new ArrayList<FileEntry>();
	}
	
	/**
	 * A TreeMap is used so that iteration gives system names in ascending order.
	 */
	protected TreeMap<String, SystemData> map = new TreeMap<String, SystemData>();

	/**
	 * Creates and stores an empty entry the first time a name is seen, so later events for that
	 * name add to the same lists.
	 */
	private SystemData getSd(gaia.cu1.maindb.dictionary.dm.System s) {
		SystemData sd = map.get(s.getName());
		if ( sd==null ) {
			sd = new SystemData();
			map.put( s.getName(), sd );
		}
		return sd;
	}
	
	@Override
	public void noProducers(SystemWalker.SystemWalkerEvent event) {
		
	}

	@Override
	public void noConsumers(SystemWalker.SystemWalkerEvent event) {
		
	}

	@Override
	public void consumerSystem(SystemWalker.SystemWalkerEvent event) {
		SystemData sd = getSd(event.getSystem());
		// Each event adds one element, so a table reported twice is listed twice.
		sd.consumers.add(event.getFileEntry());
	}

	@Override
	public void producerSystem(SystemWalker.SystemWalkerEvent event) {
		SystemData sd = getSd(event.getSystem());
		sd.producers.add(event.getFileEntry());
	}

	@Override
	public void mainSystem(gaia.cu1.maindb.dictionary.dm.System s) {
		// Puts a new empty entry under this name, replacing any earlier one. A main system
		// therefore appears in the map even when no table uses it.
		SystemData sd = new SystemData() ;
		map.put(s.getName(), sd);
	}

}
