package app.chat.list;

import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.crypto.StringTable;
import app.dialog6.DialogActionCallbacks;
import app.dialogs.DialogConfig;
import app.game.web.WebActivity;
import app.game.web.WebActivity.WebLauncher;
import app.picture.select.PictureSelectActivity;
import app.picture.select.RemoteImageTask;
import app.tasks.BackgroundExecutor;
import app.ui.binding.ChatFormBinding;
import app.ui8.UiHelper;
import utils.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;

import java.io.File;

// Shared click handler; the action index selects how target and payload are used.
public final class DialogActionListener implements View.OnClickListener {
    /**
     * The types of target and payload depend on action. A mismatch fails with ClassCastException
     * at click time.
     */
    public final Object target;
    public final int action;
    public final Object payload;

    public DialogActionListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                ContentImageAdapter adapter = (ContentImageAdapter) this.target;
                BaseAdapter.ItemHolder holder = (BaseAdapter.ItemHolder) this.payload;
                // Uses the holder's current adapter position, not its bind-time one, so earlier
                // removals don't hit the wrong entry.
                adapter.getData().remove(holder.getAdapterPosition());
                adapter.notifyDataSetChanged();
                return;
            case 1:
                Handler handler = UiHelper.mainHandler;
                UiHelper.showPrompt((Context) this.target, ((ChatFormBinding) this.payload).micIcon);
                return;
            case 2:
                WebLauncher.start((FragmentActivity) this.target, WebActivity.HOST_NOTICE_URL, false, EventScene.BecomeAnchorGuide.name(), null, null, 52);
                ((Dialog) this.payload).dismiss();
                return;
            case 3:
                Dialog dialog = (Dialog) this.target;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.payload;
                // Dismissed first, so the callback always receives a closed dialog.
                dialog.dismiss();
                callback.invoke(dialog);
                return;
            case 4:
                Context context = (Context) this.target;
                DialogConfig config = (DialogConfig) this.payload;
                // Fixed prefix plus this app's package name.
                Uri uri = Uri.parse(StringTable.decodeText("rcemcig<") + context.getPackageName());
                Intent intent = new Intent(StringTable.decodeText("cpftqkf0ugvvkpiu0cevkqp0OCPCIGaQXGTNC[aRGTOKUUKQP"), uri);
                // FLAG_ACTIVITY_NEW_TASK. Needed because the context may not be an Activity.
                intent.addFlags(268435456);
                // FLAG_ACTIVITY_CLEAR_TASK. It only takes effect together with NEW_TASK.
                intent.addFlags(32768);
                // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS.
                intent.addFlags(8388608);
                // FLAG_ACTIVITY_NO_HISTORY.
                intent.addFlags(1073741824);
                context.startActivity(intent);
                // With keepOpen set, or no dialog recorded, the dialog stays up.
                if (!config.keepOpen) {
                    Dialog currentDialog = config.dialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                }
                // Reached only if startActivity returned without throwing.
                EventReporter2.sendDefault(new EventReporter2(StringTable.decodeText("rgtokuukqpavwtpqpapqvkegaenkem")), false, 3);
                return;
            case 5:
                DialogActionCallbacks callbacks = (DialogActionCallbacks) this.target;
                Dialog otherDialog = (Dialog) this.payload;
                // Notified before dismissal, while the dialog is still showing.
                callbacks.onShown(otherDialog);
                otherDialog.dismiss();
                return;
            case 6:
                PictureSelectActivity pictureSelectActivity = (PictureSelectActivity) this.target;
                PictureDialog currentDialog2 = (PictureDialog) this.payload;
                // Dismissal is skipped once the activity is finishing.
                if (!pictureSelectActivity.isFinishing()) {
                    currentDialog2.dismiss();
                }
                return;
            case 7:
                PictureCustomCameraActivity pictureCustomCameraActivity = (PictureCustomCameraActivity) this.target;
                PictureDialog currentDialog3 = (PictureDialog) this.payload;
                if (!pictureCustomCameraActivity.isFinishing()) {
                    currentDialog3.dismiss();
                }
                // Settings are opened after the dialog has closed.
                CommonUtils.openAppSettings(pictureCustomCameraActivity);
                pictureCustomCameraActivity.bC = true;
                return;
            // Every action outside 0..7 lands here, not only 8.
            default:
                PictureExternalPreviewActivity pictureExternalPreviewActivity = (PictureExternalPreviewActivity) this.target;
                PictureDialog currentDialog4 = (PictureDialog) this.payload;
                // The scheme is checked before fj() runs.
                boolean isHttp = MediaHelper.isHttpUrl(pictureExternalPreviewActivity.b4);
                pictureExternalPreviewActivity.fj();
                if (isHttp) {
                    // Remote images go to the background executor. Local paths are handled inline
                    // below.
                    BackgroundExecutor.execute(new RemoteImageTask(pictureExternalPreviewActivity));
                } else {
                    try {
                        if (MediaHelper.isContentUri(pictureExternalPreviewActivity.b4)) {
                            pictureExternalPreviewActivity.gd(MediaHelper.isContentUri(pictureExternalPreviewActivity.b4) ? Uri.parse(pictureExternalPreviewActivity.b4) : Uri.fromFile(new File(pictureExternalPreviewActivity.b4)));
                        } else {
                            pictureExternalPreviewActivity.fE();
                        }
                    } catch (Exception e2) {
                        // Any failure on a local path shows a throttled toast with the exception
                        // message, then calls dq().
                        CommonUtils.showThrottledToast(pictureExternalPreviewActivity, pictureExternalPreviewActivity.getString(R.string.hrx) + "\n" + e2.getMessage());
                        pictureExternalPreviewActivity.dq();
                        e2.printStackTrace();
                    }
                }
                // The dialog closes after either branch unless the activity is finishing.
                if (!pictureExternalPreviewActivity.isFinishing()) {
                    currentDialog4.dismiss();
                }
                return;
        }
    }
}
