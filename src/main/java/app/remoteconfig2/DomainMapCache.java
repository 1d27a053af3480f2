package app.remoteconfig2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The remote domain map as Gson reads it from the fl_domain_map JSON: service key to its fallback
 * domains.
 */
public final class DomainMapCache extends HashMap<String, FallbackDomainConfig> {

    /**
     * Drops the fallback domains that name no host, so the first candidate a lookup takes is
     * usable. Called once on a freshly parsed map, before it replaces the current one.
     */
    public final void prepare() {
        for (FallbackDomainConfig config : values()) {
            if (config == null || config.getDomains() == null) {
                continue;
            }
            ArrayList<BackupDomainListItem> domains = new ArrayList<>();
            for (BackupDomainListItem item : config.getDomains()) {
                if (item != null && item.getDomain() != null && !item.getDomain().isEmpty()) {
                    domains.add(item);
                }
            }
            config.setDomains(domains);
        }
    }
}
