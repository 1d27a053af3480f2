package app.common

/** An action tagged with its index (the private chat's message list is handed IndexedAction(2)). */
class IndexedAction(val index: Int)
