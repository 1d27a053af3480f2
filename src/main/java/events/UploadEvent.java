package events;

/** One statistics event to upload: its payload text, encrypted before it is sent. */
public final class UploadEvent {
    private final String payload;

    public UploadEvent(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
