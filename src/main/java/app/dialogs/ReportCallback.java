/*
 * A StatusCallback that BlockClickListener adds to BlockListManager's list. On either outcome it
 * removes itself from that list, so it reacts to one result. onError shows one of two toasts
 * depending on flag. When flag is true it also records targetId in BlockedUsers.ids and logs a bus
 * event with code 12291 and that id.
 */
package app.dialogs;

import app.ui4.ToastUtil;
import app.account4.BlockListManager;
import app.account4.StatusCallback;
import app.call.model.VisibilityEventGroup;
import app.log.Reporter;
import app.ui4.AppLogs;
import app.upload.ViewStyles;
import kotlin.ResultKt;
import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.Set;

public final class ReportCallback implements StatusCallback {
    /**
     * The user id recorded and logged when onError is called with flag true.
     */
    public final String targetId;

    public ReportCallback(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public final void onSuccess(String key, ArrayList values, boolean flag) {
        BlockListManager.INSTANCE.getClass();
        // Removing itself here means success has no other effect besides unregistering.
        BlockListManager.INSTANCE.getBlockCallbacks().remove(this);
    }

    @Override
    public final void onError(String key, ArrayList values, boolean flag) {
        BlockListManager.INSTANCE.getClass();
        BlockListManager.INSTANCE.getBlockCallbacks().remove(this);
        // flag picks between the two toast strings.
        if (flag) {
            kotlin.Lazy looper = ToastUtil.mainLooper;
            ToastUtil.showShortToast(ViewStyles.INSTANCE.getString3(R.string.hv9));
        } else {
            kotlin.Lazy looper = ToastUtil.mainLooper;
            ToastUtil.showShortToast(ViewStyles.INSTANCE.getString3(R.string.hlp));
        }
        if (flag) {
            Set ids = BlockedUsers.ids;
            String id = this.targetId;
            // BlockedUsers.ids is a Set, so adding an id that is already present changes nothing,
            // although the bus event is still logged.
            ids.add(id);
            Reporter reporter = Reporter.INSTANCE;
            Reporter.logEvent(new VisibilityEventGroup.BusEvent(12291, id));
        }
    }
}
