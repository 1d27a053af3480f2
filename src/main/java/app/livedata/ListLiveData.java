/*
 * List LiveData whose addItem changes the list in place, then sets the same list again so
 * observers are notified.
 */
package app.livedata;

import java.util.List;

public final class ListLiveData<T> extends ObservableLiveData<List<T>> {
    public final void addItem(T item) {
        if (getValue() != null) {
            getValue().add(item);
        }
        setValue(getValue());
    }

    public ListLiveData(int flags) {
        super(null);
    }
}
