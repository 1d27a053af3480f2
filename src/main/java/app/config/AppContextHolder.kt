package app.config

import android.content.Context
import com.meldedor.videocall.DatingApplication

/** The application context; read only after the app has started. */
object AppContextHolder {
    @JvmField
    val context: Context = DatingApplication.instance
        ?: throw IllegalStateException("AppContextHolder used before the application was created")
}
