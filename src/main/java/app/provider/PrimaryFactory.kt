package app.provider

/** ProviderRegistry's primary factory; UpdateChecker.Launcher reads it but uses nothing of it. */
class PrimaryFactory
