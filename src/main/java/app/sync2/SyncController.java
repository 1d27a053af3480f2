package app.sync2;

import jn.b4;

// Runs one pass over the incoming entries and reports the outcome as bit flags.
// The busy flag keeps a nested call from starting a second pass.
public final class SyncController {

    /**
     * node is only read here for its c3.n_10 value, which builds the client, and for the per-entry
     * hit-test call.
     */
    public final b4 node;
    public final CallClient client;
    public final ResponseBuilder responseBuilder;
    public final jn.ba hitResult;
    public boolean processing;

    public SyncController(b4 node) {
        this.node = node;
        this.client = new CallClient(node.c3.n_10);
        this.responseBuilder = new ResponseBuilder();
        this.hitResult = new jn.ba();
    }

    // Bit 1: result of the client dispatch; bit 2: an entry moved while one of its flags was set.
    public int syncWith(ActivityFragmentHolder request, TimeSource timeSource, boolean enabled) {
        // hitBuffer is the same object as hitResult, not a copy, so clearing it also empties
        // the buffer the next hit-test writes into.
        jn.ba hitBuffer = hitResult;
        // A nested call during a pass returns 0, with no bits set, and leaves the running pass's
        // busy flag alone.
        if (processing) return 0;
        processing = true;
        try {
            Result2 result = responseBuilder.build(request, timeSource);
            fc.X<AppContext> pending = result.pending;
            // Stays true only when no pending entry is active now or was active before.
            var keptActive = true;
            int count = pending.ag();
            for (int k = 0; k < count; k++) {
                AppContext change = pending.aG(k);
                if (change.active || change.wasActive) {
                    keptActive = false;
                    break;
                }
            }

            count = pending.ag();
            for (int k = 0; k < count; k++) {
                AppContext change = pending.aG(k);
                // With no active entry all are hit-tested, otherwise only the newly active ones.
                var selected = keptActive || (!change.wasActive && change.active);
                if (selected) {
                    // Kind 1 is passed as the third argument of the hit-test; all other kinds pass
                    // false.
                    node.bA(change.position, hitResult, change.kind == 1, true);
                    // A non-empty hit result goes to the client under this entry's id and is
                    // cleared, so each entry starts from an empty buffer.
                    if (!hitBuffer.isEmpty()) {
                        client.onPeerDisconnected(change.id, hitBuffer);
                        hitBuffer.clear();
                    }
                }
            }

            // Pruning runs on every pass that gets this far, before dispatch, whether or not any
            // entry was hit-tested.
            client.root.prune();
            boolean dispatched = client.dispatch(result, enabled);
            boolean moved = false;
            count = pending.ag();
            for (int k = 0; k < count; k++) {
                AppContext change = pending.aG(k);
                long previous = change.previousPosition;
                long current = change.position;
                if (!gU.K.i(app.internal.c4.packFloats(gU.K.n(current) - gU.K.n(previous), gU.K.E(current) - gU.K.E(previous)), gU.K.n)) {
                    // Only an entry that fails the position check and has video or audio enabled
                    // sets bit 2; the first such entry ends the loop.
                    Flags flags = change.flags;
                    if (flags.videoEnabled || flags.audioEnabled) {
                        moved = true;
                        break;
                    }
                }
            }
            // For example, a true dispatch and a moved entry give 1 | 2 = 3; only a moved entry
            // gives 2.
            int outcome = (dispatched ? 1 : 0) | (moved ? 2 : 0);
            processing = false;
            return outcome;
        } catch (Throwable th) {
            processing = false;
            throw th;
        }
    }


    /**
     * Skipped while a pass runs. Otherwise clears the slots, disposes every root child in order,
     * then empties the child list.
     */
    public void cancelAll() {
        if (processing) return;
        responseBuilder.slots.n();
        NodeGroup tree = client.root;
        gd.al_2 children = tree.children;
        int count = children.E;
        // The do-while runs its body once before testing, so this guard keeps an empty list from
        // reading items[0].
        if (count > 0) {
            Object[] items = children.i;
            int k = 0;
            do {
                ((NodeEntry) items[k]).dispose();
            } while (++k < count);
        }
        // Cleared only after every child is disposed, so no disposed entry stays in the tree.
        tree.children.G();
    }
}
