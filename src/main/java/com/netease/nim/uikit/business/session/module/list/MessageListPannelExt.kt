/*
 * Turns the panel's message updates into a Flow that first emits the current msgList and then each
 * non-null list the load callback reports, copying each list and keeping only the newest while the
 * collector is busy.
 */
package com.netease.nim.uikit.business.session.module.list

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

fun MessageListPanelEx.getMessageListFlow(): Flow<List<IMMessage>> {
    return callbackFlow {
        val callback = MessageListPanelEx.MsgLoadCallback {
            it?.let {
                trySend(it)
            }
        }
        trySend(msgList)
        addMsgLoadCallback(callback)
        // Unregisters the callback once the collector cancels or the channel closes, so the panel
        // stops sending into a dead flow.
        awaitClose {
            removeMsgLoadCallback(callback)
        }
    }.map {
        it.toList()
    }.conflate()
}
