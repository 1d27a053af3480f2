/*
 * Exposes a zero flag constant; loading the class also calls PlayerConfigHolder.getConfig.
 */
package ui.display;

import app.player5.PlayerConfigHolder;

public final class Constants2 {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        PlayerConfigHolder.getConfig();
    }
}
