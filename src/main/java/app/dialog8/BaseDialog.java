/*
 * Base for dialogs whose subclass supplies the content view. The constructor builds an untitled
 * Dialog, installs that view, and stretches its transparent window to the full screen size,
 * centred. isActive checks the owning context, and dismissSafely uses it so that dismiss runs only
 * while that context is still usable and the dialog is showing.
 */
package app.dialog8;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import logging.AppLogger;

import support.AppUtils;

public abstract class BaseDialog {
    public final Context context;
    public final Dialog dialog;
    public final AppLogger.LogTag log = new AppLogger.LogTag("BaseDialog");

    public BaseDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(this.context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            // createContentView is called from inside this constructor, before any subclass
            // constructor body runs; if it throws, the error is only logged and the dialog carries
            // on with no content.
            this.dialog.setContentView(createContentView());
        } catch (Exception e) {
            AppLogger.error(log, e.getMessage());
        }
        Dialog dialog = this.dialog;
        // A back press cancels the dialog; a touch outside does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(dialog.getContext(), android.R.color.transparent)));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The screen size is measured once and cached in AppUtils
        Context widthContext = dialog.getContext();
        int width;
        if (widthContext == null) {
            width = AppUtils.screenWidth;
        } else {
            width = AppUtils.screenWidth;
            // Zero means the width has not been measured yet: the first dialog reads the display
            // width and caches it, so later dialogs reuse it without asking the WindowManager.
            if (width == 0) {
                width = ((WindowManager) widthContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay().getWidth();
                AppUtils.screenWidth = width;
            }
        }
        attributes.width = width;
        Context heightContext = dialog.getContext();
        int height;
        if (heightContext == null) {
            height = AppUtils.screenHeight;
        } else {
            height = AppUtils.screenHeight;
            if (height == 0) {
                height = ((WindowManager) heightContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay().getHeight();
                AppUtils.screenHeight = height;
            }
        }
        attributes.height = height;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    public final boolean isActive() {
        if (this.context == null) {
            return false;
        }
        // A non-Activity context has no finishing or destroyed state to check, so it counts as
        // active.
        if (!(this.context instanceof Activity)) {
            return true;
        }
        if (((Activity) this.context).isFinishing()) {
            return false;
        }
        return !((Activity) this.context).isDestroyed();
    }

    public final void dismissSafely() {
        if (isActive() && this.dialog != null) {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
    }

    public abstract View createContentView();
}
