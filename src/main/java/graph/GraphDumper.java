package graph;

import graph.core.FilterNode;
import graph.core.Pin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * Describes a stuck engine for EngineStuckDetector's dump file: its nodes by name, the links
 * between their pins, and the stacks of all threads. Only a GraphEngine has nodes to list.
 */
public final class GraphDumper {

    /** Options of an EngineDumper; none are read. */
    public static final class Config {
    }

    public final Object engine;
    public final String outputPath;

    public GraphDumper(Object engine, String outputPath) {
        this.engine = engine;
        this.outputPath = outputPath;
    }

    private ArrayList<FilterNode> nodes() {
        ArrayList<FilterNode> nodes = new ArrayList<>();
        if (engine instanceof GraphEngine) {
            ArrayList<FilterNode> all = ((GraphEngine) engine).nodes;
            synchronized (all) {
                nodes.addAll(all);
            }
        }
        return nodes;
    }

    /** The node names. */
    public JSONArray dumpNodes() {
        JSONArray array = new JSONArray();
        for (FilterNode node : nodes()) {
            array.put(node.getName());
        }
        return array;
    }

    /** One {"from", "to"} entry per connected input pin. */
    public JSONArray dumpLinks() throws JSONException {
        JSONArray array = new JSONArray();
        for (FilterNode node : nodes()) {
            for (int i = 0; i < node.getInputCount(); i++) {
                Pin pin = node.getPinAt(i);
                if (pin instanceof Pin.InputPin && pin.isConnected()) {
                    Pin.OutputPin source = ((Pin.InputPin) pin).getConnectedPin();
                    JSONObject link = new JSONObject();
                    link.put("from", source != null ? source.pipeline.getName() : null);
                    link.put("to", node.getName());
                    array.put(link);
                }
            }
        }
        return array;
    }

    /** Every live thread's name with its stack. */
    public static JSONObject dumpThreads() throws JSONException {
        JSONObject threads = new JSONObject();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            JSONArray stack = new JSONArray();
            for (StackTraceElement element : entry.getValue()) {
                stack.put(element.toString());
            }
            threads.put(entry.getKey().getName(), stack);
        }
        return threads;
    }
}
