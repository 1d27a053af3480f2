package app.liveroom2;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A live room view holder as app.adapter3.ViewTaskRunner kind 4 reads it: {@link #b4} is the
 * constraint layout whose layout is requested again; null until the holder's owner sets it.
 */
public final class LayoutBinding23 {
    public ConstraintLayout b4;
}
