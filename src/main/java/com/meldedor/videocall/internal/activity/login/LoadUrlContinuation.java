/*
 * Runs as a coroutine body that builds a script call string and loads it into the WebView of the
 * owning ComInfoJsImp. The string is a decoded prefix, then the given url, then a closing
 * parenthesis. The create method makes a fresh instance bound to the same owner and url, and
 * invoke chains create and invokeSuspend with Unit, so each run starts from clean state.
 */
package com.meldedor.videocall.internal.activity.login;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import text.BuilderUtils;

import kotlin.Unit;

import util.CommonUtils;

public final class LoadUrlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $url;
    public final ComInfoJsImp this$0;

    /**
     * The arity of 2 passed to the superclass matches the two-argument Function2 contract that
     * invoke fulfils.
     */
    public LoadUrlContinuation(ComInfoJsImp comInfoJsImp, String url, Continuation<? super LoadUrlContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = comInfoJsImp;
        this.$url = url;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored; only the captured owner and url are carried into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new LoadUrlContinuation(this.this$0, this.$url, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadUrlContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume result carries a failure, it is rethrown here, before the WebView is
        // touched.
        ResultKt.throwOnFailure(result);
        WebView web = this.this$0.getWeb();
        StringBuilder builder = new StringBuilder();
        // Shift the printable characters of the stored script prefix back
        char[] chars = new char[33];
        for (int index = 0; index < 33; index++) {
            int c = "lcxcuetkrv<qpCrrHwpevkqpEcnndcem*".charAt(index);
            // Characters outside 33..127 are copied unchanged; in-range ones are rebased to zero,
            // shifted modulo 94, lifted by 94 if negative, and rebased back by 33.
            if (c <= 127 && c >= 33) {
                int shifted = CommonUtils.addMod(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        BuilderUtils.appendCharsAndBuild(chars, builder);
        // The decoded prefix is already in the builder, so the url and the closing parenthesis
        // complete a single string for loadUrl.
        web.loadUrl(builder.append(this.$url).append(')').toString());
        return Unit.INSTANCE;
    }
}
