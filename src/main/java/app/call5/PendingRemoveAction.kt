/*
 * Completion handler that drops accountId's SdkInitializer.jobs entry, with or without an error.
 */
package app.call5

class PendingRemoveAction(@JvmField val accountId: String) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        SdkInitializer.jobs.remove(accountId)
    }
}
