package listener;

import android.content.DialogInterface;

import app.content.ContentGridFragment;
import com.meldedor.videocall.lib_commons.widget.AnimEffectView;
import pay.base.BasePayActivity;

/**
 * Dismiss listener that cleans up after a dialog, by kind: 2 is the progress dialog of
 * BasePayActivity.showProgressDialog (once it is dismissed the page forgets it, so the next showProgressDialog builds
 * a new one), 3 is the content popup of ProfileSettingsFragment (its ContentGridFragment panel is released), 6 is the
 * decoration preview of DecorationPreviewAction (its AnimEffectView stops and is released).
 */
public final class BindingDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public BindingDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 2 && target instanceof BasePayActivity) {
            ((BasePayActivity) target).progressDialog = null;
        } else if (kind == 3 && target instanceof ContentGridFragment) {
            ((ContentGridFragment) target).onRelease();
        } else if (kind == 6 && target instanceof AnimEffectView) {
            AnimEffectView view = (AnimEffectView) target;
            view.stopAnimation();
            view.release();
        }
    }
}
