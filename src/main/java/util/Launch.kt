package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The owner's lifecycle scope (cancelled when it is destroyed). */
fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

/** Launches [block] in [scope] on [context]. */
fun launchTask(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(context, block = block)
