/*
 * String constants for the job system: job class names, group names, named jobs, dependency IDs
 * and one ordering ID. The values are plain strings, so two places name the same job, group or
 * dependency only when the strings are equal. Each value carries a prefix (Job, JobGroup,
 * Dependency, Order) that marks its kind.
 */
package app.job2;

import java.util.Arrays;
import java.util.List;

/**
 * All members are static. jobClassNames comes from Arrays.asList, so the list is fixed-size: set
 * works, but add or remove throws UnsupportedOperationException, and the order follows the array.
 */
public final class JobNames {

    ///////////////////////////////////////////////////////////
    // MARK: - jobs
    ///////////////////////////////////////////////////////////

    public static final List<String> jobClassNames = Arrays.asList(new String[]{
            "JobInit",
            "JobInitCompleted",
            "JobBackFillPayloads",

            "JobGoogleReferrer",
            "JobGoogleAdvertisingId",
            "JobSamsungCloudAdvertisingId",
            "JobGoogleAppSetId",
            "JobAmazonAdvertisingId",
            "JobHuaweiReferrer",
            "JobHuaweiAdvertisingId",
            "JobSamsungReferrer",

            // Meta / Facebook payload types
            "JobMetaAttributionId",
            "JobMetaReferrer",

            "JobInstall",
            "JobUpdateInstall",
            "JobUpdatePush",

            // Queue manager jobs
            "JobPayloadQueueClicks",
            "JobPayloadQueueUpdates",
            "JobPayloadQueueTokens",
            "JobPayloadQueueIdentityLinks",
            "JobPayloadQueueSessions",
            "JobPayloadQueueEvents",
    });

    ///////////////////////////////////////////////////////////
    // MARK: - group names
    ///////////////////////////////////////////////////////////

    public final static String groupPublicApiPriority = "JobGroupPublicApiPriority";
    public final static String groupPublicApiSetters = "JobGroupPublicApiSetters";
    public final static String groupSleep = "JobGroupSleep";
    public final static String groupAsyncDatapointsGathered = "JobGroupAsyncDatapointsGathered";
    /**
     * The group names share the JobGroup prefix, so no group name can equal a job class name from
     * the list above.
     */
    public final static String groupPayloadQueueBase = "JobGroupPayloadQueueBase";

    ///////////////////////////////////////////////////////////
    // MARK: - job names
    ///////////////////////////////////////////////////////////

    public final static String executeAdvancedInstruction = "JobExecuteAdvancedInstruction";
    /**
     * These named-job values share the Job prefix with jobClassNames, but none of them appears in
     * that list, so the prefix alone does not show whether a name is listed there.
     */
    public final static String registerDeeplinksAugmentation = "JobRegisterDeeplinksAugmentation";
    public final static String registerCustomIdentifier = "JobRegisterCustomIdentifier";
    public final static String registerCustomValue = "JobRegisterCustomValue";
    public final static String registerIdentityLink = "JobRegisterIdentityLink";
    public final static String setAppLimitAdTracking = "JobSetAppLimitAdTracking";
    public final static String setConsentState = "JobSetConsentState";
    public final static String updatePrivacyProfile = "JobUpdatePrivacyProfile";
    public final static String retrieveInstallAttribution = "JobRetrieveInstallAttribution";
    public final static String processStandardDeeplink = "JobProcessStandardDeeplink";
    public final static String buildEvent = "JobBuildEvent";

    ///////////////////////////////////////////////////////////
    // MARK: - dependency IDs
    ///////////////////////////////////////////////////////////

    public static final String dependencyHostSleep = "DependencyHostSleep";
    /**
     * Dependency IDs use their own Dependency prefix, so a dependency string cannot equal any job
     * or group constant in this class.
     */
    public static final String dependencyPrivacyProfileSleep = "DependencyPrivacyProfileSleep";

    public static final String dependencyAttributionWait = "DependencyAttributionWait";
    public static final String dependencyPostInstallReady = "DependencyPostInstallReady";
    public static final String dependencyInstantAppDeeplinkProcessed = "DependencyInstantAppDeeplinkProcessed";
    public static final String dependencyRateLimit = "DependencyRateLimit";
    public static final String dependencyInstallTrackingWait = "DependencyInstallTrackingWait";
    public static final String dependencyClickTrackingWait = "DependencyClickTrackingWait";
    public static final String dependencyIdentityLinkTrackingWait = "DependencyIdentityLinkTrackingWait";

    /**
     * The only ordering ID here, with an Order prefix that sets it apart from the dependency IDs.
     */
    public static final String orderIdEvents = "OrderIdEvents";
}
