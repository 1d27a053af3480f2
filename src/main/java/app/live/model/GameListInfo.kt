package app.live.model

/** The game/list response of LiveApi.getGameList. No caller reads its fields, so none are declared; Gson skips the JSON. */
class GameListInfo
