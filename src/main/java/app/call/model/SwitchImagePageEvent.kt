package app.call.model

/** Bus event without data: the home screen should switch to the image wall. */
class SwitchImagePageEvent
