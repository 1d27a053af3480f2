/*
 * Empty interface that declares no methods.
 */
package app.sync2;

public interface Callback2 {}
