package app.call.labels

/** Scene policy of every other call scene. */
class AutoCallLabel : CallLabel()
