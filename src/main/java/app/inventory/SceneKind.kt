package app.inventory

/** Where an intimacy value was earned: none, the tab, an invitation, a call or the IM chat. */
enum class SceneKind {
    NONE,
    TAB,
    INVITATION,
    Call,
    IM
}
