/*
 * Marker interface that exposes the call-request API through its inherited getter.
 */
package app.provider2;

public interface CallRequestHolder extends CallRequestProvider {
}
