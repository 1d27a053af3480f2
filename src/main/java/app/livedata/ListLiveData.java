/*
 * Holds a list as live data and appends items one at a time.
 */
package app.livedata;

import java.util.ArrayList;
import java.util.List;

public final class ListLiveData<T> extends ObservableLiveData<List<T>> {
    public final void addItem(T item) {
        List<T> list = getValue();
        if (list == null) {
            list = new ArrayList<T>();
        }
        list.add(item);
        // Setting the same list again is what notifies observers of the in-place add.
        setValue(list);
    }

    public ListLiveData(int flags) {
        super(null);
    }
}
