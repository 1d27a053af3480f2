package app.live.model

/** The live/start_connect and live/pk_again_connect response (PK matching). No caller reads its fields, so none are declared; Gson skips the JSON. */
class MatchTime
