package app.viewmodel;

import androidx.lifecycle.ep_2;

/**
 * Declares no state or behaviour beyond what the parent class provides.
 */
public final class EmptyViewModel extends ep_2 {}
