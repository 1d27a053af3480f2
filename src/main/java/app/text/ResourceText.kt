package app.text

import app.ui4.getString2
import app.upload.ViewStyles

/** The text of this string resource id. */
fun Int.id(): String = getString2(this)

/** The display value paired with this key in the app's key/value string arrays. */
fun String.lookupArrayValue(): String = ViewStyles.lookupArrayValue(this)
