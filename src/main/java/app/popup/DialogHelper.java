package app.popup;

import android.view.View;

/** Sets the click listener of a SheetDialog's content (CallDialogHolder, SignInViewHolder). */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void setClickHandler(SheetDialog.Builder builder, View.OnClickListener listener) {
        builder.setClickListener(listener);
    }

    /** The same call under the name SignInViewHolder uses. */
    public static final class Extensions {
        private Extensions() {
        }

        public static void setOnClickListener(SheetDialog.Builder builder, View.OnClickListener listener) {
            builder.setClickListener(listener);
        }
    }
}
