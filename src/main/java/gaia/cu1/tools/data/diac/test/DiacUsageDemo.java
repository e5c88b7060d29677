package gaia.cu1.tools.data.diac.test;

import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.data.diac.DiacAccumulatorFactory;
import gaia.cu1.tools.data.diac.DiacDataUtility;
import gaia.cu1.tools.data.diac.DiacManager;
import gaia.cu1.tools.data.diac.accumulators.DiacAccumulator;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.util.Collection;
import java.util.Random;

/**
 * Simple example of how {@link DiacAccumulator} is used.
 * <p>
 * This example uses a custom implementation of the abstract class
 * {@link DiacAccumulator}.
 * First, the {@link DiacManager} starts a diac connection,
 * then it creates my {@link CustomAccumulator} unit using
 * the {@link DiacAccumulatorFactory},
 * after some process, each processed data is recorded into the accumulator, and
 * finally all the accumulator's data is sent to the central diac.
 */
public class DiacUsageDemo {
	
	/**
	 * Static, so every instance of the demo shares one manager.
	 */
	public static final DiacManager diacManager = new DiacManager();
	
	/**
	 * Example of a data processing loop using the
	 * {@link DiacManager} to create an
	 * instance of a {@link CustomAccumulator} and
	 * sending the data at the end.
	 * 
	 * @param store
	 * @param packets
	 * @throws GaiaDataAccessException
	 */
	public void packetStore(JdbcStore store, Collection<Packet> packets) throws GaiaDataAccessException {
		
		// start the diac client
        try {
			// A failed start is swallowed, so packets are still stored and recorded even when no
			// diac client is running.
			diacManager.startDiacClient();
		} catch (GaiaException e1) {
			// ignored: processing goes on without a diac client
		}
        
        // create the accumulator unit
        CustomAccumulator acc = DiacAccumulatorFactory.getInstance().createAccumulator(CustomAccumulator.class);
        
		// Storing, committing and sending share one try, so any data-access failure leads to a
		// rollback and the accumulated records are never sent.
		try {
			for (Packet packet: packets) {
				store.addObject(packet);
				// no need for explicit checkpointing here ...

				// record all scenarios - inserted, replaced, etc ...
				acc.recordPacket(packet, extractObmtFromPacket(packet), extractTypeFromPacket(packet));
			}
			// Commit comes before the send, so the diac only hears about packets whose storage
			// succeeded.
			store.commit();
			
			// send DIAC data to the diac
        	diacManager.sendAccumulated(acc);
			
		} catch (GaiaDataAccessException exception) {
			// The exception is not rethrown; after the rollback nothing recorded in this run
			// reaches the diac.
			store.rollback(); 
		}
		
		// stop the diac client
		diacManager.stopDiacClient();
		
	}
	
	/**
	 * In a real example, the obmt information is extracted
	 * from each processed packet.
	 * 
	 * @param packet
	 * @return
	 */
	public static long extractObmtFromPacket(Packet packet) {
		// the obmt information would normally be given
		// from a received packet
		return (new Random()).nextLong();
	}
	
	/**
	 * In a real example, the type information is extracted
	 * from each processed packet.
	 * 
	 * @param packet
	 * @return
	 */
	public static String extractTypeFromPacket(Packet packet) {
		// there is some process to defined different types
		// i.e. some calculation based on given data
		
		// here there is just a simple condition
		// to give two possible types
		if (packet.getPacketLength() % 2 == 0) {
			// A zero length also counts as even.
			return "EvenType";
		} else {
			// Negative odd lengths land here too, since their remainder is -1, not 1.
			return "OddType";
		}
	}
	
	
	/**
	 * Custom implementation of a DiacAccumulator.
	 */
	static class CustomAccumulator extends DiacAccumulator {
		/**
		 * It is a good practice to create a set of public methods
		 * to record each possible scenario where DIAC data needs to be recorded.
		 * @param packet
		 * @param obmt
		 * @param type
		 */
		public void recordPacket(Packet packet, long obmt, String type) {
			// Each packet is recorded under Packet.class with its solution ID, using its computed
			// type as the only parameter.
			recordObject(
				Packet.class,
				obmt,
				packet.getSolutionId(),
				DiacDataUtility.makeParameter("type=", type)
			);
		}
	}

}
