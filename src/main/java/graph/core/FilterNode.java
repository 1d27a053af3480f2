/*
 * A Pipeline that is also a graph node, with a name, an input count, pins by index and a filter
 * listener.
 */
package graph.core;

public interface FilterNode extends Pipeline {
    int getInputCount();

    String getName();

    Pin getPinAt(int index);

    void setFilterListener(Filter filterListener);
}
