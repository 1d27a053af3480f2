package app.elralin

/**
 * What a game page is told about its gem purchase (GemPurchaseController forwards every call to
 * the game platform's listener): the purchase entry opened, an error (GemPurchaseController's
 * normal path passes the room id), the gem type picked, and the entry closed.
 */
interface GemActionListener {
    fun onOpen()

    fun onError(info: String)

    fun onGemTypeSelected(t: GemType)

    fun onClose()
}
