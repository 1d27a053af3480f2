package party

/** Posted when the app config delivered a new set of party tabs (the party pages rebuild their tabs). */
class PartyTabsChangedEvent
