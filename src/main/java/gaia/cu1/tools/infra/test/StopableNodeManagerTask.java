/*
 * A node-manager task whose stop calls stopAll on the inherited manager and rethrows any failure
 * as a RuntimeException. getStatus always returns null, and setStatus ignores its argument.
 */
package gaia.cu1.tools.infra.test;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.nodes.exec.AbstractNodeManagerTask;
import gaia.cu1.tools.util.exec.GaiaTask;

@Deprecated
public final class StopableNodeManagerTask extends AbstractNodeManagerTask {

    public StopableNodeManagerTask() throws GaiaException {
        super();
    }

    public void stop() {
        try {
            manager.stopAll();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public GaiaTask.TaskStatus getStatus() {
        return null;
    }

    @Override
    public void setStatus(GaiaTask.TaskStatus status) throws GaiaException {

    }
}
