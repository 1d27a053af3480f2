/*
 * Handles taps on a row's play icon: outside compact mode it resolves the row's video item and
 * passes it to onItemClick. No event is reported. The icon is disabled on entry and re-enabled 600
 * ms later in every case.
 */
package app.chat.list;

import app.ui.binding.UserItemBindingBase;

import android.view.View;
import android.widget.ImageView;

import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

public final class RecoPlayClick implements View.OnClickListener {

    public final View view;
    public final RecoVideoAdapter feed;
    public final UserItemBindingBase binding;

    @Override
    public final void onClick(View v) {
        View anchor = this.view;
        anchor.setClickable(false);
        RecoVideoAdapter adapter = this.feed;
        // In compact mode the item is not even looked up; only the click guard runs.
        if (!adapter.compactMode) {
            RecoVideoEntity entity = RecoVideoAdapter.findEntity(adapter, this.binding.rootLayout);
            if (entity != null) {
                RecoVideoAdapter.onItemClick(adapter, entity);
            }
        }
        anchor.postDelayed(new ReenableClickTask(anchor), 600L);
    }

    public RecoPlayClick(ImageView view, RecoVideoAdapter feed, UserItemBindingBase binding) {
        this.view = view;
        this.feed = feed;
        this.binding = binding;
    }

    /**
     * Restores clickability when posted; it keeps only the view.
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
