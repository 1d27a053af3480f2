/*
 * Holds the default event parameters as a JSON map, read from the shared preference store when
 * load runs, and hands that map to callers under the instance lock.
 */
package tracker.profile;

import androidx.annotation.NonNull;

import app.prefs5.PreferenceStore;
import json.JsonMap;
import json.JsonObjectMap;
import storage.PreferenceSection;

public final class EventDefaults extends PreferenceSection
{
	@NonNull
	public JsonMap defaultParameters = JsonObjectMap.create();
	
	public EventDefaults(@NonNull final PreferenceStore preferenceStore) {
		super(preferenceStore, 3);
	}
	
	// General state
	
	@Override
	public synchronized void load() {
		// This replaces the empty map that was created at construction.
		defaultParameters = ((PreferenceStore) contract).getObject("event.default_parameters", true);
	}
	
	// Event Parameters
	
	@NonNull
	public synchronized JsonMap getDefaultParameters() {
		return defaultParameters;
	}
}
