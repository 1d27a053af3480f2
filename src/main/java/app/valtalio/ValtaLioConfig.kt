/*
 * Holds a sampling threshold, default 10, and a URL filter accepting every URL by default.
 */
package app.valtalio

class ValtaLioConfig(
    val threshold: Int = 10,
    val filter: (url: String) -> Boolean = { true },
)
