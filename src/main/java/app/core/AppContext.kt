package app.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.meldedor.videocall.DatingApplication

/** The running application and its default preferences; read only after the app has started. */
object AppContext {
    @JvmField
    val application: Application = DatingApplication.instance
        ?: throw IllegalStateException("AppContext used before the application was created")

    /** The app's default shared preferences. */
    @JvmStatic
    val prefs: SharedPreferences
        get() = application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)
}
