/*
 * Stores and reads typed values in one private SharedPreferences file chosen by name at
 * construction. Each setter opens an editor, writes one key and hands it to applyEditor, which
 * reports success as soon as the change is queued. remove and clear apply their edits directly in
 * the same way.
 */
package app.storage2;

import app.storage.KeyValueStore;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps {@link SharedPreferences} behind the {@link KeyValueStore} contract. Every call falls back to
 * the default value or {@code false} when no preferences are available.
 */
public final class PrefsStore implements KeyValueStore {

    /**
     * Opened once in the constructor and shared by every call; the null checks below guard each
     * use.
     */
    public final SharedPreferences prefs;

    public PrefsStore(Context context, String prefsFileName) {
        this.prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        return prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    @Override
    public final boolean setBoolean(String key, boolean value) {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        return applyEditor(editor);
    }

    @Override
    public final int getInt(String key, int defaultValue) {
        return prefs != null ? prefs.getInt(key, defaultValue) : defaultValue;
    }

    /**
     * Watch the argument order: setBoolean, setFloat and setString take the key first, while
     * setInt, setLong and setDouble take the value first.
     */
    @Override
    public final boolean setInt(int value, String key) {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        return applyEditor(editor);
    }

    @Override
    public final long getLong(String key, long defaultValue) {
        return prefs != null ? prefs.getLong(key, defaultValue) : defaultValue;
    }

    @Override
    public final boolean setLong(long value, String key) {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        return applyEditor(editor);
    }

    @Override
    public final boolean setFloat(String key, float value) {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        return applyEditor(editor);
    }

    @Override
    public final boolean setDouble(double value, String key) {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        // Doubles are stored in their string form.
        editor.putString(key, String.valueOf(value));
        return applyEditor(editor);
    }

    @Override
    public final String getString(String key, String defaultValue) {
        if (prefs == null) return defaultValue;
        // A null result is replaced by the default, so a non-null default always yields non-null
        // text.
        String value = prefs.getString(key, defaultValue);
        return value != null ? value : defaultValue;
    }

    @Override
    public final boolean setString(String key, String value) {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        return applyEditor(editor);
    }

    @Override
    public final boolean contains(String key) {
        return prefs != null && prefs.contains(key);
    }

    @Override
    public final boolean remove(String key) {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // Returns true even when the key was absent.
        editor.apply();
        return true;
    }

    @Override
    public final boolean clear() {
        if (prefs == null) return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
        return true;
    }

    public final boolean applyEditor(SharedPreferences.Editor editor) {
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // true does not confirm that the write reached storage.
        editor.apply();
        return true;
    }
}
