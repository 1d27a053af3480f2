/*
 * One click listener handles many screens: the constructor stores an int type and two untyped
 * objects, and onClick casts arg and target to the classes that type expects, then runs that
 * screen's action. Values 0 to 6 have their own cases, 7 and 8 sit in a nested switch, and any
 * other value falls to the external-preview branch. A wrong pairing of type and objects therefore
 * fails at click time with ClassCastException. Most branches dismiss a dialog, some only when the
 * owning activity is still running, and they call optional listeners only after a null check.
 */
package app.review;

import app.analytics.EventReporter2;
import app.login.ui.LoginActivity;
import app.ui.binding.ChatFormBinding;
import app.chat.ui3.MessageListCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.message2.UserWinRecord;
import app.live.model.UserInfo4;
import app.picture.select.PathCallback;
import app.session.BooleanConstants;
import tracking.EventTracker;
import app.ui8.UiHelper;
import unnamed.CharShift;
import app.update2.UpdateChecker;
import app.prompt.UpdatePrompt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.meldedor.videocall.live.view.FansRankHeaderView;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class DispatchingClickListener implements View.OnClickListener {
   /**
    * Its class depends on type: a callback, context, activity, dialog, text or user record.
    */
   public final Object arg;
   public final int type;
   public final Object target;

   public void onClick(View view) {
      int type = this.type;

      switch (type) {
         // Reached by every type outside 0..6.
         default:
            switch (type) {
               case 7:
                  // Type 7 reports the camera choice before the picker dialog closes.
                  PathCallback callbacks = (PathCallback)this.arg;
                  Dialog dialog = (Dialog)this.target;
                  callbacks.onPathChosen("camera");
                  dialog.dismiss();
                  break;
               case 8:
                  PictureCustomCameraActivity activity = (PictureCustomCameraActivity)this.arg;
                  Dialog cameraDialog = (Dialog)this.target;
                  int cameraCode = PictureCustomCameraActivity.b2;
                  // The selection listener is static and may be unset, so it is null-checked each
                  // time it is read.
                  OnResultCallbackListener resultListener = PictureSelectionConfig.listener;
                  if (resultListener != null) {
                     resultListener.onDismissRequested();
                  }

                  activity.dQ();
                  // The dialog is not dismissed once its activity is finishing, because its window
                  // is already being torn down.
                  if (!activity.isFinishing()) {
                     cameraDialog.dismiss();
                  }

                  OnResultCallbackListener cancelListener = PictureSelectionConfig.listener;
                  if (cancelListener != null) {
                     cancelListener.onCancel();
                  }

                  activity.dQ();
                  break;
               default:
                  // Types 9 and above, as well as negative ones, all end up here.
                  Activity previewActivity = (PictureExternalPreviewActivity)this.arg;
                  Dialog previewDialog = (Dialog)this.target;
                  int previewCode = PictureExternalPreviewActivity.cw;
                  if (!previewActivity.isFinishing()) {
                     previewDialog.dismiss();
                  }
            }
            break;
         case 0:
            String text = (String)this.arg;
            AlertDialog cancelDialog = (AlertDialog)this.target;
            int defaultCode = LoginActivity.DEFAULT_CODE;
            // Records a cancel event labelled with the dialog's text before the dialog closes.
            EventTracker.track(text, "cancel");
            cancelDialog.dismiss();
            break;
         case 1:
            MessageListCallbacks adapter = (MessageListCallbacks)this.arg;
            UserWinRecord record = (UserWinRecord)this.target;
            // Clicks are ignored when the adapter has no user-click handler.
            Function1 function1 = adapter.onUserClick;
            if (function1 != null) {
               function1.invoke(record.getUserId());
            }
            break;
         case 2:
            Context promptContext = (Context)this.arg;
            ChatFormBinding chatFormBinding = (ChatFormBinding)this.target;
            // The prompt is anchored to the chat form's mic icon.
            UiHelper.showPrompt(promptContext, chatFormBinding.micIcon);
            break;
         case 3:
            ((Function1)this.arg).invoke((Dialog)this.target);
            break;
         case 4:
            Context updateContext = (Context)this.arg;
            Dialog updateDialog = (Dialog)this.target;
            // The flag picks the enabled or disabled callback on the shared UpdateChecker
            // listener, and either one is skipped when no listener is registered.
            if (BooleanConstants.TRUE_BOOL) {
               UpdatePrompt.Callback enabledListener = UpdateChecker.listener;
               if (enabledListener != null) {
                  enabledListener.onActionEnabled(updateContext);
               }
            } else {
               UpdatePrompt.Callback disabledListener = UpdateChecker.listener;
               if (disabledListener != null) {
                  disabledListener.onActionDisabled(updateContext);
               }
            }

            // Shifts each printable ASCII character within the 33..126 range
            String encoded = "wrfcvgapqtocnaenkem";
            // The buffer length matches the literal, so each index is written exactly once.
            char[] chars = new char[19];
            int index = 0;

            while (index < 19) {
               char c = encoded.charAt(index);
               // Characters outside the 33..127 range are copied through unshifted.
               if (c > 127 || c < 33) {
                  chars[index] = c;
                  ++index;
               } else {
                  int shifted = CharShift.sumModulo(c, -33, -2, 94);
                  // A negative shift is raised by 94, so -1 becomes 93 and gives character code
                  // 126 after 33 is added.
                  if (shifted < 0) {
                     shifted += 94;
                  }

                  chars[index] = (char)(shifted + 33);
                  ++index;
               }
            }

            String decoded = new String(chars);
            // The event is reported before the dialog closes.
            EventReporter2.sendDefault(new EventReporter2(decoded), false, 3);
            updateDialog.dismiss();
            break;
         case 5:
            Dialog dialog = (Dialog)this.arg;
            Function0 function0 = (Function0)this.target;
            // The dialog closes first, so the callback runs with it already gone.
            dialog.dismiss();
            function0.invoke();
            break;
         case 6:
            UserInfo4 userInfo = (UserInfo4)this.arg;
            FansRankHeaderView fansRankHeaderView = (FansRankHeaderView)this.target;
            int defaultValue = FansRankHeaderView.DEFAULT_VALUE;
            String userId = userInfo.getUserId();
            // A user without an id triggers no callback even when a listener is set.
            if (userId != null) {
               Function1 listener = fansRankHeaderView.onHeaderItemClickListener;
               if (listener != null) {
                  listener.invoke(userId);
               }
            }
            break;
      }

   }

   /**
    * The parameter order is type, arg, target, which differs from the order the fields are
    * declared in.
    */
   public DispatchingClickListener(int type, Object arg, Object target) {
      this.type = type;
      this.arg = arg;
      this.target = target;
   }
}
