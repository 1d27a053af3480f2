/*
 * Flips a two-state toggle when button event 81924 arrives, but only while the controller is
 * resumed and a runtime permission, named by a string built from a literal, is granted. If it is
 * granted, the state flips between 0 and 1, the ImageView in the payload gets the matching icon,
 * and event 81928 reports the new state. If it is not granted, a toast is shown and the permission
 * is requested with code 5003.
 */
package app.live.ui2;

import android.view.View;
import android.widget.ImageView;

import app.crypto.StringTable;
import app.live.model.WrappedResult;
import app.log.Reporter;
import app.log.Untracked;
import unnamed.CharShift;
import app.ui4.AppLog;
import app.ui4.ResourceUtilsKt;
import app.ui4.ToastUtil;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

import live.room.base.BaseRoomController;

import org.greenrobot.eventbus.ThreadMode;

@Untracked
public final class PermissionToggleController extends BaseRoomController {
    /**
     * Starts at 0, and Math.abs(previous - 1) turns 0 into 1 and 1 into 0; any nonzero value
     * counts as on.
     */
    public int toggleState;

    public PermissionToggleController(View parent, androidx.lifecycle.LifecycleOwner parentKey) {
        super(parent, parentKey);
    }

    @Override
    public final void bindView(View parent) {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onRoomInfoChanged(LiveRoomInfo info) {
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(WrappedResult event) {
        if (event.type == 81924) {
            // resumed comes from the base controller, and events that arrive while it is false are
            // only logged and then dropped.
            if (!resumed) {
                AppLog.logInfo(StringTable.decodeText("RwujOkeDvpEqpvtqnngt"), StringTable.decodeText(" ku pqv htqpv"));
                return;
            }
            androidx.fragment.app.FragmentActivity activity = getActivity();
            char[] cs = new char[31];
            // Rotate printable ASCII characters back to decode the text.
            for (int i = 0; i < 31; i++) {
                int charAt = "cpftqkf0rgtokuukqp0TGEQTFaCWFKQ".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs[i] = (char) charAt;
            }
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, new String(cs)) == 0) {
                int previous = toggleState;
                toggleState = Math.abs(previous - 1);
                Object payload = event.payload;
                // If the payload is not an ImageView, the state still flips and is reported, and
                // only the icon is skipped.
                ImageView imageView = payload instanceof ImageView ? (ImageView) payload : null;
                if (toggleState != 0) {
                    if (imageView != null) {
                        imageView.setImageResource(R.mipmap.o4m);
                    }
                } else {
                    if (imageView != null) {
                        imageView.setImageResource(R.mipmap.o4v);
                    }
                }
                Reporter.log(new WrappedResult(81928, Boolean.valueOf(toggleState != 0)));
                return;
            }
            // toggleState stays the same on this path, so the toggle only flips on a later event
            // after the permission is granted.
            ToastUtil.showShortToast(ResourceUtilsKt.getString2(R.string.q0t));
            androidx.fragment.app.FragmentActivity requestActivity = getActivity();
            char[] cs1 = new char[31];
            for (int i = 0; i < 31; i++) {
                int charAt = "cpftqkf0rgtokuukqp0TGEQTFaCWFKQ".charAt(i);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                cs1[i] = (char) charAt;
            }
            // Request code 5003 identifies this request in the activity's permission result
            // callback.
            androidx.core.app.ActivityCompat.requestPermissions(requestActivity, new String[]{new String(cs1)}, 5003);
        }
    }
}
