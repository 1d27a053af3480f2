/*
 * Implements ActivationDataProvider by reading fields of the ActivationData stored as config on
 * the holder instance that ActivationDataHolder.Companion.getInstance returns. Each getter repeats
 * that lookup on every call and caches nothing, so a config assigned to the holder later is seen
 * by the next call. When config is null, string getters return an empty string and boolean getters
 * return false.
 */
package app.activation;

import provider.ActivationDataProvider;

/**
 * 从 ActivationData 读取激活数据的实现
 */
public final class ActivationConfig implements ActivationDataProvider {

    /**
     * There are two fallbacks to the empty string: no config at all, or a config whose appName is
     * null. Either way callers never get null and need no null check.
     */
    @Override
    public String getAppName() {
        kotlin.Lazy<ActivationDataHolder> lazyInstance = ActivationDataHolder.instanceDelegate;
        ActivationData config = ((ActivationDataHolder.Companion) null).getInstance().config;
        if (config != null) {
            String value = config.appName;
            return value != null ? value : "";
        }
        return "";
    }

    /**
     * The && short-circuits, so personalized is read only when a config exists; with none the
     * answer is false.
     */
    @Override
    public boolean isPersonalized() {
        kotlin.Lazy<ActivationDataHolder> lazyInstance = ActivationDataHolder.instanceDelegate;
        ActivationData config = ((ActivationDataHolder.Companion) null).getInstance().config;
        return config != null && config.personalized;
    }

    @Override
    public boolean isDebugMode() {
        kotlin.Lazy<ActivationDataHolder> lazyInstance = ActivationDataHolder.instanceDelegate;
        ActivationData config = ((ActivationDataHolder.Companion) null).getInstance().config;
        return config != null && config.debugMode;
    }

    /**
     * Follows the same fallback as getAppName: a null language or a missing config yields the
     * empty string, never null.
     */
    @Override
    public String getLanguage() {
        kotlin.Lazy<ActivationDataHolder> lazyInstance = ActivationDataHolder.instanceDelegate;
        ActivationData config = ((ActivationDataHolder.Companion) null).getInstance().config;
        if (config != null) {
            String value = config.language;
            return value != null ? value : "";
        }
        return "";
    }

    @Override
    public boolean isGuestMode() {
        kotlin.Lazy<ActivationDataHolder> lazyInstance = ActivationDataHolder.instanceDelegate;
        ActivationData config = ((ActivationDataHolder.Companion) null).getInstance().config;
        return config != null && config.guestMode;
    }

    @Override
    public boolean isAutoActivate() {
        kotlin.Lazy<ActivationDataHolder> lazyInstance = ActivationDataHolder.instanceDelegate;
        ActivationData config = ((ActivationDataHolder.Companion) null).getInstance().config;
        return config != null && config.autoActivate;
    }

    /**
     * An empty string here means no user id is known, whether the config itself or its userId
     * field is absent.
     */
    @Override
    public String getUserId() {
        kotlin.Lazy<ActivationDataHolder> lazyInstance = ActivationDataHolder.instanceDelegate;
        ActivationData config = ((ActivationDataHolder.Companion) null).getInstance().config;
        if (config != null) {
            String value = config.userId;
            return value != null ? value : "";
        }
        return "";
    }

    @Override
    public String getAccountName() {
        kotlin.Lazy<ActivationDataHolder> lazyInstance = ActivationDataHolder.instanceDelegate;
        ActivationData config = ((ActivationDataHolder.Companion) null).getInstance().config;
        if (config != null) {
            String value = config.accountName;
            return value != null ? value : "";
        }
        return "";
    }

    /**
     * Like the other flags, testMode reads as false while the holder has no config.
     */
    @Override
    public boolean isTestMode() {
        kotlin.Lazy<ActivationDataHolder> lazyInstance = ActivationDataHolder.instanceDelegate;
        ActivationData config = ((ActivationDataHolder.Companion) null).getInstance().config;
        return config != null && config.testMode;
    }

    @Override
    public boolean isRemindable() {
        kotlin.Lazy<ActivationDataHolder> lazyInstance = ActivationDataHolder.instanceDelegate;
        ActivationData config = ((ActivationDataHolder.Companion) null).getInstance().config;
        return config != null && config.remindable;
    }
}
