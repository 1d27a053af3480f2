/*
 * Describes a generic type with exactly one type argument, a raw class applied to one element
 * type, such as the response type FlowCallAdapter reports to Retrofit.
 */
package app.flow;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeImpl implements ParameterizedType {

    public final Type[] typeArguments;
    public final Type rawType;

    public ParameterizedTypeImpl(Class rawType, Type elementType) {
        this.rawType = rawType;
        this.typeArguments = new Type[]{elementType};
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public final Type getOwnerType() {
        // Null marks the type as top-level, with no enclosing owner type.
        return null;
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }
}
