package app.store;

import androidx.lifecycle.SavedStateHandle;

/**
 * Reads one typed value from a SavedStateHandle under a fixed key, falling back to a default
 * value.
 */
public final class StoreEntry<V> {
   public final SavedStateHandle store;
   public final String key;
   public final V defaultValue;

   public StoreEntry(SavedStateHandle store, String key, V defaultValue) {
      this.store = store;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final Object getValue(Object owner) {
      Object value = this.store.get(this.key);
      // Both a missing key and a stored null yield defaultValue. The owner argument is not used.
      return value == null ? this.defaultValue : value;
   }

   /** Property-delegate form (`val x: V by entry`) of getValue. */
   @SuppressWarnings("unchecked")
   public final V getValue(Object owner, kotlin.reflect.KProperty<?> property) {
      return (V) getValue(owner);
   }
}
