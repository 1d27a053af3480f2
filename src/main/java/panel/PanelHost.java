package panel;

/**
 * A panel host whose Notifier tells an OwnerListener which host it belongs to
 * (app.billing.flow.TaskDispatcher kind 2 reads the notifier's host).
 */
public class PanelHost {

    /** Notifier of one host; host is the host it belongs to. */
    public static final class Notifier {
        public final PanelHost host;

        public Notifier(PanelHost host) {
            this.host = host;
        }
    }
}
