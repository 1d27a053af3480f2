/*
 * String LiveData that starts with no value.
 */
package app.livedata;

public final class StringLiveData extends ObservableLiveData<String> {

    public StringLiveData() {
        super(null);
    }

    public StringLiveData(int flags) {
        super(null);
    }
}
