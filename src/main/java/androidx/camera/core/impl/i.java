package androidx.camera.core.impl;

/**
 * The program's merged type that R8 placed in this package: the value DispatchTask kind 2 hands to
 * camerasupport.ConfigObserver.onUpdate. No caller reads a member of it, so it holds none.
 */
public interface i {
}
