/*
 * A Retrofit call-adapter factory for methods returning Call<Result2<T>>. It has the body parsed
 * as ApiResponse<T> and also passes ResponseAdapter the raw class of T. Any other return type gets
 * null, including a raw Call, a Call of something other than Result2, or a raw Result2, so
 * Retrofit tries the next factory.
 */
package app.net3

import app.flow.ParameterizedTypeImpl
import app.http.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultAdapterFactory : CallAdapter.Factory() {
    override fun get(type: Type, annotations: Array<Annotation>, retrofit: retrofit2.Retrofit): CallAdapter<*, *>? {
        return if (getRawType(type) != Call::class.java) null
        else (type as? ParameterizedType)?.let { callType ->
            getParameterUpperBound(0, callType).let { resultType ->
                if ((getRawType(resultType) == Result2::class.java) && resultType is ParameterizedType) {
                    val dataType = getParameterUpperBound(
                        0,
                        resultType as ParameterizedType,
                    )
                    ResponseAdapter(
                        ParameterizedTypeImpl(
                            ApiResponse::class.java,
                            dataType,
                        ),
                        getRawType(dataType),
                    )
                } else null
            }
        }
    }
}
