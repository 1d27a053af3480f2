package app.live.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import app.core3.CallScene;
import app.live.model.RoomSettings;
import app.login.ui.LoginActivity;
import app.ui.base.BaseActivity;

import com.meldedor.videocall.lib_commons.model.GuideData;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;

import java.util.ArrayList;

/**
 * Room-level contract for showing fragments and panels, loading users, and controlling mute and
 * reset.
 */
public interface LiveRoomController {
    public abstract void bindGuide(GuideData guideData);
    public abstract boolean canShow(FragmentActivity fragment);
    public abstract void dismiss(FragmentActivity fragment);
    /**
     * fetchUser and loadUser take a continuation and return Object rather than UserInfo.
     */
    public abstract Object fetchUser(String str, Continuation<? super UserInfo> continuation);

    public abstract ArrayList getRoomUsers();
    public abstract void hideAll();

    public abstract void init(Context context);
    public abstract boolean isEnabled();
    public abstract boolean isLoading();

    public abstract boolean isShowing();
    public abstract Object loadUser(String str, Continuation<? super UserInfo> continuation);

    /**
     * Two separate booleans are passed; the defaults helper below always gives false for the
     * first.
     */
    public abstract void openMediaPreview(Context context, Integer contentIndex, ArrayList contentList, boolean isUpload, String uid, Boolean isCallShowVisible, boolean hasRelation, String fromSource);

    /** Opens the anchor task of a moment being published (MomentPublishActivity's task row). */
    public abstract void openTask(Context context, long taskId);

    /** Opens the moment square, after a moment was published (MomentPublishActivity). */
    public abstract void openMomentSquare(Context context);

    public abstract void release();

    public abstract void openProfile(String uid);

    public abstract void logout(String reason);

    public abstract void reset();
    public abstract void setCallback(RoomSettings settings);
    public abstract void setConfig(LoginActivity config);
    public abstract void setMuted(boolean z);

    public abstract void openLink(FragmentActivity activity, String link);
    public abstract void startCall(FragmentActivity activity, String uid, EventScene scene, CallScene callScene, boolean flag, String extra);
    public abstract void showGuide(FragmentActivity fragment, String tag);
    public abstract void showNotice(Context context, String text);
    public abstract void showPanel(FragmentActivity fragment);
    public abstract void showReward(FragmentActivity fragment, String tag);
    public abstract void openWebPage(BaseActivity activity, String url);
    public abstract void showTip(FragmentActivity fragment, String tag);

    /** Shows the user with the given id (a moment comment's author, OtherCommentAction). */
    public abstract void showUser(FragmentActivity activity, String uid);

    /** Opens the report of the user with the given id (a moment comment's author, MomentCommentFragment). */
    public abstract void report(FragmentActivity activity, String uid);

    boolean isFragmentAdded(FragmentActivity fragment);
    /** Called when a room activity resumes. */
    void onRoomResumed();
    /** A logged-out user opened a room; from says where. */
    void handleLoginRequired(String from);
    public final class LiveRoomControllerDefaults {
        // Bits of mask select the default value for the matching argument
        public static void openMediaPreview(LiveRoomController liveRoomController, Context context, Integer contentIndex, ArrayList contentList, String uid, Boolean isCallShowVisible, boolean hasRelation, String fromSource, int mask) {
            // Bits 1, 4, 8 and 16 are never read, so context and contentList always pass through
            // unchanged.
            if ((mask & 2) != 0) {
                contentIndex = null;
            }
            if ((mask & 32) != 0) {
                uid = null;
            }
            if ((mask & 64) != 0) {
                // Unlike the nullable defaults around it, isCallShowVisible defaults to FALSE and never to
                // null.
                isCallShowVisible = Boolean.FALSE;
            }
            // Bit 128 forces true; otherwise the caller's hasRelation is used.
            boolean resolvedHasRelation = (mask & 128) != 0 ? true : hasRelation;
            if ((mask & 256) != 0) {
                fromSource = null;
            }
            // The fourth argument is always false here; the helper's hasRelation goes into the seventh slot.
            liveRoomController.openMediaPreview(context, contentIndex, contentList, false, uid, isCallShowVisible, resolvedHasRelation, fromSource);
        }
    }
}
