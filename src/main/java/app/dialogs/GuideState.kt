package app.dialogs

/** State of one FreeCardGuide run; the guide keeps one and nothing is recorded in it yet. */
class GuideState
