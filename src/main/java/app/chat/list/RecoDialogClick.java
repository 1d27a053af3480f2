/*
 * Click handler that reports an event for the tapped video item and opens an option dialog for its
 * uid. The item is found from the row's root layout through the adapter. The clicked view is
 * disabled on entry and re-enabled 600 ms later, which blocks repeat taps whether or not an item
 * was found.
 */
package app.chat.list;

import app.chat.MessageHelper;
import app.analytics.EventReporter2;
import app.chat.Diagnostics;
import app.crypto.StringTable;
import app.dialog6.OptionDialog;
import app.ui.binding.UserItemBindingBase;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

public final class RecoDialogClick implements View.OnClickListener {

    public final View view;
    public final RecoVideoAdapter feed;
    public final UserItemBindingBase binding;

    @Override
    public final void onClick(View v) {
        View anchor = this.view;
        anchor.setClickable(false);
        ConstraintLayout root = this.binding.rootLayout;
        RecoVideoAdapter adapter = this.feed;
        // When no item is found, nothing is reported and only the re-enable step runs.
        RecoVideoEntity entity = RecoVideoAdapter.findEntity(adapter, root);
        if (entity != null) {
            EventReporter2 bundle = RecoVideoAdapter.getEventParams(entity);
            String eventKey = "oqtg";
            MessageHelper.putAndSetFlag(eventKey, bundle, StringTable.MediaHelper.decodeText("uwdacevkqp"), bundle, false, 3);
            Context context = adapter.context;
            // The dialog needs a FragmentActivity; with any other context the event is still
            // reported but no dialog opens.
            FragmentActivity act = context instanceof FragmentActivity ? (FragmentActivity)context : null;
            if (act != null) {
                String uid = entity.getUid();
                String uidOrEmpty;
                if (uid != null) {
                    uidOrEmpty = uid;
                } else {
                    // A null uid is swapped for a decoded fallback before the dialog is shown.
                    uidOrEmpty = StringTable.MediaHelper.decodeText("");
                }
                // The listener is built with the adapter and this exact entity.
                OptionDialog.showDialog(act, uidOrEmpty, new RecoVideoActionListener(adapter, entity));
            }
        }
        anchor.postDelayed(new ReenableClickTask(anchor), 600L);
    }

    public RecoDialogClick(ImageView view, RecoVideoAdapter feed, UserItemBindingBase binding) {
        this.view = view;
        this.feed = feed;
        this.binding = binding;
    }

    /**
     * Posted runnable that restores clickability; it holds only the view.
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
