/*
 * Adapts a Retrofit call into a cold Kotlin Flow that, when collected, runs the request through
 * RequestFlow and emits the unwrapped response data. The type given at construction is reported
 * back to Retrofit as the body type to convert.
 */
package app.net3;

import app.flow.ParameterizedTypeImpl;
import app.http.ApiResponse;
import retrofit2.CallAdapter;
import retrofit2.Call;

import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowAdapter<D> implements CallAdapter<ApiResponse<D>, Flow<?>> {

    public final Type responseType;
    public FlowAdapter(ParameterizedTypeImpl parameterizedTypeImpl) {
        this.responseType = parameterizedTypeImpl;
    }

    @Override
    public final Flow<?> adapt(Call call) {
        // FlowKt.flow calls the lambda on each collection, and RequestFlow.create makes a fresh
        // instance for each collector, bound to this call.
        return FlowKt.flow(new RequestFlow(call, null));
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }
}
