package processor;

import graph.core.FilterNode;
import graph.core.Pin;

import java.util.Vector;

/**
 * Stand-in processing node (see StreamProcessor): lines up the timestamps of the streams of one link. Its inputs
 * and outputs pair by index: the output at an input's index carries that input's stream on.
 */
public final class TimestampSynchronizer extends StreamProcessor {
    public final Vector<Pin.InputPin> inputPins = new Vector<>();
    public final Vector<Pin.OutputPin> outputPins = new Vector<>();

    /** An input pin of the synchronizer; index is its place in inputPins and that of its paired output. */
    public abstract static class SyncInputPin extends Pin.InputPin {
        public final int index;

        public SyncInputPin(FilterNode node, int index) {
            super(node);
            this.index = index;
        }
    }

    public TimestampSynchronizer(String name) {
        super(name);
    }

    @Override
    public int getInputCount() {
        return inputPins.size() + outputPins.size();
    }

    @Override
    public Pin getPinAt(int index) {
        if (index < inputPins.size()) {
            return inputPins.get(index);
        }
        return outputPins.get(index - inputPins.size());
    }
}
