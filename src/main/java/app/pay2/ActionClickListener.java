package app.pay2;

import activity.StringHelper;

import app.analytics.EventReporter2;
import app.chat.MessageHelper;
import app.crypto.MediaHelper;
import app.dialog6.ConfirmDialogFragment;
import app.live.ui.LiveRoomController;
import app.main.ui.feature.payresult.PayResultActivity;

import android.view.View;

import com.meldedor.lib.appjoint.AppJoint;
import com.meldedor.videocall.internal.activity.pay.PaymentFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and selects the branch that onClick runs; only 0, 1 and 2 have cases,
     * so one listener class can serve several views.
     */
    public final int type;

    public ActionClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View clickedView) {
        // The clicked view is never read, so behavior depends on type alone.
        switch (this.type) {
            case 0:
                int resultValue = PayResultActivity.DEFAULT_VALUE;
                break;
            case 1:
                int initialIndex = PaymentFragment.INITIAL_INDEX;
                break;
            case 2:
                int dialogValue = ConfirmDialogFragment.defaultValue;
                AppJoint.Companion.getClass();
                // Looks up the implementation registered for LiveRoomController, keyed by its
                // class.
                Object service = AppJoint.i.i(LiveRoomController.class);
                // A missing implementation is fatal: the exception is thrown before logout or any
                // reporting, so neither happens.
                if (service == null) {
                    String message = StringHelper.appendClassName(LiveRoomController.class, new StringBuilder("Need impl "), " interface");
                    throw new IllegalStateException(message.toString());
                }
                ((LiveRoomController) service).logout(MediaHelper.decodeText("pkoaqhhnkpgatganqikp"));
                // The event is reported only after logout() returns; if it throws, nothing is
                // reported.
                EventReporter2 reporter = new EventReporter2(MediaHelper.decodeText("cevkqpajgctvadgcvapkoaqhhnkpgatganqikp"));
                // The same reporter instance is passed in two argument positions.
                MessageHelper.putAndSetFlag("eqphkto", reporter, MediaHelper.decodeText("gzv2"), reporter, false, 3);
                break;
            // Any type other than 0, 1 or 2 makes the click a no-op.
            default:
                return;
        }
    }
}
