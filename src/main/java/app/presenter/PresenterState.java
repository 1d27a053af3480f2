/*
 * Marker type with no members; a presenter's state type D must implement it.
 */
package app.presenter;

public interface PresenterState {}
