/*
 * Logs each fun-game status push it is invoked with, tagged with RoomViewHolder's class name and
 * carrying that holder's uid; the replayed flag is not used.
 */
package app.live;

import app.ui4.AppLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import notify.NotifyFunGameStatusFlow;

/** Told each fun-game status push while RoomViewHolder's activity lives (EventMapper.gameFlowMapper): logged. */
public final class GameStatusHandler implements Function2<NotifyFunGameStatusFlow, Boolean, Unit> {
    public final RoomViewHolder holder;

    public GameStatusHandler(RoomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Unit invoke(NotifyFunGameStatusFlow status, Boolean replayed) {
        // The uid is read from the holder at call time, so the line shows its current value, not
        // the one it had at construction.
        AppLog.logDebug(RoomViewHolder.class.getSimpleName(), "fun game status " + status + " uid=" + holder.uid);
        return Unit.INSTANCE;
    }
}
