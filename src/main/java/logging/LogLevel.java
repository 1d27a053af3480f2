/*
 * Levels of logging from NONE to TRACE, each turning itself into text by passing a priority number
 * to Logger.levelName, from 7 for NONE down to 2 for TRACE.
 */
package logging;

import logging2.Logger;

public enum LogLevel
{
    NONE,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE;
    
    // Maps each level to its numeric priority before formatting it.
    @Override
    public final String toString() {
        int n = 0;
        switch (this) {
            // The default branch is written first but only INFO reaches it, so INFO gets 4.
            default: {
                n = 4;
                break;
            }
            case NONE: {
                n = 7;
                break;
            }
            case DEBUG: {
                n = 3;
                break;
            }
            case ERROR: {
                n = 6;
                break;
            }
            case TRACE: {
                n = 2;
                break;
            }
            case WARN: {
                n = 5;
                break;
            }
        }
        return Logger.levelName(n, true);
    }
}
