/*
 * A one-shot coroutine body, launched by CallStarter.startCall, that opens FakeCallActivity for a
 * channel. invoke builds a fresh instance with create and runs invokeSuspend once. The body builds
 * a CallExtraInfo whose session key comes from the current time and the channel name, then starts
 * the activity. It returns Unit without suspending.
 */
package app.call.session2;

import app.core3.CallScene;
import app.core3.CallType;
import app.crypto.StringTable;
import kotlinx.coroutines.CoroutineScope;

import app.util.AppUtils;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;

import app.videocall.call.ui.FakeCallActivity;

import android.app.Activity;

public final class StartCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String channelName;
    /**
     * Holds the isVideoCall flag passed from CallStarter.startCall. It is used both in
     * CallExtraInfo and as the last argument to FakeCallActivity.start.
     */
    public final boolean roomName;
    public final Activity activity;
    public final String callType;
    public final int callMode;

    public StartCallCoroutine(String str, boolean z, Activity activity, String str2, int i,
                              Continuation<? super StartCallCoroutine> continuation) {
        super(2, (Continuation) continuation);


        this.channelName = str;
        this.roomName = z;
        this.activity = activity;
        this.callType = str2;
        this.callMode = i;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartCallCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        AppUtils.throwOnFailure(obj);
        // The call type and scene are fixed at VIDEO and Normal. The session key is built from the
        // current millis and channelName.
        CallExtraInfo callExtraInfo = new CallExtraInfo(CallType.VIDEO, CallScene.Normal, "", "", 0, null,
                CallManager.buildSessionKey(System.currentTimeMillis(), this.channelName), "", true,
                this.roomName, null);
        boolean z = FakeCallActivity.isActive;
        // channelName, callType and callMode go straight through from CallStarter.startCall. 1800
        // and false are fixed arguments.
        FakeCallActivity.Companion.start(this.activity,
                StringTable.decodeText("hcmgaejcppgnakf"), this.channelName, this.callType,
                this.callMode, StringTable.decodeText(""), StringTable.decodeText(""), callExtraInfo,
                1800, false, this.roomName);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the five captured fields into a new instance bound to the given continuation. The
        // scope argument is not used.
        return (Continuation<Unit>) (Continuation) new StartCallCoroutine(this.channelName, this.roomName, this.activity, this.callType, this.callMode, (Continuation) continuation);
    }
}
