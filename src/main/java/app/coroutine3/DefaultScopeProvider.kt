package app.coroutine3

import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope

/** 默认作用域提供者实现 */
object DefaultScopeProvider : () -> CoroutineScope {
    /**
     * Each call returns AppUtils.createDefault(). Nothing is cached here.
     */
    override fun invoke() = AppUtils.createDefault()
}
