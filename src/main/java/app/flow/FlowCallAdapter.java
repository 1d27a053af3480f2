/*
 * Adapts a Retrofit Call into a Kotlin Flow. The response type is fixed at construction and handed
 * back to Retrofit through responseType().
 */
package app.flow;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.CallAdapter;
import retrofit2.Call;

import app.state.Resource;

import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCallAdapter<D> implements CallAdapter<Resource<D>, Flow<?>> {
    public final CoroutineDispatcher dispatcher;
    public final Type responseType;

    @Override
    public final Flow<?> adapt(Call call){
         // With a dispatcher, flowOn runs the call's flow block on that dispatcher. Without one,
         // the block runs in whatever context collects the flow.
         if(dispatcher != null){
             return FlowKt.flowOn(FlowKt.flow(new CallFlowBlock<D>(call,null)), dispatcher);
         }else {
             return FlowKt.flow(new FlowContinuation<D>(call, null));
         }
    }

    @Override
    public final Type responseType() {
        return responseType;
    }

    public FlowCallAdapter(ParameterizedTypeImpl type,CoroutineDispatcher dispatcher){
            this.responseType = type;
            this.dispatcher = dispatcher;
    }
 }
