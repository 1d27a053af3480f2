/*
 * Marker interface with no members, implemented by PreferenceStore.
 */
package app.prefs5;

public interface PreferenceStoreContract {

}
