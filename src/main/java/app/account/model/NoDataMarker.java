package app.account.model;

/**
 * Carries no data and uses identity equality.
 */
public final class NoDataMarker {
}
