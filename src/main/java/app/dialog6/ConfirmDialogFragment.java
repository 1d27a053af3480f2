/*
 * A fixed confirmation dialog fragment: layout d7h, 288 dp wide, content height and centred.
 * setupViews turns off cancelling, and isCancelableOnTouchOutside reports false. Its only action
 * is the tvConfirm view, which gets app.pay2.ActionClickListener with selector 2 rather than this
 * package's ActionClickListener.
 */
package app.dialog6;

import app.ui.base.BaseDialogFragment;

import app.pay2.ActionClickListener;

import com.meldedor.videocall.R;

/**
 * 确认对话框
 */
public final class ConfirmDialogFragment extends BaseDialogFragment {
    public static final int defaultValue = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.d7h;
    }

    @Override
    public final void setupViews() {
        setCancelable(false);
    }

    @Override
    public final void setupListeners() {
        android.view.View rootView = getContentView();
        // Skips wiring when there is no content view yet; a missing tvConfirm is skipped too.
        if (rootView == null) return;

        android.widget.TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(new ActionClickListener(2));
        }
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public final int getWidth() {
        return (int) app.telemetry3.UiUtils.dpToPxFloat(288);
    }

    @Override
    public final int getHeight() {
        return android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public final int getGravity() {
        return android.view.Gravity.CENTER;
    }

}
