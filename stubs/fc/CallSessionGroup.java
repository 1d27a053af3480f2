// Stand-in for the keyed table Jetpack Compose keeps its font-scale converters in, under the name its callers use (Compose is not on the class path).
package fc;

import java.util.HashMap;

public final class CallSessionGroup<T> {
    private final HashMap<Float, T> entries = new HashMap<>();

    public T get(float key) {
        return entries.get(key);
    }

    public void put(float key, T value) {
        entries.put(key, value);
    }
}
