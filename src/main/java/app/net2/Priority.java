/*
 * Three priority levels, declared from highest to lowest, so ordinal order follows that ranking.
 */
package app.net2;

public enum Priority {
    HIGH,
    MIDDLE,
    LOW,
    ;

    private Priority() {
    }
}
