/*
 * Supplies login credentials as a zero-argument function that returns a Bundle. Each invoke logs
 * an info message through AppLog and then stores account and password under two decoded keys,
 * keeping null values as null.
 */
package com.meldedor.videocall.internal.activity.login

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import app.ui4.AppLog
import strings.StringCodec

class LoginBundleProvider(
    @JvmField val account: String?,
    @JvmField val password: String?) : Lambda<Bundle>(0), Function0<Bundle> {

    override fun invoke(): Bundle {
        val defaultTag = AppLog.defaultTag
        AppLog.logInfo(StringCodec.decode("EqoKphqLuKor"), StringCodec.decode("ujqyIkhvRcpgn ujqyIkhvXkgy"))


        // A new Bundle is built on every call, so no two callers share one instance.
        return Bundle().apply {
            putString(StringCodec.decode("wugtakf"), account)
            putString(StringCodec.decode("uegpg"), password)
        }
    }
}
