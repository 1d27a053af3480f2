package service

/** What the app's distribution says about this install: its server domain and how it was acquired. */
interface StatusProvider {
    fun domain(): String
    fun isOrganic(): Boolean
    fun isAdSupported(): Boolean
    fun isThirdPartyActivation(): Boolean
    fun initThirdParty()
}
