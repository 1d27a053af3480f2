package tracking;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import storage.QueueChangedAction;

/**
 * A tracker queue kept in the private shared preferences named by the caller (one file per queue,
 * e.g. "com.kochava.tracker.tracker.profile.events_queue"), as one JSON array of texts.
 */
public final class TrackerQueue implements Tracker, Tracker.Storage {
    private static final String KEY = "queue";

    private final SharedPreferences prefs;
    private final List<String> items = new ArrayList<>();
    private final List<TrackingListener> listeners = new CopyOnWriteArrayList<>();

    /** The options are the instance's (tracker.profile.ProfileManager passes them); the queue does not read them. */
    public TrackerQueue(Context context, Object options, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        try {
            JSONArray array = new JSONArray(prefs.getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
        } catch (JSONException e) {
            // A damaged file starts an empty queue.
            items.clear();
        }
    }

    @Override
    public Storage getStorage() {
        return this;
    }

    @Override
    public synchronized String peek() {
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public synchronized int length() {
        return items.size();
    }

    @Override
    public void remove() {
        synchronized (this) {
            if (items.isEmpty()) {
                return;
            }
            items.remove(0);
            save();
        }
        notifyListeners(QueueChangedAction.Remove);
    }

    /** Moves the head text (the payload just tried) to the tail; the payload itself is not stored again. */
    @Override
    public void requeue(Object payload) {
        synchronized (this) {
            if (items.isEmpty()) {
                return;
            }
            items.add(items.remove(0));
            save();
        }
    }

    @Override
    public void clear() {
        synchronized (this) {
            items.clear();
            save();
        }
        notifyListeners(QueueChangedAction.RemoveAll);
    }

    @Override
    public void addListener(TrackingListener listener) {
        listeners.add(listener);
    }

    private void save() {
        prefs.edit().putString(KEY, new JSONArray(items).toString()).apply();
    }

    private void notifyListeners(QueueChangedAction action) {
        for (TrackingListener listener : listeners) {
            listener.onQueueChanged(action);
        }
    }
}
