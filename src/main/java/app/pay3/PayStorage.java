package app.pay3;

/**
 * The pay SDK's key-value store (the Google Play purchase key and IV are read from it). Null until
 * the SDK installs one; readers treat a missing store as empty values.
 */
public final class PayStorage {

    public static Store store;

    public interface Store {
        String getString(String key, String defaultValue);
    }

    private PayStorage() {
    }
}
