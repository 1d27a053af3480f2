package kotlin.jvm.internal;

import reflection.CallableDescriptor;
import reflection.PropertyAccessor;
import app.helpers.AppHelper;

/**
 * Property reference whose invoke reads the current value through get().
 */
public abstract class b9_2 extends cB_2 implements PropertyAccessor {
    public b9_2(Object receiver) {
        super(receiver);
    }

    public b9_2(Object receiver, int flags) {
        super(receiver, AppHelper.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final PropertyAccessor.Getter getGetter() {
        ((PropertyAccessor) getReflected()).getGetter();
        return null;
    }

    @Override
    public final CallableDescriptor computeReflected() {
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
