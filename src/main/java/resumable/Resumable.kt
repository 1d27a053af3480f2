package resumable

/** Something that can be resumed by running it again (DispatchHandler resumes a [delay.DelayMachine] this way). */
interface Resumable {
    fun run()
}
