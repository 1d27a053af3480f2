package app.dialog3

/** Shows the round's progress [percent] on the status dialog's progress bar. */
class ProgressUpdater(val owner: StatusDialogFragment) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        owner.getBinding4().roundProgress.progress = percent
    }
}
