/*
 * Defines the payload queue job under its name, with three dependency job names and a tagged
 * logger passed to JobImpl.
 */
package tracking;

import factory.JobBuilderFactory;
import java.util.Arrays;
import app.job2.JobImpl;
import app.job2.JobNames;
import logging2.Logger;
import logging2.TaggedLogger;

public final class TrackerConfig extends JobImpl {
    public static final TaggedLogger trackerLogger;
    public static final String trackerName = JobNames.groupPayloadQueueBase;

    public TrackerConfig() {
        super(TrackerConfig.trackerName, Arrays.asList(JobNames.dependencyInstallTrackingWait, "JobInstall", "JobBackFillPayloads"), TrackerConfig.trackerLogger);
    }

    static {
        // Static fields initialize in textual order, so trackerName is already set when it is used
        // as the logger tag here.
        final Logger logger = JobBuilderFactory.getLogger();
        trackerLogger = TaggedLogger.newPair(logger, logger, "Tracker", TrackerConfig.trackerName);
    }
}
