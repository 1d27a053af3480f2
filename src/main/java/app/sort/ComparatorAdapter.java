/*
 * Adapts a Kotlin two-argument function to java.util.Comparator. The function must return a
 * Number, which is narrowed with intValue.
 */
package app.sort;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {

    public final Function2 comparison;
    public final int kind;

    @Override
    public final int compare(Object p0, Object p1) {
        // Both branches call the function in the same way, so kind does not change the result.
        switch (kind) {
            case 0: {
                Object result = comparison.invoke(p0, p1);

                return ((Number) result).intValue();
            }

            default: {
                Object result = comparison.invoke(p0, p1);

                return ((Number) result).intValue();
            }
        }
    }

    public ComparatorAdapter(Function2 comparison, int kind) {
        this.kind = kind;
        this.comparison = comparison;
    }
}
