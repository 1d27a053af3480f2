/*
 * Observer that passes every value, null included, to action; observeAlways uses it with a
 * lifecycle owner.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter<T> implements Observer<T> {
    public final Function1 action;

    public ObserverAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onChanged(T t) {
        action.invoke(t);
    }
}
