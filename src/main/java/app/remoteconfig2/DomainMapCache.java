package app.remoteconfig2;

import java.util.HashMap;

/**
 * The remote domain map as Gson reads it from the fl_domain_map JSON: service key to its fallback
 * domains.
 */
public final class DomainMapCache extends HashMap<String, FallbackDomainConfig> {
}
