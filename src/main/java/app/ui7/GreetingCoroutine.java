package app.ui7;

import app.coroutine.Continuation2;
import app.coroutine.SuspendBlock;
import app.coroutine.SuspendState;
import app.gift6.PayLauncher;
import app.helpers.TaskScope;
import app.moment.preview.UserInfoActivity;
import app.util.AppUtils;
import app.util6.UnitResult;

import codec.Callback2;

import com.meldedor.videocall.lib_commons.model.pay.EventScene;

/**
 * Single-step coroutine that opens the VIP or pay flow for the viewed user.
 */
public final class GreetingCoroutine extends SuspendBlock implements Callback2 {

	public final UserInfoActivity owner;

	public GreetingCoroutine(UserInfoActivity owner, Continuation2<? super GreetingCoroutine> continuation) {
		super(2, (Continuation2) continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation2<UnitResult> create(Object obj, Continuation2<?> continuation) {
		// The first argument is ignored; only the continuation is carried into the new instance.
		return (Continuation2<UnitResult>) (Continuation2) new GreetingCoroutine(owner, (Continuation2) continuation);
	}

	@Override
	public final Object invoke(Object o1, Object o2) {
		// The first argument must be a TaskScope, or the cast throws ClassCastException.
		return ((GreetingCoroutine) (Object) create((TaskScope) o1, (Continuation2<?>) o2))
			.invokeSuspend(UnitResult.INSTANCE);
	}


	@Override
	public final Object invokeSuspend(Object result) {
		SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
		AppUtils.throwOnFailure(result);

		EventScene scene = EventScene.InfoGreeting;

		// Starts the flow with mode "2" and the InfoGreeting scene for owner.targetUid.
		PayLauncher.startVipOrPay(owner, "2", scene, owner.targetUid);
		// Completes in one step and never suspends.
		return UnitResult.INSTANCE;
	}


}
