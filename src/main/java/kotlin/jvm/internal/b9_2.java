/*
 * Base for references to zero-argument properties: the reference serves as its own reflected form,
 * and invoking it returns get().
 */
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;
import app.helpers.AppHelper;

public abstract class b9_2 extends PropertyReference implements KProperty0 {
    public b9_2(Object receiver) {
        super(receiver);
    }

    /**
     * Keeps the receiver, while owner, name, signature and flags 1 are fixed to AppHelper's
     * classSimpleName getter.
     */
    public b9_2(Object receiver, int flags) {
        super(receiver, AppHelper.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final KProperty0.Getter getGetter() {
        ((KProperty0) getReflected()).getGetter();
        return null;
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
