package app.compat

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/** Executors. */
object ExecutorCompat {
    /** An executor that runs tasks on the main thread of [context]. */
    @JvmStatic
    fun getMainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
