package reportconfig

/** The log report's base URL and the domains it may fall back to. */
class DomainConfig(val baseUrl: String, val domains: List<String>)
