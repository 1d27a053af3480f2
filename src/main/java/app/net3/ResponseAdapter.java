/*
 * Adapts a Retrofit call into a Call of Result2 by wrapping it in a ResultCall together with the
 * class given at construction. The stored parameterized type is reported to Retrofit as the body
 * type to convert.
 */
package app.net3;

import app.flow.ParameterizedTypeImpl;
import app.http.ApiResponse;
import retrofit2.Call;
import retrofit2.CallAdapter;

import java.lang.reflect.Type;

public final class ResponseAdapter implements CallAdapter<ApiResponse<?>, Call<Result2<?>>> {
    public final Class<?> callType;
    public final Type responseType;

    public ResponseAdapter(ParameterizedTypeImpl parameterizedTypeImpl, Class callType) {

        this.responseType = parameterizedTypeImpl;
        this.callType = callType;
    }

    @Override
    public final Call<Result2<?>> adapt(Call call) {
        return new ResultCall(call, this.callType);
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }
}
