// Stand-in for Kochava's install-attribution listener under the short name its callers use.
package aY6;

public interface K {
    /** Receives the attribution result as JSON. */
    void onRetrievedInstallAttribution(org.json.JSONObject attribution);
}
