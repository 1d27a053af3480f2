/*
 * Typed wrapper over one SharedPreferences instance. It also listens for changes and forwards them
 * to registered callbacks through a Dispatcher. Every read takes the raw Object from getAll()
 * rather than a typed getter, so a CommonUtils conversion decides how a value of another stored
 * type is handled. Every write opens an editor and calls apply, which updates memory at once and
 * writes to disk in the background. All methods are synchronized on the store.
 */
package app.prefs5;

import app.dispatch.Dispatcher;
import app.dispatch.DispatcherImpl;

import json.JsonList;
import json.JsonMap;
import utils.CommonUtils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreferenceStore implements PreferenceStoreContract, SharedPreferences.OnSharedPreferenceChangeListener {

    public final SharedPreferences preferences;
    /**
     * A synchronized list, because the change callback copies it while other threads may be
     * changing it.
     */
    public final List<Callback2> pendingListeners = Collections.synchronizedList(new ArrayList<>());
    public final Dispatcher host;

    public PreferenceStore(@NonNull final SharedPreferences preferences,
                    final @NonNull Dispatcher host) {
        this.preferences = preferences;
        this.host = host;
    }

    public final synchronized @Nullable Boolean getBoolean(@NonNull final String key, @Nullable final Boolean fallback) {
        // A missing key gives null here, and that null is passed on to the converter along with
        // the fallback.
        final Object value = preferences.getAll().get(key);
        return CommonUtils.toBooleanOrDefault(value, fallback);
    }

    public final synchronized void putBoolean2(@NonNull final String key, final boolean value) {
        preferences.edit()
                .putBoolean(key, value)
                .apply();
    }

    public final synchronized @Nullable Integer getInteger(@NonNull final String key, @Nullable final Integer fallback) {
        final Object value = preferences.getAll().get(key);
        final Integer outputValue = CommonUtils.toIntOrNull(value);
        // The fallback is applied here rather than in the converter: whenever toIntOrNull returns
        // null, fallback is returned, so with fallback 0 a rejected value reads as 0.
        return outputValue != null ? outputValue : fallback;
    }

    /**
     * Argument order is value first, then key, unlike putBoolean2 and putString2, which take the
     * key first.
     */
    public final synchronized void putInt2(final int value, @NonNull final String key) {
        preferences.edit()
                .putInt(key, value)
                .apply();
    }

    /**
     * Checks one fixed key rather than a caller-supplied one; SharedPreferences.contains is true
     * whatever type is stored under it.
     */
    public final synchronized boolean contains() {
        return preferences.contains("main.device_id_original");
    }

    public final synchronized @Nullable Long getLong(@NonNull final String key, @Nullable final Long fallback) {
        final Object value = preferences.getAll().get(key);
        return CommonUtils.toLongOrDefault(value, fallback);
    }

    /**
     * Value first, then key, like putInt2.
     */
    public final synchronized void putLong2(final long value, @NonNull final String key) {
        preferences.edit()
                .putLong(key, value)
                .apply();
    }

    public final synchronized void remove2(@NonNull final String key) {
        preferences.edit()
                .remove(key)
                .apply();
    }

    public final synchronized @Nullable String getString(@Nullable final String key, @Nullable final String fallback) {
        final Object value = preferences.getAll().get(key);
        return CommonUtils.toStringOrDefault(value, fallback);
    }

    /**
     * On the SharedPreferences editor, a null value works like remove for this key.
     */
    public final synchronized void putString2(@NonNull final String key, @Nullable final String value) {
        preferences.edit()
                .putString(key, value)
                .apply();
    }

    public final synchronized @NonNull JsonMap getObject(@NonNull final String key, final boolean defaultIfError) {
        // The entry is first read as a string, and then JSON is parsed from it; defaultIfError is
        // passed to toJsonObjectOrEmpty unchanged.
        final String value = CommonUtils.toStringOrDefault(preferences.getAll().get(key), null);
        return CommonUtils.toJsonObjectOrEmpty(value, defaultIfError);
    }

    /**
     * Value first, then key; the map is stored in its toString form, which getObject later parses
     * back from a string.
     */
    public final synchronized void putObject(@NonNull final JsonMap value,
                                        @NonNull final String key) {
        preferences.edit()
                .putString(key, value.toString())
                .apply();
    }

    public final synchronized @NonNull JsonList pushMessageHistory() {
        // Reads a fixed history key and parses it the same way as getObject, with the flag set to
        // true.
        @Nullable final String jsonMapString = CommonUtils.toStringOrDefault(preferences.getAll().get("engagement.push_message_id_history"), null);
        return CommonUtils.toJsonArrayOrEmpty(jsonMapString, true);
    }

    @Override
    public final synchronized void onSharedPreferenceChanged(final @NonNull SharedPreferences prefs,
                                                       final @Nullable String key) {
        // Takes a snapshot of the listeners under the list's own lock and casts it through List<?>
        // to restore the element type. With an empty snapshot nothing is dispatched. Otherwise
        // this store, the snapshot and the possibly null key go to the dispatcher in one
        // PreferenceChangeDispatch, so the callbacks are not called directly here.
        final List<Callback2> listeners = (List<Callback2>) (List<?>) CommonUtils.copyListSynchronized(pendingListeners);
        if (listeners.isEmpty()) {
            return;
        }

        ((DispatcherImpl) host).dispatch(new PreferenceChangeDispatch(this, listeners, key));
    }

}
