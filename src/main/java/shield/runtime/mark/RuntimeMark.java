package shield.runtime.mark;

/** Mark call with a fixed argument placed in the code; it reads nothing and changes nothing. */
public final class RuntimeMark {
    private RuntimeMark() {}

    public static void mark(long id) {
    }
}
