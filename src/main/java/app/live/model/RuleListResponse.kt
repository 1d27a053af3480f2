package app.live.model

/** The live/list_income_coins page of LiveApi.listIncomeCoins. No caller reads its fields, so none are declared; Gson skips the JSON. */
class RuleListResponse
