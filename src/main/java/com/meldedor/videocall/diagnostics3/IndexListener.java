package com.meldedor.videocall.diagnostics3;

/**
 * Told which index was selected.
 */
public interface IndexListener {
    void onIndexSelected(int index);
}
