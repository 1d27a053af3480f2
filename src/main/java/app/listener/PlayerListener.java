package app.listener;

import app.graph.ErrorCode;

/**
 * 入站：引擎状态变化通知。
 */
public interface PlayerListener {
    /**
     * 开始回调
     * @param token token
     */
    void onStart(Object token);

    /**
     * 准备完成回调；不需要的监听者不必实现
     * @param token token
     */
    default void onPrepared(Object token) {
    }

    /**
     * 停止回调
     * @param token token
     */
    void onStop(Object token);

    /**
     * 引擎释放
     */
    void onRelease();

    /**
     * 暂停回调
     * @param token token
     */
    void onPause(Object token);

    /**
     * 事件回调
     * @param error 错误码
     * @param msg 信息
     * @param mask 附带对象
     */
    void onEvent(ErrorCode error, String msg, Object mask);
}
