/*
 * Builds a message dialog from a layout, fills its title, content and buttons from the arguments,
 * shows it and returns it. In the flags bitmask, set bits replace some arguments with fixed values
 * before any view is touched. The confirm button and the cancel button each get a click listener
 * that holds the dialog and a callback.
 */
package app.dialog6;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui4.DialogFactory;
import app.ui4.ResourceUtilsKt;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;

public final class MessageDialog {
    /**
     * Flag bits: 16 keeps the layout's confirm colour, 32 shows the cancel button, and 64 allows
     * cancelling by back press or outside touch. Bit 128 drops contentGravity, 256 swaps onCancel
     * for EmptyAction.INSTANCE, and 512 sets the confirm text to R.string.our.
     */
    public static Dialog showMessage(Context parentContext,
                                     String title,
                                     String content,
                                     final kotlin.jvm.functions.Function0 onConfirm,
                                     int buttonTextColor,
                                     final Integer contentGravity,
                                     final kotlin.jvm.functions.Function0 onCancel,
                                     int flags) {
        if ((flags & 16) != 0) {
            buttonTextColor = 0;
        }

        // Back press and outside touch share one flag, so they are always enabled or disabled
        // together.
        boolean canCancel = (flags & 64) != 0;
        boolean enableCancel = (flags & 32) != 0;
        Integer gravity = (flags & 128) != 0 ? null : contentGravity;
        // When bit 256 is set, whatever onCancel was passed is ignored.
        kotlin.jvm.functions.Function0 cancelCallback = (flags & 256) != 0 ? app.dialogs.EmptyAction.INSTANCE : onCancel;
        String buttonText = null;
        if ((flags & 512) != 0) {
            buttonText = ResourceUtilsKt.getString2(R.string.our);
        }

        LayoutInflater inflater = InflaterProvider.getInflater(parentContext);
        View view = inflater.inflate(R.layout.d77, (ViewGroup) null);

        Dialog dialog = DialogFactory.createCenteredDialog(parentContext, view, false, false, false, false, false, false, 0.0f, 508);

        TextView tvTitle = (TextView) view.findViewById(R.id.kmx);
        TextView tvContent = (TextView) view.findViewById(R.id.kk0);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);

        // A null title or a null content hides its view instead of leaving an empty line.
        if (title != null) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(android.view.View.GONE);
        }

        if (content != null) {
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(android.view.View.GONE);
        }

        // Zero means keep the layout's colour, so a colour value of 0 (fully transparent) cannot
        // be applied.
        if (buttonTextColor != 0) {
            tvConfirm.setTextColor(buttonTextColor);
        }

        if (gravity != null) {
            tvContent.setGravity(gravity.intValue());
        }

        // Without flag 512, buttonText is null here and the confirm button keeps the layout's text.
        if (buttonText != null) {
            tvConfirm.setText(buttonText);
        }

        tvConfirm.setOnClickListener(new ActionClickListener(dialog, onConfirm, 0));

        // Without bit 32, the cancel button is hidden and cancelCallback is never attached to it.
        if (enableCancel) {
            tvCancel.setOnClickListener(new OptionClickListener(dialog, cancelCallback, 0));
        } else {
            tvCancel.setVisibility(android.view.View.GONE);
        }

        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);

        // The dialog is shown before it is returned, so the caller receives a visible dialog.
        dialog.show();

        return dialog;
    }
}
