/*
 * Long-click listener bound to one AboutFragment. On each long click it copies the view model's
 * current string to the clipboard and shows a toast built from a string resource.
 */
package app.dispatch;

import app.profile.edit.AboutFragment;
import kotlin.Lazy;
import app.ui.base.BaseViewModel;
import app.ui4.ClipboardHelper;
import app.ui4.ToastUtil;

import android.view.View;

import com.meldedor.videocall.R;

/**
 * Long-click handler that copies the view model's liveData value to the clipboard, then confirms
 * with a short toast.
 */
public final class CopyTextLongClickListener implements View.OnLongClickListener {
    public final AboutFragment activity;

    public CopyTextLongClickListener(AboutFragment activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        AboutFragment activity = this.activity;
        Object obj = (BaseViewModel) activity.viewModel;
        if (obj == null) {
            obj = null;
        }
        // The value is read at click time, so the clipboard gets whatever liveData holds then.
        String str = (String) ((BaseViewModel) obj).liveData.getValue();
        ClipboardHelper.copyToClipboard(activity, str);
        Lazy kotlinResults = ToastUtil.mainLooper;
        ToastUtil.showShortToast(activity.getString(R.string.q9i));
        // Returning true consumes the long click, so no plain click follows it.
        return true;
    }
}
