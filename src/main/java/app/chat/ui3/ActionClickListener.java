/*
 * Routes a click to one of eight behaviours, chosen by the integer type given at construction. One
 * listener class therefore serves chat user taps, adapter selection changes, dialog buttons, a
 * payment tracking dialog, header item taps and a picture selector's settings prompt. The two
 * Object fields hold the collaborators for the chosen branch. They are cast to concrete types only
 * when the click arrives, so a mismatched pair fails with ClassCastException at click time, not at
 * construction.
 */
package app.chat.ui3;

import app.util.AppUtils;
import app.chat.list.CoinProductAdapter;
import app.ui.binding.ItemLayoutBinding;
import app.live.model.UserInfo4;
import app.pay.PayInfo;
import app.picture.select.PathCallback;
import utils.CommonUtils;
import app.crypto.StringTable;

import android.app.Dialog;
import android.view.View;

import com.meldedor.videocall.lib_commons.model.NimChatUserInfo;
import com.meldedor.videocall.live.view.FansRankHeaderView;
import com.luck.picture.lib.PictureSelectorActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 select a matching case; any other value falls through to the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                MessageListCallbacks owner = (MessageListCallbacks) first;
                NimChatUserInfo userInfo = (NimChatUserInfo)second;
                // A null listener means the click is ignored. A null userInfo passes null instead
                // of a uid.
                kotlin.jvm.functions.Function1 onUserClick = owner.onUserClick;
                if (onUserClick != null) {
                    onUserClick.invoke(userInfo != null ? userInfo.getUid() : null);
                }
                return;
            }
            case 1: {
                CoinProductAdapter owner = (CoinProductAdapter) first;
                ItemLayoutBinding binding = (ItemLayoutBinding) second;
                // The previous index is kept so that both the deselected row and the newly
                // selected row rebind. For example, an old value of 2 and a tag of 5 notify rows 2
                // and 5. A repeat tap on row 5 notifies row 5 twice. The tag must hold an Integer,
                // or the cast fails.
                int old = owner.selectedIndex;
                owner.selectedIndex = (Integer) binding.dividerView.getTag();
                owner.notifyItemChanged(old);
                owner.notifyItemChanged(owner.selectedIndex);
                return;
            }
            case 2: {
                ((kotlin.jvm.functions.Function1) first).invoke((Dialog) second);
                return;
            }
            case 3:
                PayInfo payInfo = (PayInfo) first;
                Dialog dialog3 = (Dialog)second;
                // Sends a batch tracking event that carries payInfo.name and payInfo.token in
                // their argument slots, then closes the dialog.
                AppUtils.trackBatchEvent(
                        StringTable.decodeText("tgvtkgxgarcig"),
                        StringTable.decodeText("tgvtkgxgarcigauweeguu"),
                        null, null, null, null, null,
                        null, null, null, null, null, payInfo.name, null, null, payInfo.token, null, null, null, null, null, null,
                        null, null, 16740348);
                dialog3.dismiss();
                return;
            case 4: {
                UserInfo4 userInfo = (UserInfo4)first;
                FansRankHeaderView headerView = (FansRankHeaderView)second;

                int userId = FansRankHeaderView.DEFAULT_VALUE;
                String id = userInfo.getUserId();

                // A click reaches the header's listener only when the user id is non-null and the
                // listener is set.
                if ((id != null ? id : null) != null) {
                    kotlin.jvm.functions.Function1 onClick = headerView.onHeaderItemClickListener;
                    if (onClick != null) {
                        onClick.invoke(id);
                    }
                }
                return;
            }
            case 5: {
                Dialog dialog =  (Dialog)first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)second;
                // The dialog closes before the action runs, so the action always finds it
                // dismissed.
                dialog.dismiss();
                action.invoke();
                return;
            }
            case 6: {
                PathCallback callback =  (PathCallback)first;
                Dialog dialog =  (Dialog)second;
                // Hands the fixed path "atlas" to the callback before closing the dialog.
                callback.onPathChosen("atlas");
                dialog.dismiss();
                return;
            }
            default: {
                PictureSelectorActivity selector = (PictureSelectorActivity) first;
                Dialog dialog = (Dialog)second;
                int selectorCode = PictureSelectorActivity.fE;

                // Dismiss is skipped while the activity is finishing. App settings still open
                // either way, and fj is set afterwards.
                if (!selector.isFinishing()) {
                    dialog.dismiss();
                }

                CommonUtils.openAppSettings(selector);
                selector.fj = true;
                return;
            }
        }
    }


    /**
     * The value of n decides which types the other two arguments must have. For type 5, callback
     * must be a Dialog and dialog a Function0, the reverse of type 6.
     */
    public ActionClickListener(int n, Object callback, Object dialog) {
        this.type = n;
        this.first = callback;
        this.second = dialog;
    }
}
