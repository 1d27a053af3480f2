/*
 * Builds an AnchorMoneyCmd from a UserInfo's money fields and passes it to Reporter.log in one
 * step that never suspends, so no label is kept. The only state is the UserInfo given to the
 * constructor and carried into each new instance by create.
 */
package app.call2;

import app.crypto.MediaHelper;

import kotlinx.coroutines.CoroutineScope;

import app.log.Reporter;

import app.util.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.meldedor.videocall.msg.nimsdk.customcmd.AnchorMoneyCmd;

public final class SendAnchorMoneyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfo userInfo;

    public SendAnchorMoneyCoroutine(UserInfo userInfo, Continuation<? super SendAnchorMoneyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.userInfo = userInfo;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendAnchorMoneyCoroutine(this.userInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendAnchorMoneyCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the initial result is rethrown before any work is done.
        AppUtils.throwOnFailure(obj);
        Reporter reporter = Reporter.INSTANCE;
        String str = MediaHelper.decodeText("2");
        int totalSpecie = this.userInfo.getTotalSpecie();
        String todaySpecie = this.userInfo.getTodaySpecie();
        // Null today and cash values are replaced by the same decoded default used for the first
        // command field, so the command never gets null strings for them; totalSpecie and
        // silverBeans pass through unchanged.
        if (todaySpecie == null) {
            todaySpecie = MediaHelper.decodeText("2");
        }
        String cash = this.userInfo.getCash();
        if (cash == null) {
            cash = MediaHelper.decodeText("2");
        }
        Reporter.log(new AnchorMoneyCmd(str, totalSpecie, todaySpecie, cash, "", this.userInfo.getSilverBeans()));
        return Unit.INSTANCE;
    }
}
