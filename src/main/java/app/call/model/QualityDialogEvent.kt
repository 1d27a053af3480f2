package app.call.model

/** Bus event without data: the call quality dialog should show (a loading dialog first). */
class QualityDialogEvent
