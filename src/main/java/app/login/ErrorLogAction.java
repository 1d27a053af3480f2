package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ErrorLogAction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // The error is cast and logged; a non-Throwable argument fails the cast.
        Throwable error = (Throwable) value;
        Logger.getLogger(ErrorLogAction.class.getName()).log(Level.SEVERE, error.getMessage(), error);
        return Unit.INSTANCE;
    }
}
