package app.login;

import app.util6.Unit;
import codec.Function0;

/**
 * A no-op callback that ignores its call and always returns Unit.INSTANCE.
 */
public final class ReturnUnitFunctionAlt implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
