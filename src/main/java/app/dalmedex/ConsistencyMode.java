/*
 * Four consistency modes, each holding an explicit int code 0 to 3 returned by getValue, so the
 * code does not depend on declaration order.
 */
package app.dalmedex;

public enum ConsistencyMode {
    INCONSTANT(0),
    PERSISTENT(1),
    INCONSTANT_PRECEDE(2),
    PERSISTENT_PRECEDE(3);
    
    private final int value;
    
    ConsistencyMode(int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return value;
    }
}
