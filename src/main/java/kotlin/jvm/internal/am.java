package kotlin.jvm.internal;

import app.util6.FunctionBase;

public interface am {
    FunctionBase<?> i();
}
