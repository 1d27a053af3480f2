package app.helpers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor

/** Scopes and executors. */
object ScopeUtils {
    private val direct = Executor { it.run() }

    /** An executor that runs each task at once on the calling thread. */
    @JvmStatic
    fun directExecutor(): Executor = direct

    /** The scope of [owner]'s lifecycle, cancelled when it is destroyed. */
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
