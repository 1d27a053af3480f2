package app.core3

/** Online state of a user shown beside the avatar. */
enum class FragmentLookup {
    Online,
    Offline,
    Busy,
    Live,
    Party
}
