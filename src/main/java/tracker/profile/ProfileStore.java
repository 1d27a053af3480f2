// Stand-in for an internal class of the Kochava tracker SDK (not served): the install/session section of the tracker profile, kept in memory.
package tracker.profile;

import app.prefs5.PreferenceStore;
import attribution.AttributionResult;
import deeplink.DeepLinkAttribution;
import json.JsonMap;
import listener.ListenerTokenRecord;
import provider.ProviderTokenRecord;
import push.PushTokenRecord;

/**
 * Every method is synchronized on the instance, so each single read or write is seen across
 * threads; a read followed by a write is two separate locked steps, not one atomic update.
 */
public final class ProfileStore {
    public final PreferenceStore preferenceStore;
    private long installSentTime;
    private JsonMap installPayload;
    private boolean installSent;
    /**
     * Starts as a new empty AttributionResult, while the other object fields start null until a
     * setter runs.
     */
    private AttributionResult installAttribution = new AttributionResult();
    private JsonMap installResponse;
    private boolean installUpdated;
    private PushTokenRecord pushToken;
    private ListenerTokenRecord listenerToken;
    private ProviderTokenRecord providerToken;
    private DeepLinkAttribution deepLinkAttribution;
    /**
     * These three have getters and no setters in this class, so only its own code can change them.
     */
    private String lastDeeplink;
    private String installSource;
    private String providerClickToken;
    private int sessionCount;
    /**
     * ProfileDefaults.populate writes this with the createdAt value it is handed.
     */
    private long installTime;
    private int installCount;

    public ProfileStore(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public synchronized void load() {
    }

    /**
     * Stores any long as given, zero or negative included; no check is made.
     */
    public synchronized void setInstallSentTime(long installSentTime) {
        this.installSentTime = installSentTime;
    }

    public synchronized void setInstallPayload(JsonMap installPayload) {
        this.installPayload = installPayload;
    }

    public synchronized void setInstallSent(boolean installSent) {
        this.installSent = installSent;
    }

    /**
     * Passing null replaces the initial empty result with null.
     */
    public synchronized void setInstallAttribution(AttributionResult installAttribution) {
        this.installAttribution = installAttribution;
    }

    public synchronized void setInstallResponse(JsonMap installResponse) {
        this.installResponse = installResponse;
    }

    public synchronized void setInstallUpdated(boolean installUpdated) {
        this.installUpdated = installUpdated;
    }

    /**
     * Returns the stored record itself, so changes a caller makes to it happen outside this lock.
     */
    public synchronized PushTokenRecord getPushToken() {
        return pushToken;
    }

    /**
     * Null is stored as is, which makes the getter return null.
     */
    public synchronized void setPushToken(PushTokenRecord pushToken) {
        this.pushToken = pushToken;
    }

    public synchronized ListenerTokenRecord getListenerToken() {
        return listenerToken;
    }

    public synchronized void setListenerToken(ListenerTokenRecord listenerToken) {
        this.listenerToken = listenerToken;
    }

    public synchronized ProviderTokenRecord getProviderToken() {
        return providerToken;
    }

    public synchronized void setProviderToken(ProviderTokenRecord providerToken) {
        this.providerToken = providerToken;
    }

    /**
     * The deep link attribution starts null, so callers must handle a null return before one is
     * set.
     */
    public synchronized DeepLinkAttribution getDeepLinkAttribution() {
        return deepLinkAttribution;
    }

    public synchronized void setDeepLinkAttribution(DeepLinkAttribution deepLinkAttribution) {
        this.deepLinkAttribution = deepLinkAttribution;
    }

    public synchronized String getLastDeeplink() {
        return lastDeeplink;
    }

    public synchronized String getInstallSource() {
        return installSource;
    }

    public synchronized String getProviderClickToken() {
        return providerClickToken;
    }

    public synchronized int getSessionCount() {
        return sessionCount;
    }

    /**
     * Zero until setInstallTime or ProfileDefaults.populate writes it.
     */
    public synchronized long getInstallTime() {
        return installTime;
    }

    public synchronized void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public synchronized int getInstallCount() {
        return installCount;
    }
}
