package store

import android.content.Context
import support.StorageManager

/** The pay SDK's text store (KYC name and email by order key): support.StorageManager. */
object Prefs {
    @JvmStatic
    fun get(context: Context): StorageManager = StorageManager.getInstance(context)
}
