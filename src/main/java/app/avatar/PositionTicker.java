package app.avatar;

import java.util.TimerTask;

/**
 * Timer task that, on every tick, launches one PositionLoop for the host.
 */
public final class PositionTicker extends TimerTask {
    public final PreviewFragment host;

    public PositionTicker(PreviewFragment previewFragment) {
        this.host = previewFragment;
    }

    @Override
    public final void run() {
        app.helpers.G.E(biP.dw.cn(this.host), null, null, new PositionLoop(this.host, null), 3);
    }
}
