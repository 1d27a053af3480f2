package app.policy

/** Request policy slot of a [net.torranor.NetworkConfig]; nothing in the app reads or sets it. */
class Config
