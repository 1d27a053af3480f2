/*
 * Handles a tap on a recommended-video row. It finds the RecoVideoEntity for the row's root layout
 * and reports a click event. When the adapter's context is a FragmentActivity, it routes by the
 * entity's greeting status through app.upload.MessageHelper with video-tab source and scene
 * values. A GreetingResultHandler is built over the row's tag icon and animated badge, and its
 * result callback is passed along. The view is re-enabled 600 ms later in every case.
 */
package app.chat.list;

import app.ui.binding.UserItemBindingBase;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.meldedor.videocall.lib_commons.model.pay.EventScene;
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

import app.chat.Diagnostics;
import app.msg.MessageFrom;
import app.page.PageSource;
import app.upload.MessageHelper;
import app.crypto.StringTable;
import app.analytics.EventReporter2;

public final class RecoVideoClickListener implements View.OnClickListener {

    public final View view;

    public final RecoVideoAdapter adapter;

    public final UserItemBindingBase binding;

    public RecoVideoClickListener(ImageView imageView, RecoVideoAdapter recoVideoAdapter, UserItemBindingBase userItemBindingBase) {
        this.view = imageView;
        this.adapter = recoVideoAdapter;
        this.binding = userItemBindingBase;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        UserItemBindingBase userItemBindingBase = this.binding;
        RecoVideoAdapter recoVideoAdapter = this.adapter;
        // The entity is looked up from the row's layout; when none is found, the tap only goes
        // through the disable and re-enable steps.
        RecoVideoEntity findEntity = RecoVideoAdapter.findEntity(recoVideoAdapter, userItemBindingBase.rootLayout);
        if (findEntity != null) {
            EventReporter2 buildEventParams = RecoVideoAdapter.getEventParams(findEntity);
            // This is app.chat.MessageHelper, written out in full because the imported
            // MessageHelper is the app.upload one used for routing below.
            app.chat.MessageHelper.putAndSetFlag("uc{ajk", buildEventParams, StringTable.MediaHelper.decodeText("uwdacevkqp"), buildEventParams, false, 3);
            Context context = recoVideoAdapter.context;
            // A non-FragmentActivity context still reports the event but does no routing.
            FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
            if (activity != null) {
                String uid = findEntity.getUid();
                // A null uid is replaced with "" before routing.
                if (uid == null) {
                    uid = "";
                }
                MessageHelper.INSTANCE.routeByType(activity, uid, findEntity.getGreetingStatus(), PageSource.VideoTab, MessageFrom.FromVideoTab, EventScene.VideoTab, recoVideoAdapter.actionHandler, new GreetingResultHandler(findEntity, userItemBindingBase.tagIcon, userItemBindingBase.animatedBadge).getResultCallback());
            }
        }
        // Outside the entity check, so the view is always made clickable again.
        this.view.postDelayed(new RecoClickReenabler(this.view), 600L);
    }
}
