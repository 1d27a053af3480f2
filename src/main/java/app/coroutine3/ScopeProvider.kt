package app.coroutine3

import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope

/** 默认协程作用域提供者实现 */
object ScopeProvider : () -> CoroutineScope {
    /**
     * Each call returns AppUtils.createDefault(). Nothing is cached here.
     */
    override fun invoke() = AppUtils.createDefault()
}
