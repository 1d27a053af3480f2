/*
 * Marker interface exposing the CallRepository through its inherited getter.
 */
package app.provider2;

public interface RepositoryHolder extends RepositoryProvider {
}
