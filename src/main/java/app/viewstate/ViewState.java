/*
 * Screen states: normal content, loading, or error.
 */
package app.viewstate;

public enum ViewState {
    NORMAL,
    LOADING,
    ERROR;
}
