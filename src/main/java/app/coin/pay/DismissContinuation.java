package app.coin.pay;

import app.ui4.AppLogs.ToastUtil;
import app.util.ImageUtils.AppUtils;

import bhC.bH_2;

import bhn.al_2;

import app.helpers.dv_2;

/**
 * DismissDialog 的协程 Continuation 实现类
 */
public final class DismissContinuation extends bgI.X implements bH_2 {

    public final BaseCoinPayDialog fragment;
    public final String message;

    /**
     * 构造函数
     *
     * @param fragment    当前弹窗引用
     * @param message     要显示的提示消息
     * @param continuation 协程续体
     */
    public DismissContinuation(BaseCoinPayDialog fragment, String message, al_2<? super DismissContinuation> continuation) {
        // The arity of 2 matches invoke, which takes the scope and the continuation.
        super(2, (al_2) continuation);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final al_2<bgm.bH_2> create(Object value, al_2<?> continuation) {
        // Each call builds a fresh instance carrying the same fragment and message, so no state is
        // shared between runs.
        return (al_2<bgm.bH_2>) (al_2) new DismissContinuation(fragment, message, (al_2) continuation);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((DismissContinuation) create((dv_2) param1, (al_2) param2))
                .invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bgz.i coroutineSingletons = bgz.i.COROUTINE_SUSPENDED;

        // Runs before any UI work so the resumed result is checked before the dialog is dismissed.
        AppUtils.throwOnFailure(obj);

        // 关闭当前加载弹窗
        fragment.getLoadingDialog().dismiss();

        // 如果消息不为空，则弹出 Toast 提示
        String msg = message;
        // Null and empty messages both skip the toast; the loading dialog is dismissed either way.
        if (!(msg == null || msg.length() == 0)) {
            bgm.bf_2 mainHandle = ToastUtil.mainLooper;

            // 显示长时间 Toast
            ToastUtil.showLongToast(msg);
        }
        // The body never suspends and always returns the unit value.
        return bgm.bH_2.i;
    }
}
