package app.frame;

import android.view.Choreographer;

// Puts the controller in the running state (3), takes the first frame time, then scrolls
public final class StartFrameCallback implements Choreographer.FrameCallback
{
    public final MarqueeController controller;

    public StartFrameCallback (MarqueeController _controller)
    {
        this.controller = _controller;
    }

    @Override
    public final void doFrame (long frameTimeNanos)
    {
        controller.state = 3;
        controller.lastFrameNanos = controller.getFrameTime();
        controller.onFrame();
    }
}
