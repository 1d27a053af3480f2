package app.guard;

/** Probe call with fixed arguments placed in the code; it reads nothing and changes nothing. */
public final class RuntimeProbe {
    private RuntimeProbe() {}

    public static void probe(int a, int b, boolean c, float d, long e) {
    }
}
