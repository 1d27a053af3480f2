// Stand-in for an internal class of the Kochava tracker SDK (not served): collects the values of a tracker payload, with the config's rules for it.
package payload;

import java.util.List;

import json.JsonMap;
import json.JsonObjectMap;

public final class DefaultPayloadBuilder implements PayloadBuilder {
    private final JsonObjectMap payload = JsonObjectMap.create();
    private final JsonObjectMap envelope = JsonObjectMap.create();
    private List<?> rules;

    public synchronized void setRules(List<?> rules) {
        this.rules = rules;
    }

    public synchronized void put(String key, Object value) {
        payload.put(value, key);
    }

    public synchronized JsonMap getPayload() {
        return payload;
    }

    public synchronized JsonMap getEnvelope() {
        return envelope;
    }
}
