package panel;

/**
 * A panel host whose Notifier tells an OwnerListener which host it belongs to
 * (app.billing.flow.TaskDispatcher kind 2 reads the notifier's host as this$0).
 */
public class PanelHost {

    /** Notifier of one host; this$0 is the host it belongs to. */
    public static final class Notifier {
        public final PanelHost this$0;

        public Notifier(PanelHost host) {
            this.this$0 = host;
        }
    }
}
