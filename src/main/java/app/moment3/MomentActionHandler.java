/*
 * Routes feed actions for a MomentFragment host. Share and author taps go to the
 * LiveRoomController implementation looked up through AppJoint, and comment taps launch a
 * DeleteMoment coroutine in the host's view model scope.
 */
package app.moment3;

import activity.StringHelper;

import app.crypto.StringTable;
import kotlinx.coroutines.BuildersKt;
import app.live.ui.LiveRoomController;
import app.moment2.DeleteMoment;
import app.moment2.MomentFeedViewModel;
import app.square.ui.MomentActionListener;

import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.videocall.data.model.moment.MomentData;
import com.meldedor.videocall.data.model.user.UserInfo;

public final class MomentActionHandler implements MomentActionListener {
    public MomentActionHandler(MomentFragment freshFragment) {
        this.host = freshFragment;
    }

    @Override
    public final void onMomentShare(MomentData moment) {
        AppJoint.Companion.getClass();
        // The lookup runs on every call; with no implementation registered the method throws
        // IllegalStateException and nothing is shown.
        LiveRoomController service = (LiveRoomController) AppJoint.i.i(LiveRoomController.class);
        if (service == null) {
            throw new IllegalStateException(StringHelper.appendClassName(LiveRoomController.class, new StringBuilder("Need impl "), " interface").toString());
        }
        String uid = moment.getUidString();
        service.showReward(host.getActivity(), uid);
    }

    @Override
    public final void onAuthorClick(MomentData moment) {
        // Nothing happens while the host has no view model.
        if (host.viewModel != null) {
            UserInfo userInfo = moment.getUserInfo();
            String session = null;
            if (userInfo != null) {
                session = userInfo.getUidString();
            }
            // Absent user info or uid becomes an empty string, so openProfile always receives a
            // non-null argument.
            if (session == null) {
                session = new String(new char[0]);
            }
            AppJoint.Companion.getClass();
            LiveRoomController service = (LiveRoomController) AppJoint.i.i(LiveRoomController.class);
            if (service == null) {
                throw new IllegalStateException(StringHelper.appendClassName(LiveRoomController.class, new StringBuilder("Need impl "), " interface").toString());
            }
            service.openProfile(session);
        }
    }

    @Override
    public final void onCommentClick(MomentData moment) {
        MomentFeedViewModel freshViewModel = host.viewModel;
        // Does nothing without a view model; otherwise the coroutine runs in the view model's
        // scope with an empty context and default start, so it is cancelled when that view model
        // is cleared.
        if (freshViewModel != null) {
            long momentId = moment.getMomentId();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(freshViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteMoment(momentId, freshViewModel, null));
        }
    }

    /**
     * Set once in the constructor; the handlers read its view model and activity at call time, so
     * they see whatever the fragment holds then.
     */
    public final MomentFragment host;
}
