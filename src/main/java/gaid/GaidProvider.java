package gaid;

/** Source of the Google advertising id; a Listener is told the id or that none could be read. */
public final class GaidProvider {
    private GaidProvider() {
    }

    public interface Listener {
        void onGaidReceived(String gaid);

        void onGaidFailed();
    }
}
