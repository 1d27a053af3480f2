/*
 * Builds three dialog variants from inflated layouts through DialogFactory and returns them
 * unshown, so callers must call show() themselves. Each confirm button guards against double taps
 * in the same way. It makes itself unclickable, dismisses the dialog and runs its callback, then
 * posts a per-variant Runnable that re-enables it 600 ms later. The variants differ in layout, in
 * placement (centered or bottom), in how they can be cancelled, and in whether the callback runs
 * before or after dismissal.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog6.ActionClickListener;
import app.dialog6.OptionClickListener;
import app.telemetry3.UiUtils;
import app.ui4.DialogFactory;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;

public final class Dialogs {
   public static final Dialog createConfirmDialog(
      final Context context, final String title, final String message, final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm
   ) {
      final View root = InflaterProvider.getInflater(context).inflate(R.layout.dgk, null);
      final Dialog dialog = DialogFactory.createCenteredDialog(context, root, false, false, false, false, false, false, 0.0F, 508);
      // With outside touch and cancel both turned off, the confirm button is the only close path
      // this method wires.
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      final TextView titleView = (TextView)root.findViewById(R.id.kmx);
      final TextView messageView = (TextView)root.findViewById(R.id.kk0);
      final TextView confirmView = (TextView)root.findViewById(R.id.tvConfirm);
      titleView.setText(title);
      messageView.setText(message);
      // An empty or null title or message collapses its view to GONE instead of leaving a blank
      // gap, because TextUtils.isEmpty treats null as empty.
      UiUtils.setVisibleOrGone(titleView, !TextUtils.isEmpty(title));
      UiUtils.setVisibleOrGone(messageView, !TextUtils.isEmpty(message));
      confirmView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            View target = (View)confirmView;
            target.setClickable(false);
            // Here onConfirm runs before dismiss, unlike the other two variants. If it throws,
            // dismiss and the re-enable post are never reached.
            onConfirm.invoke();
            dialog.dismiss();
            // The 600 ms window keeps a second tap from firing onConfirm twice while the dialog is
            // going away.
            target.postDelayed(new ConfirmResetClickRunnable(target), 600L);
         }
      });
      return dialog;
   }

   public static final Dialog createTwoButtonDialog(
      final Context context, final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm, final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel
   ) {
      View root = InflaterProvider.getInflater(context).inflate(R.layout.d7d, null);
      final Dialog dialog = DialogFactory.createCenteredDialog(context, root, false, false, false, false, false, false, 0.0F, 508);
      // Only outside touches are disabled here; the cancelable flag is left as DialogFactory set
      // it.
      dialog.setCanceledOnTouchOutside(false);
      final TextView cancelView = (TextView)root.findViewById(R.id.in0);
      final TextView confirmView = (TextView)root.findViewById(R.id.ite);
      cancelView.setOnClickListener(new OptionClickListener(dialog, onCancel, 1));
      confirmView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            View target = (View)confirmView;
            target.setClickable(false);
            // Dismissal comes before onConfirm here, the reverse of createConfirmDialog.
            dialog.dismiss();
            onConfirm.invoke();
            target.postDelayed(new TwoButtonResetClickRunnable(target), 600L);
         }
      });
      return dialog;
   }

   public static final Dialog createCancelConfirmDialog(
      final Context context, String confirmText, final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm, final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel
   ) {
      View root = InflaterProvider.getInflater(context).inflate(R.layout.d75, null);
      // This is the bottom-anchored variant, and unlike the other two it closes on an outside
      // touch.
      final Dialog dialog = DialogFactory.createDefaultBottomDialog(context, root, false, 28);
      dialog.setCanceledOnTouchOutside(true);
      final TextView cancelView = (TextView)root.findViewById(R.id.tvCancel);
      final TextView confirmView = (TextView)root.findViewById(R.id.tvConfirm);
      confirmView.setText(confirmText);
      cancelView.setOnClickListener(new ActionClickListener(dialog, onCancel, 1));
      confirmView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            View target = (View)confirmView;
            target.setClickable(false);
            dialog.dismiss();
            onConfirm.invoke();
            target.postDelayed(new CancelResetClickRunnable(target), 600L);
         }
      });
      return dialog;
   }
}
