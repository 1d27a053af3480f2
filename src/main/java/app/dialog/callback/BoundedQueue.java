/*
 * A first-in, first-out queue backed by a LinkedList. Once it holds capacity items, it drops the
 * oldest item to make room for each new one. The no-argument constructor passes Integer.MAX_VALUE
 * as the capacity.
 */
package app.dialog.callback;

import java.util.LinkedList;

public final class BoundedQueue<T> {
    public final int capacity;
    public final LinkedList<T> items;

    public BoundedQueue() {
        this(Integer.MAX_VALUE);
    }

    public final void enqueue(T item) {
        LinkedList<T> linkedList = this.items;
        // Eviction happens before the insert. At capacity 2 holding [a, b], enqueue(c) polls a and
        // then offers c, leaving [b, c].
        if (linkedList.size() >= this.capacity) {
            linkedList.poll();
        }
        linkedList.offer(item);
    }

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
        this.items = new LinkedList<>();
    }

    public final boolean hasItems() {
        return !this.items.isEmpty();
    }

    public final int size() {
        return this.items.size();
    }

    public final void clear() {
        this.items.clear();
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    /**
     * Returns null on an empty queue, because LinkedList.poll does not throw.
     */
    public final T dequeue() {
        return this.items.poll();
    }
}
