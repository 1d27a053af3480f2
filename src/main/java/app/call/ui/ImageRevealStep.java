/*
 * A coroutine body that makes the host fragment's camera switch button visible, if there is one,
 * and writes a debug line under the fragment's log tag. invoke builds a fresh instance through
 * create, bound to the same host, and runs invokeSuspend on it at once. The body finishes in one
 * pass without suspending and returns Unit. The log text is built from a fixed string by shifting
 * the characters that fall inside a code range.
 */
package app.call.ui;

import android.view.View;
import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;
import app.ui4.AppLog;
import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ImageCaptureHelper;

/**
 * Shows the fragment's camera switch button and logs it.
 */
@SuppressWarnings({"unchecked"})
public final class ImageRevealStep extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // This is the fragment whose button is revealed and whose log tag is used; create copies it
    // into each new instance.
    public final CallPreviewFragment host;
    public ImageRevealStep(CallPreviewFragment host, Continuation<? super ImageRevealStep> continuation) {
        super(2, (Continuation) continuation);
        this.host = host;
    }
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A new instance is created for each call, so each run has its own continuation state.
        return ((ImageRevealStep) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the incoming result carries a failure, before any view is touched.
        AppUtils.throwOnFailure(result);
        ImageView imageView = this.host.getCameraSwitchButton();
        // A missing button is skipped without error, and the log line is still written.
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        String debugTag = AppLog.debugTag;
        // shifts each printable ASCII character to build the log message
        char[] chars = new char[24];
        for (int i = 0; i < 24; i++) {
            int c = "fs/ocvej.kxEnqug XKUKDNG".charAt(i);
            // Only codes 33 to 127 are changed; lower codes such as a space (32) are copied
            // unchanged.
            if (c <= 127 && c >= 33) {
                c = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                // A negative helper result is wrapped forward by one cycle of 94 codes, and the
                // following +33 maps the value back to codes starting at 33.
                if (c < 0) {
                    c += 94;
                }
                c += 33;
            }
            chars[i] = (char) c;
        }
        String text = new String(chars);
        AppLog.logDebug(this.host.getLogTag5(), text);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ImageRevealStep(host, (Continuation) completion);
    }
}
