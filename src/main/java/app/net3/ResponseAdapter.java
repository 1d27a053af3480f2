package app.net3;

import app.flow.ParameterizedTypeImpl;
import app.http.ApiResponse;
import app.net.call.Call;
import app.net.call.CallAdapter;
import app.net.call.DeleteMomentResponse;

import java.lang.reflect.Type;

/**
 * Adapts calls whose body is an ApiResponse by wrapping each one in a ResultCall that carries the
 * declared call type.
 */
public final class ResponseAdapter implements CallAdapter<ApiResponse<?>, Call<BatchGetCommentResponse<?>>> {
    public final Class<?> callType;
    public final Type responseType;

    public ResponseAdapter(ParameterizedTypeImpl parameterizedTypeImpl, Class callType) {

        this.responseType = parameterizedTypeImpl;
        this.callType = callType;
    }

    @Override
    public final Object adapt(DeleteMomentResponse call) {
        return new ResultCall(call, this.callType);
    }

    @Override
    public final Type getResponseType() {
        return this.responseType;
    }
}
