package app.flow;

import app.state.Resource;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The call adapter factory api.ServiceFactory adds: a method returning Flow<Resource<D>> gets a
 * FlowCallAdapter (no dispatcher) whose response body is the Resource<D> itself. Any other return
 * type gets null and is left to the next factory.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Flow.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type resourceType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(resourceType) != Resource.class || !(resourceType instanceof ParameterizedType)) {
            return null;
        }
        Type dataType = getParameterUpperBound(0, (ParameterizedType) resourceType);
        return new FlowCallAdapter<Object>(new ParameterizedTypeImpl(Resource.class, dataType), null);
    }
}
