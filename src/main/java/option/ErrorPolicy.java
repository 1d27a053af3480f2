/*
 * Two error-handling choices: discard on error or recover on error.
 */
package option;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover;

    ErrorPolicy() {
    }
}
