package app.account4

/** Why the user was logged out, passed on to the splash screen. */
sealed class AccountState {
    /**
     * The account is marked: [flagged] tells whether it may still be restored and [count] for how
     * many days; the splash screen shows [count] only when [flagged] holds.
     */
    open class Flagged(val flagged: Boolean, val count: Int) : AccountState()

    /** The user deleted the account; it can be restored within [regretPeriod] days if [canRestore]. */
    class Deleted(canRestore: Boolean, regretPeriod: Int) : Flagged(canRestore, regretPeriod)
}
