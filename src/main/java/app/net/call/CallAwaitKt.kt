package app.net.call

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

// Resumes with [e] only after a round trip through the dispatcher.
suspend fun awaitOrFail(e: Exception): Nothing =
    suspendCoroutine {
        // The exception is thrown only when the posted Runnable runs, never from inside this
        // block.
        kotlinx.coroutines.Dispatchers.Main.dispatch(it.context, Runnable { it.resumeWithException(e) })
    }
