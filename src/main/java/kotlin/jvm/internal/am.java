/*
 * An interface whose single method returns a FunctionBase.
 */
package kotlin.jvm.internal;

import kotlin.jvm.internal.FunctionBase;

public interface am {
    FunctionBase<?> i();
}
