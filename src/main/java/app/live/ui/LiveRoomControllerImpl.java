package app.live.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.account4.LogoutManager;
import app.account4.UserRepository;
import app.call.session2.CallManager;
import app.core3.CallScene;
import app.game.web.WebActivity;
import app.live.model.RoomSettings;
import app.live.room3.LiveRoomFragment;
import app.login.ui.LoginActivity;
import app.moment.preview.MediaPreviewActivity;
import app.privateroom.BaseRoomActivity;
import app.profile.ProfileLauncher;
import app.ui.base.BaseActivity;
import app.ui4.ToastUtil;
import appprovider.AppProvider;
import kotlin.coroutines.Continuation;
import router.LinkRouter;

import com.meldedor.videocall.lib_commons.model.GuideData;
import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;

/**
 * The AppJoint implementation of LiveRoomController: each member hands on to the screen or manager
 * of the program that does the job (profile page, media preview, web page, call start, logout, a
 * host's start-live screen).
 * Members for which the program holds no screen or state do nothing.
 */
public final class LiveRoomControllerImpl implements LiveRoomController {

    @Override
    public void bindGuide(GuideData guideData) {
    }

    @Override
    public boolean canShow(FragmentActivity fragment) {
        return false;
    }

    @Override
    public void dismiss(FragmentActivity fragment) {
    }

    /** The user from the server (UserRepository.fetchUser). */
    @Override
    public Object fetchUser(String str, Continuation<? super UserInfo> continuation) {
        return UserRepository.INSTANCE.fetchUser(str, continuation);
    }

    @Override
    public ArrayList getRoomUsers() {
        return new ArrayList();
    }

    @Override
    public void hideAll() {
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    /** The user from the memory cache or the database (UserRepository.getUser). */
    @Override
    public Object loadUser(String str, Continuation<? super UserInfo> continuation) {
        return UserRepository.INSTANCE.getUser(str, continuation);
    }

    /**
     * Opens the media preview at index contentIndex of contentList: isUpload is the upload flag, uid the owner's uid,
     * isCallShowVisible whether the call button shows, hasRelation whether the viewer has a relation, fromSource the source.
     */
    @Override
    public void openMediaPreview(Context context, Integer contentIndex, ArrayList contentList, boolean isUpload, String uid, Boolean isCallShowVisible, boolean hasRelation, String fromSource) {
        MediaPreviewActivity.Companion.start(context, contentIndex, contentList != null ? contentList : new ArrayList(), isUpload, true, uid, isCallShowVisible, hasRelation, fromSource);
    }

    @Override
    public void openTask(Context context, long taskId) {
    }

    @Override
    public void openMomentSquare(Context context) {
    }

    @Override
    public void release() {
    }

    /** The author of a moment was tapped: opens the profile of uid. */
    @Override
    public void openProfile(String uid) {
        ProfileLauncher.open(AppProvider.get(), uid, null, null, null, null, 0);
    }

    /** The chat service dropped the session (kicked, or not logged in): logs out with the given reason. */
    @Override
    public void logout(String reason) {
        LogoutManager.logout(reason, null);
    }

    @Override
    public void reset() {
    }

    @Override
    public void setCallback(RoomSettings settings) {
    }

    @Override
    public void setConfig(LoginActivity config) {
    }

    @Override
    public void setMuted(boolean z) {
    }

    /** Opens the deep link (a live moment's link). */
    @Override
    public void openLink(FragmentActivity activity, String link) {
        LinkRouter.INSTANCE.open(activity, link);
    }

    /** Starts a call to the user uid from the given scenes; extra is the call's extra data. */
    @Override
    public void startCall(FragmentActivity activity, String uid, EventScene scene, CallScene callScene, boolean flag, String extra) {
        CallManager.startCall(activity, uid, null, scene, callScene, null, 0L, null, flag, extra, 0, 0);
    }

    /** Opens the profile of the user tag. */
    @Override
    public void showGuide(FragmentActivity fragment, String tag) {
        ProfileLauncher.open(fragment, tag, null, null, null, null, 0);
    }

    @Override
    public void showNotice(Context context, String text) {
        ToastUtil.showShortToast(text);
    }

    /** A room opened by its host (a push room, BaseRoomActivity.isHostMode) shows the start-live screen over it. */
    @Override
    public void showPanel(FragmentActivity fragment) {
        if (fragment instanceof BaseRoomActivity && ((BaseRoomActivity) fragment).isHostMode) {
            fragment.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new LiveRoomFragment()).commitNowAllowingStateLoss();
        }
    }

    /** Opens the profile of the user tag. */
    @Override
    public void showReward(FragmentActivity fragment, String tag) {
        ProfileLauncher.open(fragment, tag, null, null, null, null, 0);
    }

    /** Opens the web page at url. */
    @Override
    public void openWebPage(BaseActivity activity, String url) {
        WebActivity.start(activity, url);
    }

    @Override
    public void showTip(FragmentActivity fragment, String tag) {
    }

    @Override
    public void showUser(FragmentActivity activity, String uid) {
        ProfileLauncher.open(activity, uid, null, null, null, null, 0);
    }

    @Override
    public void report(FragmentActivity activity, String uid) {
    }

    @Override
    public boolean isFragmentAdded(FragmentActivity fragment) {
        return false;
    }

    @Override
    public void onRoomResumed() {
    }

    /** A logged-out user reached a page that needs a login: logs out and back to the start, from as the reason. */
    @Override
    public void handleLoginRequired(String from) {
        LogoutManager.logout(from, null);
    }
}
