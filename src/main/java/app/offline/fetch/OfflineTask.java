/*
 * Contract for offline jobs; run returns its result or COROUTINE_SUSPENDED.
 */
package app.offline.fetch;

import kotlin.Unit;

/**
 * 离线包任务，以挂起函数的方式执行
 */
public interface OfflineTask {
    Object run(kotlin.coroutines.Continuation<? super Unit> continuation);
}
