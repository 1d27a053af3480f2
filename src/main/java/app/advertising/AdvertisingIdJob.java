package app.advertising;

import app.job2.JobImpl;
import app.job2.JobNames;
import java.util.Arrays;
import java.util.List;
import logging.LoggerFactory;
import logging2.Logger;
import logging2.TaggedLogger;
import unnamed.Loggers;

public final class AdvertisingIdJob extends JobImpl
{

    public static final String trackerName = JobNames.groupAsyncDatapointsGathered;
    public static final TaggedLogger tracker;

    static {
        Logger logger = LoggerFactory.getDefault();
        tracker = Loggers.tagged(logger, logger, "Tracker", trackerName);
    }

    /**
     * Hands the parent a fixed-size list of job names in this order, plus the shared tagged
     * logger.
     */
    public AdvertisingIdJob() {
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
