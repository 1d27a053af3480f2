package app.net3

import app.flow.ParameterizedTypeImpl
import app.http.ApiResponse
import app.net.call.Call
import app.net.call.CallAdapter
import app.net.call.TypeUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultAdapterFactory : CallAdapter.Factory() {
    /**
     * Only Call<Result2<T>> with a parameterized Result2 is adapted; everything else gets null.
     * The body is read as ApiResponse<T>, and T's raw class lets the callback accept missing data
     * for Any or Unit.
     */
    override fun getAdapter(type: Type, annotations: Array<Annotation>): CallAdapter<*, *>? {
        return if (TypeUtils.getRawType(type) != Call::class.java) null
        else (type as? ParameterizedType)?.let { callType ->
            TypeUtils.getParameterUpperBound(0, callType).let { resultType ->
                if ((TypeUtils.getRawType(resultType) == Result2::class.java) && resultType is ParameterizedType) {
                    val dataType = TypeUtils.getParameterUpperBound(
                        0,
                        resultType as ParameterizedType,
                    )
                    ResponseAdapter(
                        ParameterizedTypeImpl(
                            ApiResponse::class.java,
                            dataType,
                        ),
                        TypeUtils.getRawType(dataType),
                    )
                } else null
            }
        }
    }
}
