package com.meldedor.videocall.internal.activity.login

/**
 * Account state the complete-info web page (ComInfoJsImp) reports: store holds the event id of
 * the last complete-info save the page made, -1 before any.
 */
object AccountManager {
    @JvmField
    val store = CompleteInfoStore()

    class CompleteInfoStore {
        var completeInfoEventId: Int = -1

        fun saveCompleteInfo(eventId: Int) {
            completeInfoEventId = eventId
        }
    }
}
