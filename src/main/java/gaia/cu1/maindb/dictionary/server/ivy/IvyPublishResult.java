/*
 * Carries one string as a job result; it stays null until setDependencyText is called, and the
 * getter returns it as set.
 */
package gaia.cu1.maindb.dictionary.server.ivy;

import gaia.cu1.maindb.dictionary.server.jobs.JobResult;

public class IvyPublishResult implements JobResult {
    private static final long serialVersionUID = 1L;
    private String dependencyText;

    public void setDependencyText(String in_dependencyText) {
        dependencyText = in_dependencyText;
    }

    public String getDependencyText() {
        return dependencyText;
    }

}
