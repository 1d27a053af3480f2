/*
 * Mutable int box whose toString shows the held value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class b4 implements Serializable {
    public int element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
