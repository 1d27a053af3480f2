/*
 * Room view controller that records the signed-in user when it is created and gets an
 * activity-scoped RoomListViewModel when its view is bound. Once bound, it subscribes a
 * GameStatusHandler to the game event hub using the activity's lifecycle scope. hideGameResult
 * clears the view model's pages by emitting an empty list, while detach, room info changes and
 * loadNextQuestion have no effect.
 */
package app.live;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.flow3.NotifyHub;
import app.helpers.AppHelper;
import app.mapper.EventMapper;
import live.room.base.BaseRoomController;
import app.privateroom2.RoomListViewModel;
import app.status2.UserSessionManager;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo;

public final class RoomViewHolder extends BaseRoomController {
    /**
     * Snapshot of the user at construction; the final field is never refreshed if the session user
     * changes.
     */
    public final UserInfo userInfo;
    /**
     * 0 when no user is signed in at construction.
     */
    public final long uid;
    public RoomListViewModel viewModel;

    public RoomViewHolder(final View itemView, final LifecycleOwner owner) {
        super(itemView, owner);
        UserSessionManager.INSTANCE.getClass();
        UserInfo currentUser = UserSessionManager.INSTANCE.getUserInfo();
        this.userInfo = currentUser;
        this.uid = currentUser != null ? currentUser.getUidInt() : 0L;
    }

    @Override
    public final void bindView(View view) {
        // Scoped to the activity, so other users of the same activity share this view model
        // instance.
        this.viewModel = new ViewModelProvider(getActivity()).get(RoomListViewModel.class);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onRoomInfoChanged(LiveRoomInfo newroominfo) {
    }

    /** Loads the next guess-game question, leaving out excludeUids; no loader is shown, so this does nothing yet. */
    public final void loadNextQuestion(java.util.Set<String> excludeUids) {
    }

    /** Hides the fun game's result entries again (PrivateRoomEventHandler, 3 s after the game ends): an empty result list. */
    public final void hideGameResult(app.privateroom4.FunGamePlayInfo info) {
        // viewModel stays null until bindView runs, so an earlier call does nothing.
        if (viewModel != null) {
            viewModel.getPagesState().emit(new java.util.ArrayList<>());
        }
    }

    @Override
    public final void onViewBound() {
        NotifyHub hub = EventMapper.gameFlowMapper;
        // The handler is given the activity's lifecycle scope rather than one of this controller.
        androidx.lifecycle.LifecycleCoroutineScope scope = AppHelper.getLifecycleScope(getActivity());
        hub.notifyModule(new GameStatusHandler(this), scope);
    }
}
