/*
 * Reacts to banner page changes on the VIP card screen by posting, 300 ms after each page is
 * selected, an ActivityActionRunnable for the selected position to the activity's handler. Scroll
 * events are ignored.
 */
package app.launch;

import app.task2.ActivityActionRunnable;

import com.meldedor.videocall.internal.activity.VipCardActivity;
import com.youth.banner.listener.OnPageChangeListener;

public final class VipCardPageListener implements OnPageChangeListener {

    public VipCardPageListener(VipCardActivity activity) {
        this.activity = activity;
    }

    public final VipCardActivity activity;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        VipCardActivity vipCardActivity = this.activity;
        // Each selection posts its own runnable, and earlier ones stay queued, so quick swipes run
        // one action per selected page.
        vipCardActivity.handler.postDelayed(new ActivityActionRunnable(vipCardActivity, position), 300L);
    }
}
