package app.remoteconfig2;

/**
 * What the backup-domain lookup (net.obtedex.DomainMapper.resolve) decided for one request url:
 * send it to a fallback endpoint instead of its own host, or drop any stored rewrite and send it
 * unchanged.
 */
public abstract class DomainResult {

    private DomainResult() {
    }

    /** Send the request to item's domain and port; originalHost is the host it was addressed to. */
    public static final class Redirect extends DomainResult {
        public final String originalHost;
        public final BackupDomainListItem item;

        public Redirect(String originalHost, BackupDomainListItem item) {
            this.originalHost = originalHost;
            this.item = item;
        }
    }

    /** No fallback applies: the request goes out to its own host. */
    public static final class Reset extends DomainResult {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
        }
    }
}
