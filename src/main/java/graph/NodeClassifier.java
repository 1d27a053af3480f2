/*
 * Sorts filter-graph nodes by their counts of input and output pins, and walks the graph upstream
 * from a node. classify drives the three select methods, which filter a vector of nodes and keep
 * its order. collectUpstream grows a list owned by the caller by recursing through connected input
 * pins.
 */
package graph;

import graph.core.FilterNode;
import graph.core.Pin;

import app.media.clock.PinUtils;

import config.ConfigListener;

import java.util.ArrayList;
import java.util.Vector;

public final class NodeClassifier implements ConfigListener {

    public enum NodeType {SOURCE, PROCESS, RENDER, ERROR_NODE}

    /**
     * Each element must be a FilterNode, or the cast throws; an empty vector gives an empty list.
     */
    public static ArrayList selectSourceNodes(Vector vector) {
        ArrayList nodes = new ArrayList<>();
        for (int i = 0; i < vector.size(); i++) {
            FilterNode node = (FilterNode) vector.get(i);
            if (classify(node) == NodeType.SOURCE) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * Same filter as selectSourceNodes, for nodes with both input and output pins.
     */
    public static ArrayList selectProcessNodes(Vector vector) {
        ArrayList nodes = new ArrayList<>();
        for (int i = 0; i < vector.size(); i++) {
            FilterNode node = (FilterNode) vector.get(i);
            if (classify(node) == NodeType.PROCESS) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * Same filter, for nodes with input pins but no output pins.
     */
    public static ArrayList selectRenderNodes(Vector vector) {
        ArrayList nodes = new ArrayList<>();
        for (int i = 0; i < vector.size(); i++) {
            FilterNode node = (FilterNode) vector.get(i);
            if (classify(node) == NodeType.RENDER) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * Adds each upstream node whose downstream nodes are all already in the list, then recurses
     * from it. A shared upstream is therefore taken only once every branch it feeds has been
     * collected. Example: A feeds B and C; with the list [B], a call from B skips A because C is
     * absent. Once C is also in the list, a call from C adds A.
     */
    public static void collectUpstream(ArrayList list, FilterNode node) {
        ArrayList upStreams = new ArrayList();
        for (int i = 0; i < node.getInputCount(); ++i) {
            Pin pin = node.getPinAt(i);
            if(pin instanceof Pin.InputPin && pin.isConnected()) {
                upStreams.add(((Pin.InputPin) pin).getConnectedPin().pipeline);
            }
        }
        for(int i = 0; i < upStreams.size(); ++i) {
            FilterNode upStream = (FilterNode) upStreams.get(i);
            ArrayList downStreams = new ArrayList();
            // Output pins are scanned only at indices below the upstream node's input count.
            for (int j = 0; j < upStream.getInputCount(); ++j) {
                Pin pin = upStream.getPinAt(j);
                if(pin instanceof Pin.OutputPin && pin.isConnected()) {
                    downStreams.add(((Pin.OutputPin) pin).getConnectedNode().pipeline);
                }
            }
            boolean accept = true;
            for(int j = 0; j < downStreams.size(); ++j) {
                if(!list.contains(downStreams.get(j))) {
                    accept = false;
                    break;
                }
            }
            if (accept) {
                list.add(upStreams.get(i));
                collectUpstream(list, (FilterNode) upStreams.get(i));
            }
        }
    }

    /**
     * Example: 2 outputs and 0 inputs gives SOURCE, 1 and 1 gives PROCESS, 0 and 1 gives RENDER,
     * and a node with no pins gives ERROR_NODE.
     */
    public static NodeType classify(FilterNode node) {
        int outputPinCount = PinUtils.countPinsWithDirection(node, Pin.PinDirection.PIN_DIRECTION_OUTPUT);
        int inputPinCount = PinUtils.countPinsWithDirection(node, Pin.PinDirection.PIN_DIRECTION_INPUT);
        if (outputPinCount > 0 && inputPinCount == 0) {
            return NodeType.SOURCE;
        }
        if (outputPinCount > 0 && inputPinCount > 0) {
            return NodeType.PROCESS;
        }
        if (outputPinCount == 0 && inputPinCount > 0) {
            return NodeType.RENDER;
        }
        return NodeType.ERROR_NODE;
    }
}
