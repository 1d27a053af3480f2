package guard.runtime.check;

/** Check call with fixed arguments placed in the code; it reads nothing and changes nothing. */
public final class RuntimeCheck {
    private RuntimeCheck() {}

    public static void check(boolean first, double value, String label, boolean second, boolean third, boolean fourth) {
    }
}
