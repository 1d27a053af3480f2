/*
 * Two persistence types with int codes 0 and 1, the same codes ConsistencyMode gives its first two
 * constants.
 */
package app.dalmedex;

public enum PersistenceType {
    INCONSTANT(0),
    PERSISTENT(1);
    
    private final int value;
    
    PersistenceType(int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return value;
    }
}
