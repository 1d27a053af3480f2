/*
 * Job contract specialised to JobData, adding no members of its own.
 */
package app.job2;

import app.job.state.Job;

public interface JobContract extends Job<
        JobData> {

}
