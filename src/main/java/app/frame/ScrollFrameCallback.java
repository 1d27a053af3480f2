/*
 * Choreographer frame callback that forwards each frame it receives to its MarqueeController's
 * onFrame, without passing on the frame time it is given.
 */
package app.frame;

import android.view.Choreographer;

// Advances the marquee by one frame
public final class ScrollFrameCallback implements Choreographer.FrameCallback
{
    public final MarqueeController controller;

    public ScrollFrameCallback (MarqueeController _controller)
    {
        this.controller = _controller;
    }

    @Override
    public final void doFrame (long frameTimeNanos)
    {
        controller.onFrame();
    }
}
