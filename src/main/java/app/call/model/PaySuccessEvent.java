package app.call.model;

/** Sent after a purchase: whether it succeeded and how many purchases were made so far. */
public final class PaySuccessEvent {
    private final boolean success;
    private final int count;

    public PaySuccessEvent(boolean success, int count) {
        this.success = success;
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }
}
