package app.model2

/** A private room event, named by [text] (e.g. the call began or hung up). */
data class LabeledText(val text: String)
