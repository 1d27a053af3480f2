package collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** List helpers of the app (first/last items, bounds-safe reads, number statistics). */
public final class ListHelpers {
    private ListHelpers() {}

    /** The first item; an empty list throws NoSuchElementException. */
    public static <T> T first(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The item at index, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T itemAt(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    public static boolean containsItem(Collection<?> collection, Object item) {
        return collection != null && collection.contains(item);
    }

    /** The largest value, or null for an empty list. */
    public static Double maxOrNull(Iterable<? extends Number> values) {
        Iterator<? extends Number> it = values.iterator();
        if (!it.hasNext()) {
            return null;
        }
        double max = it.next().doubleValue();
        while (it.hasNext()) {
            max = Math.max(max, it.next().doubleValue());
        }
        return max;
    }

    /** The mean of the values; NaN for an empty list. */
    public static double average(Iterable<? extends Number> values) {
        double sum = 0;
        int count = 0;
        for (Number value : values) {
            sum += value.doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }
}
