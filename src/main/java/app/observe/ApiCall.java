/*
 * Wraps a Flow and starts it through DataViewModel's four-argument load, with the
 * ResourceLiveHolder passed to the superclass. The observe methods differ only in the context they
 * pass. observeWithoutOwner gives a scope and no owner, while observeWithOwner gives the owner
 * with GlobalScope, or neither when the owner is null; both return this for chaining.
 */
package app.observe;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

import app.state.ResourceLiveHolder;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

public final  class ApiCall<T> extends DataViewModel<T> {

        public final Flow<T> flow;
        public ApiCall(Flow<? extends T> flow,ResourceLiveHolder<T> holder){
            super(holder);
            this.flow = (Flow<T>) flow;
        }
        public final ApiCall observeWithoutOwner(CoroutineScope scope,CoroutineStart mode){
            load(flow,null,scope,mode);
            return this;
        }
        public final ApiCall observeWithOwner(LifecycleOwner owner,CoroutineStart mode){
            if(owner == null){
                load(flow,null,null,mode);
                return this;
            }else {
                load(flow,owner, GlobalScope.INSTANCE,mode);
                return this;
            }
        }

        /** Runs the flow with neither owner nor scope, as observeWithOwner does for a null owner. */
        @Override
        public void load() {
            load(flow, null, null, CoroutineStart.DEFAULT);
        }
}
