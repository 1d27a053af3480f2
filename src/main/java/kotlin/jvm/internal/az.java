/*
 * Abstract base for Kotlin lambdas that stores a fixed arity and renders itself through
 * Reflection.renderLambdaToString.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public abstract class az<R> implements FunctionBase<R>, Serializable {
    private final int arity;

    public az(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
