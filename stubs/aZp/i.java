// Stand-in for Kochava's events API type under the short name its callers use.
package aZp;

public interface i {
    void send(String eventName, String eventData);
}
