/*
 * Holds reusable objects and the factory that makes new ones when none are stored.
 */
package util.pool;

import config.ConfigListener;

import java.util.ArrayList;

public class Pool implements ConfigListener {
    public interface Factory<T> {
        T create();
    }

    public final ArrayList<Object> items = new ArrayList<>();
    public final Factory<Object> factory;

    public Pool(Factory<Object> factory) {
        this.factory = factory;
    }
}
