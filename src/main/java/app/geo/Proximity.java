/*
 * Tests a list of entries by summing the absolute differences between neighbouring offsets, and
 * checks an entry's tags for two keys. The two static methods are independent and keep no state,
 * so they can be called in any order.
 */
package app.geo;


import moments.DeleteMomentRequest;
import moments.FragmentLookup;
import moments.TabFragmentFactory;

import java.util.ArrayList;
import java.util.List;

public final class Proximity {

    // Sums the absolute x and y distances between consecutive entries and tells
    // whether the y total is smaller than the x total. Fewer than two entries count as true.
    public static final boolean isMostlyHorizontal(ArrayList list) {
        int size = list.size();
        boolean result = true;
        // Lists of zero or one entries return true before any cast, so the types of their elements
        // are never checked.
        if (size < 2) {
            return true;
        }
        List deltas;
        if (list.size() != 0 && list.size() != 1) {
            ArrayList collected = new ArrayList<>();
            deltas = collected;
            // previous trails current by one index, so each step pairs entries k-1 and k; three
            // entries give two deltas, for index 1 and index 2.
            Object previous = list.get(0);
            int last = kotlin.collections.CollectionsKt.getLastIndex(list);
            int index = 0;
            while (index < last) {
                index++;
                Object current = list.get(index);
                // Every element past the early return is cast to DeleteMomentRequest; an element
                // of any other type throws ClassCastException.
                DeleteMomentRequest next = (DeleteMomentRequest) current;
                DeleteMomentRequest prev = (DeleteMomentRequest) previous;
                // Both parts are absolute values, so steps in opposite directions add up instead
                // of cancelling: moves of +3 and then -3 on one part give 6, not 0.
                long delta = app.internal.c4.packFloats(Math.abs(gU.K.n(prev.getPlacement().getOffset()) - gU.K.n(next.getPlacement().getOffset())),
                        Math.abs(gU.K.E(prev.getPlacement().getOffset()) - gU.K.E(next.getPlacement().getOffset())));
                collected.add(new gU.K(delta));
                previous = current;
            }
        } else {
            deltas = kotlin.collections.EmptyList.INSTANCE;
        }
        long total;
        // A single delta is used as it is; longer lists are folded left to right from the first
        // delta through gU.K.z.
        if (deltas.size() == 1) {
            total = ((gU.K) kotlin.collections.CollectionsKt.first(deltas)).i;
        } else {
            if (deltas.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object sum = kotlin.collections.CollectionsKt.first(deltas);
            int last = kotlin.collections.CollectionsKt.getLastIndex(deltas);
            for (int k = 1; k <= last; k++) {
                long next = ((gU.K) deltas.get(k)).i;
                sum = new gU.K(gU.K.z(((gU.K) sum).i, next));
            }
            total = ((gU.K) sum).i;
        }
        float dx = gU.K.n(total);
        // Gives true only when the value read by gU.K.E is strictly below the one read by gU.K.n;
        // equal totals give false.
        return !(gU.K.E(total) < dx) ? false : result;
    }

    // True if either of the two keys is present in the entry's tags.
    public static final boolean hasTag(DeleteMomentRequest a) {
        // Both lookups search the same tag set, and the second runs only when the first finds
        // nothing.
        return FragmentLookup.find(a.getTags(), TabFragmentFactory.PRIMARY) != null
            || FragmentLookup.find(a.getTags(), TabFragmentFactory.SECONDARY) != null;
    }
}
