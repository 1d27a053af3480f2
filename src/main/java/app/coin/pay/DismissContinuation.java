/*
 * Runs as a two-argument suspend lambda: it closes the pay dialog's loading dialog and then shows
 * the carried message as a long toast. create copies the captured fragment and message into a
 * fresh instance, and invoke runs that copy's body at once.
 */
package app.coin.pay;

import app.ui4.ToastUtil;
import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * DismissDialog 的协程 Continuation 实现类
 */
public final class DismissContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseCoinPayDialog fragment;
    public final String message;

    /**
     * 构造函数
     *
     * @param fragment    当前弹窗引用
     * @param message     要显示的提示消息
     * @param continuation 协程续体
     */
    public DismissContinuation(BaseCoinPayDialog fragment, String message, Continuation<? super DismissContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets its own instance, so the shared fragment and message are reused but the
        // continuation state is not.
        return (Continuation<kotlin.Unit>) (Continuation) new DismissContinuation(fragment, message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // The resumed result goes through AppUtils.throwOnFailure before any UI work, so the
        // dialog is not dismissed on a failed resume.
        AppUtils.throwOnFailure(result);

        // 关闭当前加载弹窗
        fragment.getLoadingDialog().dismiss();

        // 如果消息不为空，则弹出 Toast 提示
        String msg = message;
        // Null or empty messages skip the toast, so passing "" dismisses the dialog without any
        // toast.
        if (!(msg == null || msg.length() == 0)) {
            kotlin.Lazy mainHandle = ToastUtil.mainLooper;

            // 显示长时间 Toast
            ToastUtil.showLongToast(msg);
        }
        // The body never suspends and completes with Unit in a single call.
        return kotlin.Unit.INSTANCE;
    }
}
