/*
 * Resolves the tapped row's item from its root layout through the adapter, so the handler acts on
 * whatever item the row holds at click time. Nothing is reported or followed when no item is
 * found. The icon stays unclickable for 600 ms after every tap, whether or not an item was found.
 */
package app.chat.list;

import app.chat.MessageHelper;
import app.analytics.EventReporter2;
import app.chat.Diagnostics;
import app.crypto.StringTable;
import app.account4.FollowManager;
import app.ui.binding.UserItemBindingBase;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

/**
 * Click handler for the track icon. It reports an event built from the item, then calls
 * follow for the item's uid.
 */
public final class RecoTrackClick implements View.OnClickListener {

    public final View view;
    public final RecoVideoAdapter feed;
    public final UserItemBindingBase binding;

    @Override
    public final void onClick(View v) {
        View anchor = this.view;
        anchor.setClickable(false);
        ConstraintLayout root = this.binding.rootLayout;
        RecoVideoAdapter adapter = this.feed;
        // A null result skips both reporting and follow; the re-enable below still runs.
        RecoVideoEntity entity = RecoVideoAdapter.findEntity(adapter, root);
        if (entity != null) {
            EventReporter2 bundle = RecoVideoAdapter.getEventParams(entity);
            String eventKey = "hqnnqy";
            // Uses the same parameter bundle and decoded category as the other row handlers, with
            // a key of its own; it is sent before follow is called.
            MessageHelper.putAndSetFlag(eventKey, bundle, StringTable.MediaHelper.decodeText("uwdacevkqp"), bundle, false, 3);
            FollowManager instance = FollowManager.INSTANCE;
            String uid = entity.getUid();
            String uidOrEmpty;
            // A null uid becomes the decoded fallback before follow is called.
            if (uid != null) {
                uidOrEmpty = uid;
            } else {
                uidOrEmpty = StringTable.MediaHelper.decodeText("");
            }
            FollowManager.follow(uidOrEmpty);
        }
        // Posted on every tap, so the icon is re-enabled even when no item was found.
        anchor.postDelayed(new ReenableClickTask(anchor), 600L);
    }

    public RecoTrackClick(ImageView view, RecoVideoAdapter feed, UserItemBindingBase binding) {
        this.view = view;
        this.feed = feed;
        this.binding = binding;
    }

    /**
     * Keeps only the view; run restores clickability.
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
