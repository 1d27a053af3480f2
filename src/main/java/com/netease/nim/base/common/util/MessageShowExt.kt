/*
 * Stores a shown flag in a message's local extension and persists it through MsgService;
 * isShowLocal reads that flag back.
 */
package com.netease.nim.base.common.util

import android.annotation.SuppressLint
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 是否已经展示 的本地标记
 */
private const val KEY_LOCAL_SHOW = "local_show"

private fun getMsgService() = NIMClient.getService(MsgService::class.java)



@SuppressLint("CheckResult")
fun IMMessage.setShowLocal(): Boolean {
    val extensionMap = localExtension ?: mutableMapOf()
    extensionMap[KEY_LOCAL_SHOW] = "1"
    localExtension = extensionMap

    // Returns false only when the update call throws; the flag is set in memory either way.
    kotlin.runCatching {
        getMsgService()?.updateIMMessage(this)
    }.apply {
        return isSuccess
    }
}

fun isShowLocal(message: IMMessage):Boolean{
    val extensionMap = message.localExtension
    return extensionMap?.get(KEY_LOCAL_SHOW) == "1"
}
