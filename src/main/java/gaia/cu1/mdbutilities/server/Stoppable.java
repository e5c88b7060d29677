package gaia.cu1.mdbutilities.server;

/**
 *
 * When instances of this class are run on servers then it is
 * possible to force them to stop.  This can be used by a 
 * server which is being taken down.
 *
 */
public interface Stoppable {
	/**
	 * Stops the remote object.
	 */
	public void stop();
}
