/*
 * Coroutine body that opens the VIP or payment flow from the user profile. It passes the owner
 * activity, "2", the InfoGreeting scene and the target user id. It finishes in one step without
 * suspending.
 */
package app.ui7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.gift6.PayLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.moment.preview.UserInfoActivity;
import app.util.AppUtils;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.lib_commons.model.pay.EventScene;

public final class GreetingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final UserInfoActivity owner;

	public GreetingCoroutine(UserInfoActivity owner, Continuation<? super GreetingCoroutine> continuation) {
		// Arity 2 matches Function2, taking a scope and a continuation.
		super(2, (Continuation) continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Each launch gets a fresh instance with the same owner, bound to its own completion
		// continuation.
		return (Continuation<Unit>) (Continuation) new GreetingCoroutine(owner, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object o1, Object o2) {
		// The first argument is cast to CoroutineScope, so any other type throws
		// ClassCastException before the body runs.
		return ((GreetingCoroutine) (Object) create((CoroutineScope) o1, (Continuation<?>) o2))
			.invokeSuspend(Unit.INSTANCE);
	}


	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Any earlier failure in result is passed to throwOnFailure before the pay flow opens.
		AppUtils.throwOnFailure(result);

		EventScene scene = EventScene.InfoGreeting;

		PayLauncher.startVipOrPay(owner, "2", scene, owner.targetUid);
		// Returning Unit completes the coroutine in this single call.
		return Unit.INSTANCE;
	}


}
