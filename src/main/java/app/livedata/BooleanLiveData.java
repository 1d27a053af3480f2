/*
 * Boolean LiveData that starts with no value unless one is passed in.
 */
package app.livedata;

public final class BooleanLiveData extends ObservableLiveData<Boolean> {

    public BooleanLiveData() {
        super(null);
    }

    public BooleanLiveData(int flags) {
        super(null);
    }

    public BooleanLiveData(Boolean value) {
        super(value);
    }
}
