package app.observe;

import androidx.lifecycle.b9_2;

import app.helpers.StartMode;

import app.state.ErrorResult;
import app.state.ResourceLiveHolder;

import app.util6.Pair2;

import app.util6.bH_2;

import bhC.bf_2;

import app.helpers.dv_2;

import com.meldedor.lib.frame.network.binder.Observer;

/**
 * Wraps a ResourceLiveHolder and exposes four observers: state, data, old/new change pairs and
 * error events.
 */
public abstract class BaseObservable<T> {
     public final ResourceLiveHolder<T> source;
     public final Observer<ResourceLiveHolder.Status2> stateObserver;
     public final Observer<T> dataObserver;
     public final Observer<Pair2<T, T>> changeObserver;
     public final Observer<ErrorResult> eventObserver;

    public BaseObservable(ResourceLiveHolder<T> source){
        this.source = source;
        this.stateObserver = new Observer();
        this.dataObserver = new Observer<>();
        this.changeObserver = new Observer<>();
        this.eventObserver = new Observer<>();
    }
    public abstract void load();
    /**
     * Static helpers start loading with StartMode.DEFAULT and return the same instance, so calls
     * can chain.
     */
    public static BaseObservable bindLifecycle(ApiCall k,b9_2 owner){
        k.observeWithOwner(owner, StartMode.DEFAULT);
        return k;
    }
    public static BaseObservable observeStatic(ApiCall k,dv_2 scope){
        k.observeWithoutOwner(scope,StartMode.DEFAULT);
        return k;
    }

    public final void addDataObserver(b9_2 owner, bf_2<T, bH_2> block){
        this.dataObserver.observe(owner, block);
        return;
    }
    public final void addEventObserver(b9_2 owner, bf_2<ErrorResult, bH_2> block){
        this.eventObserver.observe(owner, block);
    }
    /**
     * Static variants pass a null owner instead of a lifecycle owner.
     */
    public static void dispatchData(BaseObservable observable, bf_2 block){
        observable.dataObserver.observe(null, block);
    }
    public static void dispatchEvent(BaseObservable observable, bf_2 block){
        observable.eventObserver.observe(null, block);
    }
    /**
     * Sets the holder's state before posting it, so stateLive already holds the value when the
     * post happens.
     */
    public final void applyState(ResourceLiveHolder.Status2 state){
        source.stateLive.setState(state);
        stateObserver.post(state);
        return;
    }
}
