/*
 * Counts, for each system name, how many producer and consumer events a SystemWalker reports, and
 * writes the results as XML. Names announced through mainSystem are regular systems. Names first
 * met in a producer or consumer event without such an announcement are flagged as rogue, and the
 * table from that first event is recorded. Output is a mainlist of regular systems followed by a
 * roguelist of flagged ones, each sorted by name.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemFound;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class SystemsListReport extends XMLReport {

    class Track {
        public int producerCount = 0;
        public int consumerCount = 0;
        /**
         * Set only when a Track is created from a producer or consumer event rather than from
         * mainSystem.
         */
        public boolean rogueFlag = false;
        /**
         * Holds the name of the table seen in the event that created a rogue Track; regular tracks
         * keep "".
         */
        public String  tables = "";
    }
    
	class Tracker implements SystemFound {
		HashMap<String, Track> systems = new HashMap<String, Track>();

		@Override
		public void mainSystem(gaia.cu1.maindb.dictionary.dm.System s) {
			Track t = new Track();
			systems.put(s.getName(), t);
		}

		@Override
		public void noProducers(SystemWalker.SystemWalkerEvent event) {
		}

		@Override
		public void noConsumers(SystemWalker.SystemWalkerEvent event) {
		}

		@Override
		public void consumerSystem(SystemWalker.SystemWalkerEvent event) {
			Track t = systems.get(event.getSystem().getName());
			// A system never seen before is created here as rogue. Its table name is recorded only
			// on this first event.
			if ( t == null ) {
				t = new Track();
				t.rogueFlag = true;
				systems.put(event.getSystem().getName(), t);
                if ( t.tables.length()!=0 ) {
                    t.tables += "\n";
                }
                t.tables += event.getFileEntry().getName();
			}
			
			// The count is incremented for every event, including the one that created the Track.
			t.consumerCount++;
		}

		@Override
		public void producerSystem(SystemWalker.SystemWalkerEvent event) {
            Track t = systems.get(event.getSystem().getName());
            if ( t == null ) {
                t = new Track();
                t.rogueFlag = true;
                systems.put(event.getSystem().getName(), t);
                if ( t.tables.length()!=0 ) {
                    t.tables += "\n";
                }
                t.tables += event.getFileEntry().getName();
            }
            
            t.producerCount++;
		}
	}

	@Override
	public void writeReport(XMLReportWriter xmlWriter, DataModel dataModel)
			throws IOException {

		Writer w = xmlWriter.getWriter();

		Tracker t = new Tracker();
		new SystemWalker(t).walkDm(dataModel);

		ArrayList<String> systemList = new ArrayList<String>();
		// Names are copied out of the HashMap and sorted so that both lists come out in
		// alphabetical order.
		systemList.addAll(t.systems.keySet());
		Collections.sort(systemList);

		// Good systems
		w.append("<mainlist>\n");
		for (String system : systemList) {
			Track track = t.systems.get(system);
			
			// Only tracks that were never flagged go in the main list; the rogue list below takes
			// the rest, so each system appears in exactly one list.
			if ( ! track.rogueFlag ) {
				w.append("<item>");
				
				w.append("<name>" + system + "</name>");
				w.append("<producercount>" + track.producerCount + "</producercount>");
				w.append("<consumercount>" + track.consumerCount + "</consumercount>");
				
				w.append("</item>");
				w.append("\n");
			}
		}
		w.append("</mainlist>\n");

		// Rogue systems on their own
		w.append("<roguelist>\n");
        for (String system : systemList) {
            Track track = t.systems.get(system);
            
            if ( track.rogueFlag ) {
                w.append("<item>");
                
                w.append("<name>" + system + "</name>");
                w.append("<producercount>" + track.producerCount + "</producercount>");
                w.append("<consumercount>" + track.consumerCount + "</consumercount>");
                // Only rogue items carry locations, filled with the table recorded when the Track
                // was created.
                w.append("<locations>" + track.tables + "</locations>");
                
                w.append("</item>");
                w.append("\n");
            }
        }
        w.append("</roguelist>\n");

	}

    @Override
    public String getXslFile() {
        // The stylesheet that renders the mainlist and roguelist elements written above.
        return "systems-list-report.xsl";
    }
}
