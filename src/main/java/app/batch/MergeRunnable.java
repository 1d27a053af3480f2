/*
 * Appends every value of a source map to the list stored under the same key in a BatchQueue's
 * buffer. The first time a key appears, it creates an empty list for it. Because it is a Runnable,
 * it can be posted to the queue's looper, where the buffer is read and cleared.
 */
package app.batch;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public final class MergeRunnable implements Runnable {
    public final BatchQueue target;
    public final Map source;

    @Override
    public final void run() {
        Map map = this.source;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            BatchQueue bq = this.target;
            Map map2 = bq.buffer;
            // A new key goes to the end of the buffer's order, and an existing list keeps its
            // items. For example, a source of {a:1} merged into {a:[0]} gives [0, 1].
            boolean containsKey = map2.containsKey(key);
            if (!containsKey) {
                LinkedList linkedList = new LinkedList();
                map2.put(key, linkedList);
            }
            Object obj = map2.get(key);
            LinkedList list2 = (LinkedList)obj;
            list2.add(value);
        }
    }

    public MergeRunnable(BatchQueue target, LinkedHashMap source) {
        this.target = target;
        this.source = source;
    }
}
