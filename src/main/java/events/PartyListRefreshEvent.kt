package events

/** Bus event without data: the party tab config changed, so PartyTabsFragment reloads its tabs. */
class PartyListRefreshEvent
