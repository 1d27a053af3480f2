/*
 * Serves several dialog and list screens with one click listener. The action fixed at construction
 * chooses the behaviour, and target and payload are cast to whatever that action expects. Its
 * actions remove a list item, show a prompt anchored on the mic icon, open a web page, dismiss a
 * dialog and then run a callback, open a settings screen with an analytics event, or notify dialog
 * callbacks. Actions that close a dialog do so in a fixed order relative to their other work.
 */
package app.chat.list;

import app.analytics.EventReporter2;
import app.crypto.StringTable;
import app.dialog6.DialogActionCallbacks;
import app.dialogs.DialogConfig;
import app.game.web.WebActivity;
import app.game.web.WebActivity.WebLauncher;
import app.ui.binding.ChatFormBinding;
import app.ui8.UiHelper;
import yJ.ItemHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.meldedor.videocall.lib_commons.model.pay.EventScene;

// Shared click handler; the action index selects how target and payload are used. Actions other
// than 0..5 do nothing.
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Untyped, so a target or payload of the wrong type for the action only fails, with a
     * ClassCastException, when the view is clicked.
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
                ItemHolder holder = (ItemHolder) this.payload;
                // The position is read at click time rather than bind time, so it stays correct
                // after earlier removals. notifyDataSetChanged then redraws the whole list.
                adapter.getData().remove(holder.getAdapterPosition());
                adapter.notifyDataSetChanged();
                return;
            case 1:
                Handler handler = UiHelper.mainHandler;
                UiHelper.showPrompt((Context) this.target, ((ChatFormBinding) this.payload).micIcon);
                return;
            case 2:
                // The dialog in the payload is dismissed only after the web page has been started.
                WebActivity.start((FragmentActivity) this.target, WebActivity.HOST_NOTICE_URL, true, EventScene.BecomeAnchorGuide.name());
                ((Dialog) this.payload).dismiss();
                return;
            case 3:
                Dialog dialog = (Dialog) this.target;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.payload;
                // The dialog is dismissed first, so the callback always receives an already
                // dismissed dialog.
                dialog.dismiss();
                callback.invoke(dialog);
                return;
            case 4:
                Context context = (Context) this.target;
                DialogConfig config = (DialogConfig) this.payload;
                // The URI is a StringTable prefix followed by this app's package name, and the
                // intent action also comes from StringTable.
                Uri uri = Uri.parse(StringTable.decodeText("rcemcig<") + context.getPackageName());
                Intent intent = new Intent(StringTable.decodeText("cpftqkf0ugvvkpiu0cevkqp0OCPCIGaQXGTNC[aRGTOKUUKQP"), uri);
                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it. The other three
                // flags keep the launched screen out of recents and history.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                context.startActivity(intent);
                // The dialog stays open when keepOpen is set. Otherwise config.dialog is
                // dismissed, and a null dialog is skipped.
                if (!config.keepOpen) {
                    Dialog currentDialog = config.dialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                }
                // The event is sent whether or not the dialog was closed.
                EventReporter2.sendDefault(new EventReporter2(StringTable.decodeText("rgtokuukqpavwtpqpapqvkegaenkem")), false, 3);
                return;
            case 5:
                DialogActionCallbacks callbacks = (DialogActionCallbacks) this.target;
                Dialog otherDialog = (Dialog) this.payload;
                // Callbacks see the dialog before it is dismissed.
                callbacks.onShown(otherDialog);
                otherDialog.dismiss();
                return;
        }
    }
}
