/*
 * Base for loadable sources built on a ResourceLiveHolder, with four Observer channels for status,
 * data, change pairs and error results. Subclasses supply load and cancel. The static helpers
 * start an ApiCall with CoroutineStart.DEFAULT, either bound to a lifecycle owner or run in a
 * scope, and return the ApiCall. applyState writes a status to the holder's stateLive and then
 * posts it to stateObserver.
 */
package app.observe;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineStart;

import app.state.ErrorResult;
import app.state.ResourceLiveHolder;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import com.meldedor.lib.frame.network.binder.Observer;

public abstract class BaseObservable<T> {
     public final ResourceLiveHolder<T> source;
     public final Observer<ResourceLiveHolder.Status2> stateObserver;
     public final Observer<T> dataObserver;
     public final Observer<Pair<T, T>> changeObserver;
     public final Observer<ErrorResult> eventObserver;

    public BaseObservable(ResourceLiveHolder<T> source){
        this.source = source;
        this.stateObserver = new Observer();
        this.dataObserver = new Observer<>();
        this.changeObserver = new Observer<>();
        this.eventObserver = new Observer<>();
    }
    public abstract void load();

    public abstract void cancel();
    /**
     * The owner is passed through unchecked, so a null owner makes the ApiCall load with neither
     * owner nor scope.
     */
    public static BaseObservable bindLifecycle(ApiCall k,LifecycleOwner owner){
        k.observeWithOwner(owner, CoroutineStart.DEFAULT);
        return k;
    }
    public static BaseObservable observeStatic(ApiCall k,CoroutineScope scope){
        k.observeWithoutOwner(scope,CoroutineStart.DEFAULT);
        return k;
    }

    public final void addDataObserver(LifecycleOwner owner, Function1<T, Unit> block){
        this.dataObserver.observe(owner, block);
        return;
    }
    public final void addEventObserver(LifecycleOwner owner, Function1<ErrorResult, Unit> block){
        this.eventObserver.observe(owner, block);
    }
    /**
     * dispatchData and dispatchEvent register the block with a null owner, unlike the add methods,
     * which tie it to the given LifecycleOwner.
     */
    public static void dispatchData(BaseObservable observable, Function1 block){
        observable.dataObserver.observe(null, block);
    }
    public static void dispatchEvent(BaseObservable observable, Function1 block){
        observable.eventObserver.observe(null, block);
    }
    public final void applyState(ResourceLiveHolder.Status2 state){
        // stateLive is set before the post, so by the time stateObserver receives the state, the
        // holder already holds the new value.
        source.stateLive.setValue(state);
        stateObserver.post(state);
        return;
    }
}
