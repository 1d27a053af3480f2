package report

/** The home tab a list page sits on; reported by name with the page's events. */
enum class TabSource {
    PARTY
}
