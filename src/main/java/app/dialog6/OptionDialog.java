/*
 * Shows a bottom sheet of row actions (delete, copy, report, cancel) that all report to one
 * DialogActionCallbacks, and adapts it for a Callback2 user choice. Each row's listener receives
 * the callback and the dialog. The delete row gets ClickDebounceListener, so it calls onClicked,
 * dismisses, and ignores taps for 600 ms.
 */
package app.dialog6;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.list.DialogActionListener;
import app.core2.Callback2;
import app.dialogs.DialogCancelListener2;
import app.handler3.ClickListener;
import app.telemetry3.UiUtils;
import app.ui4.DialogFactory;
import app.ui8.ClickDispatcher;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;

public final class OptionDialog {
    public static final Dialog showOptionDialog(FragmentActivity activity, DialogActionCallbacks callback, boolean showCopy) {
        LayoutInflater inflater = InflaterProvider.getInflater(activity);
        View view = inflater.inflate(R.layout.dgq, (ViewGroup) null);
        // Cancels of the dialog itself go to DialogCancelListener2 with selector 1, separately
        // from the tvCancel row.
        Dialog dialog = DialogFactory.createDefaultBottomDialog(activity, view, true, 24);
        TextView tvDelete = (TextView) view.findViewById(R.id.kvf);
        View tvCopy = (TextView) view.findViewById(R.id.ks_);
        View tvReport = (TextView) view.findViewById(R.id.kra);
        View tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvDelete.setOnClickListener(new ClickDebounceListener(tvDelete, callback, dialog));
        tvCopy.setOnClickListener(new DialogActionListener(5, callback, dialog));
        tvReport.setOnClickListener(new ClickDispatcher(6, callback, dialog));
        tvCancel.setOnClickListener(new ClickListener(4, callback, dialog));
        dialog.setOnCancelListener(new DialogCancelListener2(callback, dialog, 1));
        // showCopy sets the visibility of the delete row, not the copy row; it is applied after
        // the listeners and before show.
        UiUtils.setVisibleOrGone(tvDelete, showCopy);
        dialog.show();
        return dialog;
    }

    /**
     * The block/report choice for a user (RecoDialogClick): the rows above, read as
     * ReportChoiceListener reads them (onShown = Report, onDismissed = Block), so a block calls
     * onResult and a report onError; delete is hidden, cancel calls neither. The uid is not shown.
     */
    public static Dialog showDialog(FragmentActivity activity, String uid, final Callback2 callback) {
        // The anonymous callbacks ignore their Dialog argument, and onClicked, the only method
        // ClickDebounceListener calls, is empty here.
        return showOptionDialog(activity, new DialogActionCallbacks() {
            @Override
            public void onShown(Dialog dialog) {
                callback.onError();
            }

            @Override
            public void onDismissed(Dialog dialog) {
                callback.onResult();
            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onCancel() {
            }
        }, false);
    }
}
