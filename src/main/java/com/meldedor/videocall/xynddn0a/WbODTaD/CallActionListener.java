/*
 * A single-method callback taking an int action code, so a lambda can implement it.
 */
package com.meldedor.videocall.xynddn0a.WbODTaD;

public interface CallActionListener {
    void onCallAction(int action);
}
