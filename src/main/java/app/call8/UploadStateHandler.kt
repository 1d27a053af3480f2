/*
 * Hides the owner's recording hint texts, showing the toast, each time it is invoked.
 */
package app.call8

class UploadStateHandler(
    val owner: CallRecordFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        owner.hideRecordingText(true)
    }
}
