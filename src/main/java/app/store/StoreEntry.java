package app.store;

import androidx.lifecycle.dv_2;

public final class StoreEntry<V> {
   public final dv_2 store;
   public final String key;
   public final V defaultValue;

   public StoreEntry(dv_2 store, String key, V defaultValue) {
      this.store = store;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final Object getValue(Object owner) {
      Object value = this.store.n(this.key);
      return value == null ? this.defaultValue : value;
   }
}
