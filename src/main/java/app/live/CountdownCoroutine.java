/*
 * Runs a countdown label over the activity's container view, written as a Kotlin suspend lambda
 * that works as a state machine. On first entry (label 0) it finds or creates a styled TextView in
 * that container, sets its font, and takes its starting count from the charging notice. Each pass
 * of the loop formats the notice's hint text with the count, saves the view, the container and the
 * count into fields, and suspends for one second with label 1. On resume the fields are restored.
 * Once the count is zero, the label is hidden and removed, and the CallClient's countdownJob is
 * cancelled and cleared. Exceptions other than cancellation are logged, and the lambda returns
 * Unit.
 */
package app.live;

import app.ui4.AppLog;
import app.font.FontLoader;
import notify.PrivateRoomMinuteChargingComing;
import app.telemetry3.UiUtils;
import unnamed.MathUtils;
import app.util.AppUtils;
import app.dialog.callback.ViewUtils;

import android.content.res.AssetManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

import com.meldedor.lib.images.wrapper.TextViewWrapper;
import com.meldedor.videocall.R;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

/**
 * Keeps its locals in fields across suspensions. invoke builds a fresh instance through create, so
 * each start runs from label 0 with its own fields.
 */
public final class CountdownCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Count still to show, saved before each delay and read back on resume. It has already been
     * decremented past the value on screen.
     */
    public long remaining;
    /**
     * Container the label was added to, saved before each delay so the zero-count step can remove
     * the label from it.
     */
    public FrameLayout container;
    /**
     * The countdown label itself, saved across each delay.
     */
    public TextView countdownView;
    /**
     * State of the machine: 0 before the first run and 1 while waiting in delay. Any other value
     * is rejected with an IllegalStateException.
     */
    public int label;
    /**
     * Holds the shared countdownViewId and countdownJob, and supplies the activity the label is
     * placed in.
     */
    public final CallClient callClient;
    /**
     * Supplies the starting count in remain_second and the format string in hint_msg.
     */
    public final PrivateRoomMinuteChargingComing chargingComing;

    /**
     * Passes arity 2 to SuspendLambda, matching the two arguments of invoke.
     */
    public CountdownCoroutine(CallClient callClient, PrivateRoomMinuteChargingComing chargingComing, kotlin.coroutines.Continuation<? super CountdownCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.callClient = callClient;
        this.chargingComing = chargingComing;
    }

    /**
     * Copies only the two captured values into the new instance, so the label, count and views
     * start out unset.
     */
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CountdownCoroutine(this.callClient, this.chargingComing, (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Starts a fresh copy from create and enters it at label 0, with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountdownCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Each call continues from label: 0 builds the view and begins, and 1 resumes after a
     * one-second delay. Both paths run into the same loop, and a caught Exception leaves the
     * labelled block with error set.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CallClient client = callClient;
        // Returned to the caller whenever delay suspends, which tells the coroutine machinery this
        // call has not finished.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Shared counter for the message loops. It is still 0 at the logging loop because the font
        // loop uses its own counter and the other loop ends in a throw.
        int index = 0;
        Exception error;
        // Breaking out of this block carries the caught exception to the logging step after it.
        failed: {
            TextView textView;
            FrameLayout frameLayout;
            long count;
            if (state != 0) {
                // Only labels 0 and 1 are ever set, so any other state ends in this throw.
                if (state != 1) {
                    // Shifts each printable ASCII character of the stored text back into place.
                    char[] chars = new char[47];
                    for (; index < 47; index++) {
                        int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                        if (charAt <= 127 && charAt >= 33) {
                            int shifted = MathUtils.addMod(charAt, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            charAt = shifted + 33;
                        }
                        chars[index] = (char) charAt;
                    }
                    String message = new String(chars);
                    throw new IllegalStateException(message);
                }
                // Restores what was saved before the delay, since Java locals do not survive the
                // suspension.
                count = remaining;
                textView = countdownView;
                frameLayout = container;
                // The resumed value goes through throwOnFailure inside the try, so an exception it
                // throws is logged below unless it is a cancellation.
                try {
                    AppUtils.throwOnFailure(obj);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                CallClient owner = callClient;
                // The count was decremented before the delay, so zero here means the value 1 has
                // been on screen for a second. For example, from remain_second 3 the label shows
                // 3, 2 and 1, and this branch runs on the third resume.
                if (count == 0L) {
                    try {
                        ViewUtils.hide(textView);
                        frameLayout.removeView(textView);
                        // The job is taken from the CallClient rather than from this instance. The
                        // field is cleared so a later run can store a new one.
                        Job job = owner.countdownJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        owner.countdownJob = null;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
            } else {
                // Unlike the resume path, this check sits outside the try, so a failure here
                // propagates to the caller instead of being logged.
                AppUtils.throwOnFailure(obj);
                try {
                    // R.id.k10 must exist in the activity's current layout, since frameLayout is
                    // used without a null check. A missing view ends in a caught
                    // NullPointerException.
                    frameLayout = (FrameLayout) client.getActivity().findViewById(R.id.k10);
                    // The id is generated once and kept on the CallClient, so a later run finds
                    // the label added before instead of adding a second one.
                    if (client.countdownViewId == 0) {
                        client.countdownViewId = View.generateViewId();
                    }
                    textView = (TextView) frameLayout.findViewById(client.countdownViewId);
                    // Only a missing label is created and styled; an existing one keeps its look
                    // and position.
                    if (textView == null) {
                        FragmentActivity activity = client.getActivity();
                        TextViewWrapper textViewWrapper = new TextViewWrapper(activity);
                        textView = textViewWrapper;
                        textView.setId(client.countdownViewId);
                        textViewWrapper.setBackgroundResource(R.drawable.ekg);
                        // -1 is opaque white as an ARGB int.
                        textView.setTextColor(-1);
                        textView.setTextSize(13.0f);
                        // Padding is 10 dp left and right and 8 dp top and bottom, converted to
                        // pixels and truncated to int.
                        textView.setPadding((int) UiUtils.dpToPxFloat(10), (int) UiUtils.dpToPxFloat(8), (int) UiUtils.dpToPxFloat(10), (int) UiUtils.dpToPxFloat(8));
                        // -2 is WRAP_CONTENT for both width and height.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                        layoutParams.setMarginStart((int) UiUtils.dpToPxFloat(15));
                        layoutParams.setMarginEnd((int) UiUtils.dpToPxFloat(76));
                        layoutParams.topMargin = (int) UiUtils.dpToPxFloat(16);
                        frameLayout.addView(textView, layoutParams);
                    }
                    AssetManager assets = client.getActivity().getAssets();
                    // The font's asset path is stored shifted and is rebuilt character by
                    // character with the same shift as the other texts before FontLoader opens it.
                    char[] chars = new char[21];
                    for (int fontIndex = 0; fontIndex < 21; fontIndex++) {
                        int charAt = "hqpvu1hqpvapqtocn0vvh".charAt(fontIndex);
                        if (charAt <= 127 && charAt >= 33) {
                            int shifted = MathUtils.addMod(charAt, -33, -2, 94);
                            if (shifted < 0) {
                                shifted += 94;
                            }
                            charAt = shifted + 33;
                        }
                        chars[fontIndex] = (char) charAt;
                    }
                    textView.setTypeface(FontLoader.load(assets, new String(chars)));
                    // The count is read once, so later changes to remain_second do not alter a
                    // running countdown.
                    count = chargingComing.getRemain_second();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            // The loop has no exit of its own. It leaves only by returning when delay suspends, or
            // by breaking out when a step throws, as a cancelled delay does.
            while (true) {
                try {
                    // hint_msg is read again on every pass and must hold a format that accepts a
                    // Long, such as %d. A null or mismatched format throws and is logged below.
                    String format = chargingComing.getHint_msg();
                    Object[] args = {count};
                    String formatted = String.format(format, Arrays.copyOf(args, args.length));
                    textView.setText(formatted);
                    // The value saved next is the one to show on the following pass.
                    count--;
                    // All three must be stored before delay, because a suspended call returns and
                    // the resume re-enters invokeSuspend from the top.
                    this.container = frameLayout;
                    this.countdownView = textView;
                    this.remaining = count;
                    this.label = 1;
                    // delay gets this instance as its continuation, so when the second passes it
                    // calls invokeSuspend again with label 1.
                    if (kotlinx.coroutines.DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break;
                }
                // Reached only when delay finished without suspending, and handled the same way as
                // the resume path.
                CallClient owner = callClient;
                if (count == 0L) {
                    try {
                        ViewUtils.hide(textView);
                        frameLayout.removeView(textView);
                        Job job = owner.countdownJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        owner.countdownJob = null;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                }
            }
        }
        // Cancellation is not logged. Any other exception is logged with CallClient.TAG and a
        // rebuilt prefix, and the lambda still returns Unit.
        if (!(error instanceof CancellationException)) {
            String callClient_TAG = AppLog.debugTag;
            String callClient_TAG2 = CallClient.TAG;
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[21];
            for (; index < 21; index++) {
                int charAt = "ejctikpi vkr gttqt g<".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = MathUtils.addMod(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            AppLog.logError(callClient_TAG2, builder.append(new String(chars)).append(error).toString());
        }
        return kotlin.Unit.INSTANCE;
    }
}
