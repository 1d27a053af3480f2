package app.promote

/** The contact an entrance popup opens on a click (SignInViewHolder.contactInfo): its link. */
class EntranceContact(private val url: String?) {
    fun link(): String? = url
}
