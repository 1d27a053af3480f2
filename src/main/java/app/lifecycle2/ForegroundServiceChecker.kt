/*
 * Scans the running services and reports each foreground instance of the given component to
 * ServiceLifecycleOwner.listener. It returns quietly when the activity manager or the service list
 * is null, and swallows any Throwable thrown during the scan.
 */
package app.lifecycle2

import android.app.ActivityManager
import android.content.ComponentName
import app.util3.LogPrinter

class ForegroundServiceChecker(

    val component: ComponentName?
) : Runnable {

    override fun run() {
        try {
            val activityManager = ServiceLifecycleOwner.activityManager ?: return
            val services = activityManager.getRunningServices(Int.MAX_VALUE) ?: return

            // 过滤当前进程、当前用户下该组件的前台服务
            val foregrounds = mutableListOf<ActivityManager.RunningServiceInfo>()
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            for (service in services) {
                // Requiring both this pid and uid skips the same component running in another
                // process, and services that are not in the foreground are skipped.
                if (service.pid == pid && service.uid == uid && service.service == component && service.foreground) {
                    foregrounds.add(service)
                }
            }

            for (info in foregrounds) {
                LogPrinter.d(ServiceLifecycleOwner.TAG, "service turned fg when create: ${info.service}")
                val server = ServiceLifecycleOwner.listener
                server?.onServiceForeground(info.service)
            }
        } catch (ignored: Throwable) {
        }
    }
}
