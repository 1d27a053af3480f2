/*
 * Pins are the link points between filter nodes. PinBase holds the owning FilterNode and underlies
 * both concrete pin kinds. InputPin and OutputPin fix their direction with final getDirection
 * overrides and leave the linking work abstract. An output pin links itself to an input pin
 * through connect. An input pin judges a candidate source and format through canConnect, attaches
 * to it, and holds the format and the buffer allocator for the link. Both kinds report their
 * offered formats as a Vector of StreamFormat.
 */
package graph.core;

import config.ConfigListener;
import app.media3.StreamFormat;
import audio.node.ProcessorNode;

import java.util.Vector;

public interface Pin {

    PinDirection getDirection();

    BufferAllocator getAllocator();

    boolean isEnabled();

    public enum PinDirection {
        PIN_DIRECTION_INPUT(0),
        PIN_DIRECTION_OUTPUT(1);

        private final int mDirection;

        PinDirection(int direction) {
            this.mDirection = direction;
        }
    }

    public static abstract class InputPin extends PinBase {

        /**
         * Answers with a PinConnectResult rather than a boolean, so a refusal carries its reason,
         * such as a format or state mismatch.
         */
        public abstract PinConnectResult canConnect(OutputPin source, StreamFormat pin);

        public abstract boolean attachPin(boolean connected, OutputPin pin);

        public abstract void setMediaFormat(StreamFormat pin);

        public abstract void setAllocator(BufferAllocator allocator);

        public abstract boolean hasAllocator();

        public abstract Vector<StreamFormat> getFormats();

        public abstract OutputPin getConnectedPin();

        public abstract ProcessorNode asProcessor();

        /**
         * Drops the link, format and allocator; false when the node's state keeps them.
         */
        public abstract boolean reset();

        public InputPin(FilterNode filterNode) {
            super(filterNode);
        }

        /**
         * Final, so every input pin reports the input direction whatever the subclass does.
         */
        @Override
        public final PinDirection getDirection() {
            return PinDirection.PIN_DIRECTION_INPUT;
        }
    }

    public static abstract class OutputPin extends PinBase {

        /**
         * Links this output pin to the given input pin. CONNECTED_SUCCESS means linked; any other
         * value names why the link failed.
         */
        public abstract PinConnectResult connect(InputPin result);

        public abstract InputPin getConnectedNode();

        public abstract boolean hasBuffers();

        /**
         * Breaks the link with the connected input pin and releases the allocator.
         */
        public abstract boolean disconnect();

        public abstract Vector<StreamFormat> getFormats();

        public OutputPin(FilterNode filterNode) {
            super(filterNode);
        }

        @Override
        public final PinDirection getDirection() {
            return PinDirection.PIN_DIRECTION_OUTPUT;
        }
    }

    public static abstract class PinBase implements Pin, ConfigListener {
        /**
         * The owning node, set once at construction and public, so a node can be reached from any
         * of its pins.
         */
        public final FilterNode pipeline;

        public PinBase(FilterNode filterNode) {
            this.pipeline = filterNode;
        }
    }

    boolean isConnected();
}
