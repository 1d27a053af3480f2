package app.core

import android.net.Uri

/**
 * What the cloud config's start-up (app/config2/ConfigRefreshTask) needs to know of the app: the
 * content URI whose changes other processes observe. No config provider is declared in the app, so
 * the URI is empty and such an observer is never told.
 */
object ConfigFeatures {
    @JvmField
    val configUri: Lazy<Uri> = lazy { Uri.EMPTY }
}
