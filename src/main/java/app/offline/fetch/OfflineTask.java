package app.offline.fetch;

import app.util6.bH_2;

/**
 * 离线包任务，以挂起函数的方式执行
 */
public interface OfflineTask {
    /**
     * Each task here catches its own failures and logs them rather than rethrowing.
     */
    Object run(bhn.al_2<? super bH_2> continuation);
}
