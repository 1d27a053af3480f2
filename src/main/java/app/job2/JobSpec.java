/*
 * Job host contract specialised to JobData, with no members of its own.
 */
package app.job2;

import app.job.JobHost;

public interface JobSpec extends JobHost<
        JobData> {

}
