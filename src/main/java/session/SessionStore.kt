package session

import storage.KvStore

/** The signed-in user's id and the activation state of this process. */
class SessionStore private constructor() {
    var deviceId: String = ""

    /** The stored user id, empty when nobody is signed in. */
    fun userId(): String = KvStore.getString(KEY_USER_ID) ?: ""

    companion object {
        private const val KEY_USER_ID = "user_id"
        private val instance = SessionStore()

        /** When activation last succeeded, -1 until then. */
        @JvmField
        var activationTime: Long = -1L

        @JvmField
        var activationEnabled: Boolean = false

        @JvmStatic
        fun get(): SessionStore = instance
    }
}
