package adapter;

import java.util.HashMap;

/**
 * A set of payment channels added to PaySdk.adapters: init() puts the group's handlers into
 * {@link #handlers} by pay type, after which PaySdk.init starts each handler, and PayService and
 * PayOptionLogic look the handler of a pay type up here.
 */
public abstract class PayAdapterGroup {

    public final HashMap<String, PayHandler> handlers = new HashMap<>();

    /** Registers this group's handlers under their pay types. */
    public abstract void init();

    @Override
    public String toString() {
        return getClass().getSimpleName() + handlers.keySet();
    }
}
