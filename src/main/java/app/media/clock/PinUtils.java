/*
 * Filters a node's pins by direction and connection state, and LinkInfo uses it to find free pins
 * for a link. Each method walks pin indexes from 0 up to getInputCount(), reading each pin through
 * getPinAt.
 */
package app.media.clock;

import app.media3.MediaNode;

import config.ConfigListener;

import graph.core.FilterNode;
import graph.core.Pin;

import java.util.Vector;

/**
 * 管线类帮助
 * <p>
 */
public final class PinUtils implements ConfigListener {

    /**
     * Skips output pins. PIN_NOT_CONNECTED keeps unconnected pins, PIN_CONNECTED keeps connected
     * ones and PIN_HOLDER keeps enabled ones.
     */
    public static Vector<Pin.InputPin> selectInputPins(MediaNode node, PinConnectionState state) {
        Vector<Pin.InputPin> result = new Vector<>();
        for (int i = 0; i < node.getInputCount(); i++) {
            Pin pin = node.getPinAt(i);
            if (pin.getDirection() == Pin.PinDirection.PIN_DIRECTION_OUTPUT) {
                continue;
            }
            if (state == PinConnectionState.PIN_NOT_CONNECTED && pin.isConnected()) {
                continue;
            }
            if (state == PinConnectionState.PIN_CONNECTED && !pin.isConnected()) {
                continue;
            }
            if (state == PinConnectionState.PIN_HOLDER && !pin.isEnabled()) {
                continue;
            }
            result.add((Pin.InputPin) pin);
        }
        return result;
    }

    /**
     * Applies the same state filters as selectInputPins, but keeps output-direction pins and casts
     * them to OutputPin.
     */
    public static Vector<Pin.OutputPin> selectOutputPins(FilterNode node, PinConnectionState state) {
        Vector<Pin.OutputPin> result = new Vector<>();
        for (int i = 0; i < node.getInputCount(); i++) {
            Pin pin = node.getPinAt(i);
            if (pin.getDirection() == Pin.PinDirection.PIN_DIRECTION_INPUT) {
                continue;
            }
            if (state == PinConnectionState.PIN_NOT_CONNECTED && pin.isConnected()) {
                continue;
            }
            if (state == PinConnectionState.PIN_CONNECTED && !pin.isConnected()) {
                continue;
            }
            if (state == PinConnectionState.PIN_HOLDER && !pin.isEnabled()) {
                continue;
            }
            result.add((Pin.OutputPin) pin);
        }
        return result;
    }

    /**
     * Counts the pins whose direction equals the given one, and gives 0 for a node with no pins.
     */
    public static int countPinsWithDirection(FilterNode node, Pin.PinDirection direction) {
        int count = 0;
        for (int i = 0; i < node.getInputCount(); i++) {
            Pin pin = node.getPinAt(i);
            if (pin.getDirection() == direction) {
                count++;
            }
        }
        return count;
    }

    /**
     * ALL_TYPE matches none of the filter branches, so it selects every pin of the wanted
     * direction.
     */
    public enum PinConnectionState {
        PIN_NOT_CONNECTED,
        PIN_CONNECTED,
        PIN_HOLDER,
        ALL_TYPE,
    }

}
