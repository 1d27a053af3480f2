/*
 * Turns each request entry into an AppContext that carries its current values together with a
 * previous time, position and down state. The public slots field holds Slot records between calls,
 * so a later build can supply those previous values. The result is wrapped in a Result2 along with
 * the request.
 */
package app.sync2;

// Builds the pending changes of a pass. Entries that are down are remembered in slots,
// so the next pass can report their previous time, position and state.
public final class ResponseBuilder {

    /**
     * Immutable snapshot of an entry as it was while down, so a stored snapshot can change only by
     * being replaced.
     */
    public static final class Slot {
        public final long time;
        public final long screenPosition;
        public final boolean down;

        public Slot(long time, long screenPosition, boolean down) {
            this.time = time;
            this.screenPosition = screenPosition;
            this.down = down;
        }
    }
    public final fc.X<Slot> slots = new fc.X<>(null);

    public final Result2 build(ActivityFragmentHolder request, TimeSource timeSource) {
        var pending = new fc.X<AppContext>(request.items.size());

        for (var entry : request.items) {
            Slot slot = slots.al(entry.id);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            // With no slot, the previous values copy the entry's current uptime and position and
            // previous down is false, so the entry shows no movement.
            if (slot == null) {
                previousTime  = entry.uptime;
                previousPosition = entry.position;
                previousDown    = false;
            } else {
                previousPosition = timeSource.toMillis(slot.screenPosition);
                previousTime  = slot.time;
                previousDown    = slot.down;
            }

            pending.aN(
                entry.id,
                new AppContext(
                    entry.id,
                    entry.uptime,
                    entry.position,
                    entry.down,
                    entry.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    entry.toolType,
                    entry.mode,
                    entry.history,
                    entry.scrollDelta
                )
            );

            // Slots are built only from entries that are down, so every Slot written here has down
            // set to true.
            if (entry.down) {
                slots.aN(entry.id, new Slot(entry.uptime, entry.screenPosition, entry.down));
            } else {
                slots.X(entry.id);
            }
        }

        return new Result2(pending, request);
    }
}
