// Stand-in for an internal class of the Kochava tracker SDK (not served): one tracker payload being filled: its data, its tokens, the config's filters and its consent.
package app.advertising;

import java.util.List;

import deeplink.DeepLinkAttribution;
import json.JsonMap;
import listener.ListenerTokenRecord;
import provider.ProviderTokenRecord;
import push.PushTokenRecord;
import tracking.ActionType;
import tracking.ConsentState;

/**
 * Mutable holder of one payload. Identifying values sit in data(), tokens in tokens(), and the
 * lists, maps, consent and config time in public fields that each setter assigns as given, with no
 * copy or check.
 */
public final class MarkerImpl implements Marker {
    /**
     * Created with the marker and never replaced, so data() and tokens() always hand back the same
     * objects, and writes through them land in this marker.
     */
    private final Data data = new Data();
    private final Tokens tokens = new Tokens();
    /**
     * The lists are null until assigned. A setter keeps the caller's list itself, so later changes
     * to that list show here.
     */
    public List<String> keys;
    public List<String> names;
    public List<ActionType> disabledEventTypes;
    public List<String> tags;
    public List<String> labels;
    /**
     * setLabels writes this together with labels, so after that call the flag matches those
     * labels; as a public field it can also be set on its own.
     */
    public boolean labelsStrict;
    public List<String> aliases;
    public JsonMap payload;
    public JsonMap envelope;
    public boolean consentEnabled;
    public ConsentState consent;
    /**
     * Zero until set.
     */
    public long configReceivedTime;

    public Data data() {
        return data;
    }

    public Tokens tokens() {
        return tokens;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setDisabledEventTypes(List<ActionType> disabledEventTypes) {
        this.disabledEventTypes = disabledEventTypes;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Null labels are stored as null, with the strict flag still recorded.
     */
    public void setLabels(List<String> labels, boolean strict) {
        this.labels = labels;
        this.labelsStrict = strict;
    }

    public void setAliases(List<String> aliases) {
        this.aliases = aliases;
    }

    /**
     * The maps are held by reference, like the lists.
     */
    public void setPayload(JsonMap payload) {
        this.payload = payload;
    }

    public void setEnvelope(JsonMap envelope) {
        this.envelope = envelope;
    }

    /**
     * The consent flag and the consent state are set separately; nothing here ties one to the
     * other.
     */
    public void setConsentEnabled(boolean consentEnabled) {
        this.consentEnabled = consentEnabled;
    }

    public void setConsent(ConsentState consent) {
        this.consent = consent;
    }

    public void setConfigReceivedTime(long configReceivedTime) {
        this.configReceivedTime = configReceivedTime;
    }

    /** The identifying values of the payload. */
    public static final class Data {
        /**
         * Each field keeps its Java default, null or zero, until assigned. The setters take any
         * value, including null or negative counts.
         */
        public String identifierName;
        public String deviceId;
        public String externalId;
        public int sessionCount;
        public JsonMap deviceProperties;
        public JsonMap userProperties;
        public long installTime;
        public int installCount;
        public String installSource;
        public String installId;

        public void setIdentifierName(String identifierName) {
            this.identifierName = identifierName;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setExternalId(String externalId) {
            this.externalId = externalId;
        }

        public void setSessionCount(int sessionCount) {
            this.sessionCount = sessionCount;
        }

        public void setDeviceProperties(JsonMap deviceProperties) {
            this.deviceProperties = deviceProperties;
        }

        public void setUserProperties(JsonMap userProperties) {
            this.userProperties = userProperties;
        }

        public void setInstallTime(long installTime) {
            this.installTime = installTime;
        }

        public void setInstallCount(int installCount) {
            this.installCount = installCount;
        }

        public void setInstallSource(String installSource) {
            this.installSource = installSource;
        }

        public void setInstallId(String installId) {
            this.installId = installId;
        }
    }

    /** The tokens the payload carries. */
    public static final class Tokens {
        /**
         * The tokens start null. getDeepLinkClickToken reads only deepLinkAttribution, never
         * providerClickToken or lastDeeplink.
         */
        public PushTokenRecord pushToken;
        public ListenerTokenRecord listenerToken;
        public ProviderTokenRecord providerToken;
        public DeepLinkAttribution deepLinkAttribution;
        public String lastDeeplink;
        public String providerClickToken;

        /**
         * Each token setter replaces the record outright; setting null clears it.
         */
        public void setPushToken(PushTokenRecord pushToken) {
            this.pushToken = pushToken;
        }

        public void setListenerToken(ListenerTokenRecord listenerToken) {
            this.listenerToken = listenerToken;
        }

        public void setProviderToken(ProviderTokenRecord providerToken) {
            this.providerToken = providerToken;
        }

        public void setDeepLinkAttribution(DeepLinkAttribution deepLinkAttribution) {
            this.deepLinkAttribution = deepLinkAttribution;
        }

        public void setLastDeeplink(String lastDeeplink) {
            this.lastDeeplink = lastDeeplink;
        }

        public void setProviderClickToken(String providerClickToken) {
            this.providerClickToken = providerClickToken;
        }

        /** The click token of the deep-link attribution, when there is one. */
        public String getDeepLinkClickToken() {
            // Null when no attribution is set; otherwise the attribution's value as stored, which
            // may itself be null.
            return deepLinkAttribution != null ? deepLinkAttribution.value : null;
        }
    }
}
