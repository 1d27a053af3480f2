/*
 * Frame callback that ties a MarqueeController to the Choreographer. It reads and changes the
 * controller's public state and animationMode fields directly.
 */
package app.frame;

import android.view.Choreographer;

// Counts the controller down once per frame while it is in state 3
public final class CountdownFrameCallback implements Choreographer.FrameCallback
{
    public final MarqueeController countdown;

    public CountdownFrameCallback (MarqueeController _countdown)
    {
        this.countdown = _countdown;
    }

    @Override
    public final void doFrame (long frameTimeNanos)
    {
        if (countdown.state != 3)
        {
            return;
        }

        // The decrement stops at -1: a value of 0 becomes -1 and then stays there, so start always
        // receives a value of -1 or more.
        if (countdown.animationMode >= 0)
        {
            countdown.animationMode--;
        }
        countdown.start(countdown.animationMode);
    }
}
