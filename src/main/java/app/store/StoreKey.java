package app.store;

import androidx.lifecycle.dv_2;

public final class StoreKey<V> {
   public final dv_2 store;
   public final String key;

   public StoreKey(dv_2 store, String key) {
      this.store = store;
      this.key = key;
   }
}
