/*
 * Brings the app to the front when a broadcast arrives. The intent goes to LaunchTracker, then up
 * to 10 running tasks are checked for one whose top activity is in this app's package. If one is
 * found, the package's launch intent is started; otherwise SplashActivity is. Both paths add an
 * extra and new-task flags, then log the choice.
 */
package com.meldedor.videocall.internal.receiver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.game.web.SplashActivity
import codec.StringCodec
import com.meldedor.videocall.DatingApplication
import app.errorlog.ErrorLog as ErrorLogger
import app.ui4.AppLog
import app.gift6.LaunchTracker
import unnamed.CharMath

class NotifyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The holder must already have an instance, because the !! throws here, outside the try.
        val app = DatingApplication.AppHolder.getInstance()!!

        LaunchTracker.handleLaunchIntent(intent)

        var isMicroDev = false
        try {
            val packageName = context?.packageName

            // The service name is stored encoded and decoded here before the lookup
            val activityManager: Any? = if (context != null) {
                val chars = CharArray(8)
                for (index in 0 until 8) {
                    var code = "cevkxkv{"[index].code
                    // Only characters from 33 to 127 are shifted with CharMath.shiftMod over 94
                    // positions, raised by 94 when negative and offset back by 33; other
                    // characters are copied as they are.
                    if (code <= 127 && code >= 33) {
                        var shifted = CharMath.shiftMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                context.getSystemService(String(chars))
            } else {
                null
            }
            // A null context leaves activityManager null, so the cast throws and the catch keeps
            // isMicroDev false; an empty task list does the same at index 0.
            var runningTasks = (activityManager as ActivityManager).getRunningTasks(10)

            isMicroDev = (runningTasks[0].topActivity?.packageName == packageName)
            // When the top task belongs to another package, every returned task is scanned for one
            // topped by this app.
            if (!isMicroDev) {
                for (task in runningTasks)
                    if (task.topActivity?.packageName == packageName) {
                        isMicroDev = true
                        break
                    }
            }
        } catch (e: Exception) {
            val tag = StringCodec.decode("fs/MggrCnkxg")
            ErrorLogger.logError("kuCrrCnkxg gttqt? ", StringBuilder(), e, tag)
        }
        val launchIntent: Intent?
        if (isMicroDev) {
            launchIntent = app.packageManager?.getLaunchIntentForPackage(app.packageName)
        } else {
            launchIntent = Intent(app, SplashActivity::class.java)
        }

        launchIntent?.putExtra(StringCodec.decode("gzvtcaukipakp"), StringCodec.decode("gzvtcaukipakp"))
        // NEW_TASK is required because a receiver's context is not an activity.
        launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        context?.startActivity(launchIntent)
        AppLog.info(
            StringCodec.decode("fs/MggrCnkxg/Tgegkxgt"),
            StringCodec.decode("crrCnkxg?") + isMicroDev + StringCodec.decode(".kpvgpv?") + launchIntent
        )
    }

}
