package app.env

import android.content.Context
import com.meldedor.videocall.DatingApplication

/** The application context; read only after the app has started. */
object AppEnv {
    @JvmField
    val context: Context = DatingApplication.instance
        ?: throw IllegalStateException("AppEnv used before the application was created")
}
