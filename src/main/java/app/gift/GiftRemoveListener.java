/*
 * Cleans up one gift slot of a LiveRoomGiftStreamerLayout when that slot's removal animation ends.
 * It hides the slot view and its children, moves the slot's animator from the position set to the
 * idle set, and clears the slot's entries. For removals not started by the user, it may also
 * message the layout.
 */
package app.gift;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collections.CollectionJoiner;

import app.dialog.callback.ViewUtils;

import com.meldedor.lib.gift.view.LiveRoomGiftStreamerLayout;
import com.meldedor.videocall.R;

public final class GiftRemoveListener implements Animator.AnimatorListener {

    /**
     * When true, the end-of-animation message to the layout is skipped even if items are queued.
     */
    public final boolean fromUser;
     public final int index;
     public final  View view;
    public final LiveRoomGiftStreamerLayout layout;
    public GiftRemoveListener(LiveRoomGiftStreamerLayout layout, int index, View view, boolean fromUser){
        this.layout = layout;
        this.index = index;
        this.view = view;
        this.fromUser = fromUser;
    }

    /**
     * Only the end event does any work. An Android Animator that is cancelled still calls
     * onAnimationEnd afterwards, so cleanup runs either way.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        LiveRoomGiftStreamerLayout win = this.layout;
        // The same index selects the animator here and serves as the key into the layout's
        // position views and flags below.
        Animator combo = CollectionJoiner.getOrNull(index,win.getAnimators());
         View view = this.view;
         View gift = view.findViewById(R.id.jsh);
        TextView sender = (TextView)view.findViewById(R.id.jsa);
        ImageView card = (ImageView)view.findViewById(R.id.jsj);
        TextView target = (TextView)view.findViewById(R.id.jsk);
        TextView combo2 = (TextView)view.findViewById(R.id.jsl);
        ViewUtils.hide(gift);
        ViewUtils.hide(sender);
        ViewUtils.makeInvisible(card);
        ViewUtils.hide(target);
        ViewUtils.hide(combo2);
        ViewUtils.makeInvisible(view);
         // combo is null when getOrNull finds no animator for this index. In that case the idle
         // and position animator collections are left as they are.
         if(combo != null){
             win.getIdleAnimators().add(combo);
             win.getPositionAnimators().remove(combo);
         }
        // The slot's entry in positionViews is dropped (keyed by the boxed position).
        win.getPositionViews().remove(Integer.valueOf(index));
        win.getPositionFlags().put(index,false);
        // Only removals not started by the user send message 1 (slot 0, no delay), and only while
        // either queue still holds items.
        if(!fromUser){
            if(win.getComboQueue().size() > 0 || win.getSelfQueue().size()> 0) {
                win.sendDelayedMessage(1, 0, 0L);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animation) {

    }
}
