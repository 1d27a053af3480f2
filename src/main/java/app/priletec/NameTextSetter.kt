/*
 * Writes each received string into the owner fragment's score text.
 */
package app.priletec

internal class NameTextSetter(private val owner: PKRoomFragment) : Function1<String, Unit> {

    override fun invoke(msg: String) {
        owner.scoreText.text = msg
    }
}
