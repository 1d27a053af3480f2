// Stand-in for the distribution module that provides service.StatusProvider (not in the tree): the server domain comes
// from the setting app.domain (default localhost, this machine); an organic install without ads or third-party activation.
package service

class LocalStatusProvider : StatusProvider {
    override fun domain(): String = System.getProperty("app.domain", "localhost")
    override fun isOrganic(): Boolean = true
    override fun isAdSupported(): Boolean = false
    override fun isThirdPartyActivation(): Boolean = false
    override fun initThirdParty() {}
}
