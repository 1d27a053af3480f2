package app.observe;

import androidx.lifecycle.b9_2;

import app.helpers.CoroutineScopes;
import app.helpers.StartMode;

import app.state.ResourceLiveHolder;

import app.helpers.dv_2;

import kotlinx.coroutines.flow.Flow;

public final  class ApiCall<T> extends DataViewModel<T> {

        public final Flow<T> flow;
        public ApiCall(Flow<? extends T> flow,ResourceLiveHolder<T> holder){
            super(holder);
            // Unchecked cast: the flow emits only T or its subtypes, so reading elements as T
            // holds.
            this.flow = (Flow<T>) flow;
        }
        /**
         * Both observe methods return this so calls can be chained.
         */
        public final ApiCall observeWithoutOwner(dv_2 scope,StartMode mode){
            load(flow,null,scope,mode);
            return this;
        }
        public final ApiCall observeWithOwner(b9_2 owner,StartMode mode){
            // Without an owner, load gets neither owner nor scope; it does not fall back to
            // CoroutineScopes.
            if(owner == null){
                load(flow,null,null,mode);
                return this;
            }else {
                load(flow,owner, CoroutineScopes.INSTANCE,mode);
                return this;
            }
        }
}
