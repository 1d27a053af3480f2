/*
 * Exposes one shared EmptyInstance singleton as the EMPTY constant.
 */
package app.util4;

public interface Defaults {
    public static final EmptyInstance EMPTY = EmptyInstance.INSTANCE;

    public static final class EmptyInstance {
        public static final EmptyInstance INSTANCE = new EmptyInstance();
    }
}
