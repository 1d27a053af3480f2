/*
 * Sets up a job under the async-datapoints-gathered group name that bundles ten named sub-jobs for
 * advertising IDs, app-set ID, attribution and referrers. It hands them to JobImpl together with a
 * shared tagged logger.
 */
package app.advertising;

import app.job2.JobImpl;
import app.job2.JobNames;
import java.util.Arrays;
import java.util.List;
import factory.JobBuilderFactory;
import logging2.Logger;
import logging2.TaggedLogger;

public final class AdvertisingIdJob extends JobImpl
{

    public static final String trackerName = JobNames.groupAsyncDatapointsGathered;
    /**
     * Built once in the static block from the factory's logger, which is used for both halves of
     * the pair and tagged "Tracker" plus the job name.
     */
    public static final TaggedLogger tracker;

    static {
        Logger logger = JobBuilderFactory.getLogger();
        tracker = TaggedLogger.newPair(logger, logger, "Tracker", trackerName);
    }

    public AdvertisingIdJob() {
        // Entries are plain names in a fixed order, not job instances.
        super(trackerName, Arrays.asList("JobAmazonAdvertisingId",
                        "JobGoogleAdvertisingId",
                        "JobSamsungCloudAdvertisingId",
                        "JobGoogleAppSetId",
                        "JobGoogleReferrer",
                        "JobHuaweiAdvertisingId",
                        "JobHuaweiReferrer",
                        "JobSamsungReferrer",
                        "JobMetaAttributionId",
                        "JobMetaReferrer"),
                tracker);
    }
}
