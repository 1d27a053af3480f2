package partygame

/** Bus event: the state of the party room's mic game changed (the won-tips controller refreshes its tips). */
class PartyGameStatusEvent
