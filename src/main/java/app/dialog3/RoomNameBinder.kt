/*
 * Copies each emitted title into the fragment's input; throws when binding is null.
 */
package app.dialog3

class RoomNameBinder(private val fragment: PrivateRoomSettingsFragment) : (String) -> Unit {
    override fun invoke(title: String) {
        fragment.binding!!.input?.setText(title)
    }
}
