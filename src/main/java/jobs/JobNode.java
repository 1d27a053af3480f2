/*
 * Contract for nodes that collectReady resolves: id, dependencies, completion, active flag and
 * host binding.
 */
package jobs;

import java.util.List;

import ro.JobManagerHost;

public interface JobNode<JobHostParametersType> {
    String getId();

    List<String> getDependencies();

    boolean isCompleted();

    void setActive(boolean active);

    void bindHost(final JobManagerHost host);
}
