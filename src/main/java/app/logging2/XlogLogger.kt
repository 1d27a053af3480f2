/*
 * Sets up Mars xlog file logging and forwards tagged log calls to it. onResult, which arrives
 * through the PaymentResultCallback interface, loads the native libraries, derives a per-process
 * cache directory and file name prefix, opens an async appender and installs it on the static Log
 * facade. The d, i, w and e methods then forward to that facade, so onResult must run before their
 * messages reach the log files. The Context used throughout comes from a ClientInfoSource service
 * that is resolved lazily on first use.
 */
package app.logging2

import android.app.Application
import android.content.Context
import app.util5.AppHelper
import app.client.ClientInfoSource
import com.meldedor.lib.appjoint.AppJoint
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import pay.callback.PaymentResultCallback

class XlogLogger : PaymentResultCallback {

    // Looks up the ClientInfoSource service registered with AppJoint and takes its context.
    val appContext: Context by lazy {
        // Checks AppJoint's service cache first; on a miss it creates the registered
        // implementation with its no-arg constructor and caches it under the same default key, so
        // later lookups share one instance.
        var source: ClientInfoSource? = null
        try {
            val appJoint = AppJoint.instance
            var service = appJoint.serviceCache()?.get(ClientInfoSource::class.java, "__app_joint_default") as? ClientInfoSource
            if (service == null) {
                val serviceClass = appJoint.serviceClasses().get(ClientInfoSource::class.java, "__app_joint_default") as Class<*>?
                service = serviceClass?.newInstance() as? ClientInfoSource
                if (service != null) {
                    appJoint.serviceCache()?.put(ClientInfoSource::class.java, "__app_joint_default", service)
                }
            }
            source = service
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // A lookup failure is only printed and leaves source null, so this throws; lazy keeps no
        // value after a throw and runs the lookup again on the next access.
        if (source == null) {
            throw IllegalStateException("Need impl ${ClientInfoSource::class.java.name} interface")
        }
        source.context
    }

    override fun onResult(
        maxFileSize: Long,
        logdir: String,
        namePrefix: String,
        maxAliveDays: Int,
    ) {
        // Activity lifecycle callbacks can only be registered on an Application, so any other
        // Context skips this step.
        if (appContext is Application) {
            (appContext as Application).registerActivityLifecycleCallbacks(LifecycleCallbacks())
        }

        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")

        var xlogCacheSubDir = "xlog"
        var processName = AppHelper.getProcessName(appContext)
        val packageName = appContext.packageName
        var finalNamePrefix = namePrefix
        // Example: package com.a with process com.a:push gives push, so the cache directory
        // becomes xlog_push and the prefix gets _push appended; if stripping leaves nothing, the
        // full process name is used.
        if (packageName != processName) {
            val simpleProcessName = processName.replace(packageName, "", false)
                .let {
                    it.replace(":", "", false)
                }
                .let {
                    if (it.isBlank()) {
                        processName
                    } else {
                        it
                    }
                }
            xlogCacheSubDir += "_$simpleProcessName"
            finalNamePrefix += "_$simpleProcessName"
        }

        val config = Xlog.XLogConfig()
        config.level = Xlog.LEVEL_ALL
        config.mode = Xlog.AppednerModeAsync
        config.logdir = logdir
        config.nameprefix = finalNamePrefix
        config.compressmode = Xlog.ZLIB_MODE
        config.cachedays = 0
        val cacheDir = appContext.filesDir.path + "/$xlogCacheSubDir"
        config.cachedir = cacheDir

        val xlog = Xlog()
        xlog.appenderOpen(
            Xlog.LEVEL_ALL,
            Xlog.AppednerModeAsync,
            cacheDir,
            logdir,
            finalNamePrefix,
            0
        )
        xlog.setMaxFileSize(0, maxFileSize)
        // Days are turned into seconds, e.g. 7 gives 604800.
        xlog.setMaxAliveTime(0, maxAliveDays * 24 * 60 * 60L)
        Log.setLogImp(xlog)
        Log.setConsoleLogOpen(false)
    }

    override fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun e(tag: String, msg: String, throwable: Throwable) {
        Log.printErrStackTrace(tag, throwable, msg)
    }
}
