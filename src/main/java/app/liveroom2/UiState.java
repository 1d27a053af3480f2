/*
 * UI model with a fixed viewType per subclass, 0 for the empty state and 1 for a value state, plus
 * a mutable selected flag.
 */
package app.liveroom2;

public abstract class UiState {
   public final int viewType;
   public boolean selected;

   public UiState(boolean selected, int viewType) {
      this.viewType = viewType;
      this.selected = selected;
   }

   public static final class UiStateEmpty extends UiState {
      /**
       * Shared singleton created as selected, so changing its selected flag affects every holder.
       */
      public static final UiStateEmpty INSTANCE = new UiStateEmpty();

      public UiStateEmpty() {
         super(true, 0);
      }
   }

   public static final class UiStateWithValue extends UiState {
      public int value;

      public UiStateWithValue(int value, boolean selected) {
         super(selected, 1);
         this.value = value;
      }
   }
}
