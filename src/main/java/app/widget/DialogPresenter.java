/*
 * Wraps a caller-supplied view in a centered dialog, binds its R.id.jdh child to
 * DialogButtonClickListener and shows it at once; the view must contain that child.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.dialogs.DialogButtonClickListener;
import app.ui4.DialogFactory;

import com.meldedor.videocall.R;

public final class DialogPresenter {
   public static final void showDialog(Context context, View view) {
      final Dialog dialog = DialogFactory.createCenteredDialog(context, view, false, false, false, false, false, false, 0.0F, 508);
      view.findViewById(R.id.jdh).setOnClickListener(new DialogButtonClickListener(dialog, 4));
      dialog.show();
   }
}
