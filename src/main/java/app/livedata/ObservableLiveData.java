/*
 * Extends MutableLiveData with an optional starting value and helpers that register an observer
 * either tied to a lifecycle owner or, with a null owner, forever.
 */
package app.livedata;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ObservableLiveData<T> extends MutableLiveData<T> {
    private final T value;

    public ObservableLiveData() {
        this(null);
    }

    public final void observeAlways(LifecycleOwner owner, Function1<? super T, Unit> action) {
        // A forever observer stays registered until removed explicitly, since no lifecycle ends
        // it.
        if (owner == null) {
            observeForever(new ForeverObserver<>(action));
        } else {
            observe(owner, new ObserverAdapter<>(action));
        }
    }

    public final void observeNonNull(LifecycleOwner owner, Function1<? super T, Unit> action) {
        if (owner == null) {
            observeForever(new NonNullObserver<>(action));
        } else {
            observe(owner, new NonNullObserverAlt<>(action));
        }
    }

    public ObservableLiveData(T value) {
        this.value = value;
        if (value != null) {
            // setValue may only run on the main thread, so other threads post the value, which
            // arrives later on the main thread.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }
    }
}
