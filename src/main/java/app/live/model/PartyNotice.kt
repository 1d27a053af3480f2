package app.live.model

/** Room event read from a chat room message and posted on the bus as it is; no fields are read here. */
class PartyNotice
