/*
 * Handles a tap on a recommended-video row. It disables the tapped view and finds the row's entity
 * through the adapter. If the adapter's player is playing and the adapter isn't compact, it enters
 * a room for a live entity when HomeTabs.hasPartyWall is set, and otherwise passes the entity to
 * RecoVideoAdapter.onItemClick. If the player isn't playing, it resumes playback and hides the
 * extra icon. Except when the missing-implementation error is thrown, ReenableClickTask makes the
 * view clickable again 600 ms later, so taps within that window are ignored.
 */
package app.chat.list;

import app.player.PlayerManager;
import app.player2.PlayerControl;
import app.session.HomeTabs;
import app.crypto.StringTable;
import app.live.ui.RoomGiftSender;
import app.ui.binding.UserItemBindingBase;
import activity.StringHelper;
import app.util.AppUtils;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

public final class RecoJoinClick implements View.OnClickListener {

    public final View view;
    public final RecoVideoAdapter feed;
    public final UserItemBindingBase binding;

    @Override
    public final void onClick(View v) {
        View anchor = this.view;
        // Disabled before any work is done, so a quick second tap can't start a second room entry
        // or item click.
        anchor.setClickable(false);
        ConstraintLayout root = this.binding.rootLayout;
        RecoVideoAdapter adapter = this.feed;
        // A null entity skips all handling, but the view is still re-enabled at the end.
        RecoVideoEntity entity = RecoVideoAdapter.findEntity(adapter, root);
        if (entity != null) {
            PlayerManager pagerAdapter = adapter.mediaSource;
            if (pagerAdapter.isPlaying()) {
                if (!adapter.compactMode) {
                    if (entity.isLivingStatus() && HomeTabs.hasPartyWall) {
                        Class<RoomGiftSender> cls = RoomGiftSender.class;
                        // AppJoint looks up the registered RoomGiftSender. When there is none, the
                        // click throws an IllegalStateException naming the interface, the
                        // re-enable task is never posted, and the view stays unclickable.
                        Object impl = AppJoint.i.i(cls);
                        if (impl == null) {
                            String message = StringHelper.appendClassName(cls, new StringBuilder("Need impl "), " interface");
                            throw new IllegalStateException(message);
                        } else {
                            RoomGiftSender rgs = (RoomGiftSender)impl;
                            // The cast requires the adapter to have been built with an Activity
                            // context.
                            Activity context = (Activity)adapter.context;
                            String decoded = StringTable.MediaHelper.decodeText("htqoakocig");
                            String uid = entity.getUid();
                            String uidOrEmpty;
                            // A null uid is replaced by the decoded fallback, so the list passed
                            // to enterRoom never holds null.
                            if (uid != null) {
                                uidOrEmpty = uid;
                            } else {
                                uidOrEmpty = StringTable.MediaHelper.decodeText("");
                            }
                            // The entity's uid goes to enterRoom as a one-element list; the other
                            // arguments are fixed values.
                            RoomGiftSender.RoomGiftSenderDefaults.enterRoom(
                                    rgs,
                                    context,
                                    null,
                                    decoded,
                                    -1,
                                    AppUtils.listOf(new String[]{uidOrEmpty}),
                                    0,
                                    null,
                                    null,
                                    null,
                                    0x1e0
                            );
                        }
                    } else {
                        RecoVideoAdapter.onItemClick(adapter, entity);
                    }
                }
            } else {
                // A null player skips the resume, but the extra icon is still hidden.
                PlayerControl player = pagerAdapter.player;
                if (player != null) {
                    player.resume();
                }
                this.binding.extraIcon.setVisibility(View.GONE);
            }
        }
        anchor.postDelayed(new ReenableClickTask(anchor), 600L);
    }

    /**
     * The layout given here is the view that each click disables and then re-enables.
     */
    public RecoJoinClick(ConstraintLayout layout, RecoVideoAdapter feed, UserItemBindingBase binding) {
        this.view = layout;
        this.feed = feed;
        this.binding = binding;
    }

    /**
     * Posted on the tapped view with a 600 ms delay; all it does is restore clickability.
     */
    private static final class ReenableClickTask implements Runnable {
        private final View view;
        public ReenableClickTask(View v) {
            this.view = v;
        }

        @Override
        public final void run() {
            this.view.setClickable(true);
        }
    }
}
