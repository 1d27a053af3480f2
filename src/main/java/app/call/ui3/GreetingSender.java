/*
 * Opens the payment flow for a greeting sent from the owning match wall fragment. The flow uses an
 * item id built from a one-character literal, the InfoGreeting event scene and the greeting text.
 * The body never suspends and has no states. If the fragment is no longer attached to a context,
 * it does nothing.
 */
package app.call.ui3;

import android.content.Context;

import app.gift6.PayLauncher;
import unnamed.ImageCaptureHelper;

import com.meldedor.videocall.lib_commons.model.pay.EventScene;

public final class GreetingSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $text;
    public final MatchWallFragment owner;

    public GreetingSender(MatchWallFragment matchWallFragment, String str, kotlin.coroutines.Continuation<? super GreetingSender> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = matchWallFragment;
        this.$text = str;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // A fresh instance carries the same owner and text, so each launch is independent.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GreetingSender(this.owner, this.$text, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GreetingSender) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // getContext returns null once the fragment is detached, and then the launch is skipped.
        Context context = this.owner.getContext();
        if (context != null) {
            // Decode the obfuscated item id
            char[] chars = new char[1];
            // This loop runs once for the one-character literal. A character from 33 to 127 goes
            // through sumModulo, with a negative result wrapped by adding 94. Any other character
            // is kept as it is.
            for (int index = 0; index < 1; index++) {
                int ch = "4".charAt(index);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[index] = (char) ch;
            }
            // The greeting text is passed on as given, including null or empty values.
            PayLauncher.launch(context, new String(chars), EventScene.InfoGreeting, this.$text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
