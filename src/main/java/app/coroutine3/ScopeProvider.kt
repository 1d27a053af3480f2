package app.coroutine3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** 默认协程作用域提供者实现 */
object ScopeProvider : () -> CoroutineScope {
    /**
     * Each call returns a new MainScope(). Nothing is cached here.
     */
    override fun invoke() = MainScope()
}
