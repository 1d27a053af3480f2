package app.guard;

/** Check call with fixed arguments placed in the code; it reads nothing and changes nothing. */
public final class Guard {
    private Guard() {}

    public static void check(double a, boolean b, long c, double d, boolean e, double f) {
    }
}
