package app.service;

import android.app.Activity;

/**
 * The help page, as a service looked up through AppJoint (ActionDispatcher opens it from the
 * help menu item and fails with "Need impl" when nothing implements it).
 */
public interface HelpService {
    void open(Activity activity);
}
