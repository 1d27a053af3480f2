package storage

import android.content.Context
import android.content.pm.PackageManager

/** Reads the Facebook application id and client token from the manifest's meta-data. */
object MetaDataReader {
    private const val KEY_APPLICATION_ID = "com.facebook.sdk.ApplicationId"
    private const val KEY_CLIENT_TOKEN = "com.facebook.sdk.ClientToken"

    /** [application id, client token]; an entry is null when the manifest lacks it. */
    @JvmStatic
    fun readPair(packageManager: PackageManager, context: Context): Array<String?> {
        val metaData = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        return arrayOf(metaData?.getString(KEY_APPLICATION_ID), metaData?.getString(KEY_CLIENT_TOKEN))
    }
}
