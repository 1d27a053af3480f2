/*
 * Integer LiveData that starts with no value unless one is passed in.
 */
package app.livedata;

public final class IntLiveData extends ObservableLiveData<Integer> {

    public IntLiveData() {
        super(null);
    }

    public IntLiveData(int flags) {
        super(null);
    }

    public IntLiveData(Integer value) {
        super(value);
    }
}
