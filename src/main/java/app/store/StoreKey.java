package app.store;

import androidx.lifecycle.SavedStateHandle;

/**
 * Pairs a SavedStateHandle with one key. The class has no behaviour of its own.
 */
public final class StoreKey<V> {
   public final SavedStateHandle store;
   public final String key;

   public StoreKey(SavedStateHandle store, String key) {
      this.store = store;
      this.key = key;
   }
}
