package app.guard2;

/** Check calls with fixed arguments placed in the code; they read nothing and change nothing. */
public final class Checker {
    private Checker() {}

    public static void verifyFlag(double value, boolean flag) {
    }

    public static void verifyValue(double value, long key, String first, String second) {
    }
}
