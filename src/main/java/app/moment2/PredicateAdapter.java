/*
 * Wraps a Kotlin one-argument function as a Predicate; test casts the result to Boolean and
 * unboxes it, so null or non-Boolean results throw.
 */
package app.moment2;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {

    public final Function1 predicate;

    @Override
    public final boolean test(Object item) {
        Object result = this.predicate.invoke(item);

        return ((Boolean) result).booleanValue();
    }

    public PredicateAdapter(Function1 matcher) {
        this.predicate = matcher;
    }
}
