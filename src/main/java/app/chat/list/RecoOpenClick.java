/*
 * Handles taps on a row's name text. It resolves the row's video item through the adapter and
 * launches a profile screen for it, using the same disable-then-re-enable guard as the other row
 * handlers.
 */
package app.chat.list;

import app.chat.MessageHelper;
import app.analytics.EventReporter2;
import app.chat.Diagnostics;
import app.crypto.StringTable;
import app.ui.binding.UserItemBindingBase;
import app.profile.ProfileLauncher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

/**
 * Click handler on the name text. It reports an event, then opens the profile (ProfileLauncher.open)
 * of the item's uid, entered from the adapter's tab type.
 */
public final class RecoOpenClick implements View.OnClickListener {

    public final View view;
    public final RecoVideoAdapter feed;
    public final UserItemBindingBase binding;

    @Override
    public final void onClick(View v) {
        View anchor = this.view;
        // Disabled first so that rapid taps cannot start the launch twice; the posted task
        // re-enables it after 600 ms.
        anchor.setClickable(false);
        ConstraintLayout root = this.binding.rootLayout;
        RecoVideoAdapter adapter = this.feed;
        // Looked up from the root layout at click time rather than stored in the listener; a null
        // result skips both reporting and launch.
        RecoVideoEntity entity = RecoVideoAdapter.findEntity(adapter, root);
        if (entity != null) {
            EventReporter2 bundle = RecoVideoAdapter.getEventParams(entity);
            // Unlike the dialog and track handlers, this uses its own event key, with the same
            // parameter bundle built from the item.
            String eventKey = "wugtakphqapcog";
            MessageHelper.putAndSetFlag(eventKey, bundle, StringTable.MediaHelper.decodeText("uwdacevkqp"), bundle, false, 3);
            Context context = adapter.context;
            String uid = entity.getUid();
            String uidOrEmpty;
            if (uid != null) {
                uidOrEmpty = uid;
            } else {
                // A null uid is swapped for a decoded fallback, so open is still called once an
                // item exists.
                uidOrEmpty = StringTable.MediaHelper.decodeText("");
            }
            ProfileLauncher.open(context, uidOrEmpty, adapter.actionHandler, null, null, null, 0xf8);
        }
        anchor.postDelayed(new ReenableClickTask(anchor), 600L);
    }

    public RecoOpenClick(TextView view, RecoVideoAdapter feed, UserItemBindingBase binding) {
        this.view = view;
        this.feed = feed;
        this.binding = binding;
    }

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
