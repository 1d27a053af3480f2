package app.live.model

/** The extra info a seat label binding (CountLabelBinding) is handed as its extraInfo variable; no fields are read here. */
class ExtraInfo
