/*
 * Records diagnostic details of a pipeline link attempt or a module error: the module id of the
 * reporting class, the source and destination node ids, the connect result, the pins' stream
 * formats and the call stack at the point of construction. Module ids come from ModuleRegistry and
 * node ids from NodeIds, and both are keyed by fully qualified class name. toString serializes all
 * of it into a JSON string.
 */
package app.graph;

import app.media.clock.PinUtils;
import app.media.clock.PinUtils.PinConnectionState;

import app.media3.MediaNode;
import app.media3.StreamFormat;

import graph.core.FilterNode;
import graph.core.MediaInfo;
import graph.core.Pin;
import graph.core.PinConnectResult;

import nodes.NodeIds;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Vector;

/**
 * 链接信息
 * <p>
 */
public final class LinkInfo {

    /**
     * Shared instance built by the no-argument constructor, so it reports success and carries an
     * empty stack trace.
     */
    public static final LinkInfo INSTANCE = new LinkInfo();
    /**
     * Every constructor except the no-argument one fills this with new
     * Throwable().getStackTrace(), so it shows where the LinkInfo was created.
     */
    public final StackTraceElement[] stackTraceElements;
    public boolean isSdkError;
    public boolean isSuccess;
    public short mModuleID;
    public short mSourceNodeID;
    public short mDestNodeID;
    public PinConnectResult mNodeConnectedResult;
    public final ArrayList<StreamFormat> outputMediaFormats = new ArrayList<>();
    public final ArrayList<StreamFormat> inputMediaFormats = new ArrayList<>();
    // 扩展信息
    public MediaInfo mediaInfo;
    public short errorCode;

    /**
     * Describes a successful link: isSuccess ends true and the result is CONNECTED_SUCCESS, while
     * the ids stay zero and both format lists stay empty.
     */
    public LinkInfo() {
        isSdkError = false;
        isSuccess = false;
        errorCode = 0;
        isSuccess = true;
        mNodeConnectedResult = PinConnectResult.CONNECTED_SUCCESS;
        stackTraceElements = new StackTraceElement[0];
    }

    public LinkInfo(Class<?> cls,
                    Pin.OutputPin outputPin,
                    Pin.InputPin inputPin,
                    PinConnectResult connectResult) {
        isSdkError = false;
        isSuccess = false;
        errorCode = 0;
        // Fills the ids, formats and result from the two pins. cls must be registered in
        // ModuleRegistry, because the looked-up Short is unboxed and an unknown name throws
        // NullPointerException.
        initData(cls, outputPin, inputPin, connectResult);
        stackTraceElements = new Throwable().getStackTrace();
    }

    public LinkInfo(MediaInfo info) {
        isSdkError = false;
        isSuccess = false;
        errorCode = 0;
        mediaInfo = info;
        // In this form the success flag comes from whether the media info is a key frame, and the
        // source node id comes from its format value. No module id or destination id is set.
        isSuccess = info.isKeyFrame();
        mSourceNodeID = info.getFormat();
        stackTraceElements = new Throwable().getStackTrace();
    }

    /**
     * SDK-error form: marks isSdkError and stores the given error code. The node is optional, and
     * when it is null the source id stays zero.
     */
    public LinkInfo(Class<?> cls, MediaNode node, short error) {
        isSuccess = false;
        errorCode = 0;
        errorCode = error;
        isSdkError = true;
        mModuleID = ModuleRegistry.INSTANCE.moduleIds.get(cls.getName());
        if (node != null) {
            mSourceNodeID = NodeIds.INSTANCE.idOf(node.getClass().getName());
        }
        stackTraceElements = new Throwable().getStackTrace();
    }

    public LinkInfo(Class<?> cls, FilterNode node, MediaNode moduleNode, PinConnectResult result) {
        isSdkError = false;
        isSuccess = false;
        errorCode = 0;
        // Looks only at pins that are not yet connected: inputs of the destination module node and
        // outputs of the source filter node.
        Vector<Pin.InputPin> inputPins = PinUtils.selectInputPins(moduleNode, PinConnectionState.PIN_NOT_CONNECTED);
        Vector<Pin.OutputPin> outputPins = PinUtils.selectOutputPins(node, PinConnectionState.PIN_NOT_CONNECTED);
        // If either side has no free pin, there are no formats to read, so the ids come straight
        // from the two node classes and both format lists stay empty. Otherwise the first free
        // output pin and the first free input pin are used.
        if (inputPins.isEmpty() || outputPins.isEmpty()) {
            mModuleID = ModuleRegistry.INSTANCE.moduleIds.get(cls.getName());
            mSourceNodeID = NodeIds.INSTANCE.idOf(node.getClass().getName());
            mDestNodeID = NodeIds.INSTANCE.idOf(moduleNode.getClass().getName());
            mNodeConnectedResult = result;
        } else {
            initData(cls, outputPins.get(0), inputPins.get(0), result);
        }
        stackTraceElements = new Throwable().getStackTrace();
    }

    /**
     * Formats are appended with addAll, so calling this again on the same object adds to the lists
     * rather than replacing them. A pin whose format list is null is skipped.
     */
    public final void initData(Class<?> cls, Pin.OutputPin outputPin, Pin.InputPin inputPin, PinConnectResult connectResult) {
        isSdkError = false;
        mModuleID = ModuleRegistry.INSTANCE.moduleIds.get(cls.getName());
        FilterNode fromFilter = outputPin.pipeline;
        FilterNode toFilter = inputPin.pipeline;
        mSourceNodeID = NodeIds.INSTANCE.idOf(fromFilter.getClass().getName());
        mDestNodeID = NodeIds.INSTANCE.idOf(toFilter.getClass().getName());
        if (outputPin.getFormats() != null) {
            outputMediaFormats.addAll(outputPin.getFormats());
        }
        if (inputPin.getFormats() != null) {
            inputMediaFormats.addAll(inputPin.getFormats());
        }
        mNodeConnectedResult = connectResult;
    }

    /**
     * Writes the ids, result, flags and error code into a JSON object, puts the media info under
     * the key mPrepareErrorCode, and stores each format and each stack frame as its string form.
     * Any exception is printed and an empty string is returned.
     */
    @Override
    public String toString() {
        ArrayList<StreamFormat> input = inputMediaFormats;
        ArrayList<StreamFormat> out = outputMediaFormats;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mSourceNodeID", mSourceNodeID);
            jsonObject.put("mDestNodeID", mDestNodeID);
            jsonObject.put("mNodeConnectedResult", mNodeConnectedResult);
            jsonObject.put("mModuleID", mModuleID);
            jsonObject.put("mPrepareErrorCode", mediaInfo);
            jsonObject.put("mIsSDKError", isSdkError);
            jsonObject.put("mIsSuccess", isSuccess);
            jsonObject.put("mFixedErrorValue", errorCode);
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < input.size(); i++) {
                jSONArray.put(input.get(i).toString());
            }
            jsonObject.put("mInputMediaFormats", jSONArray);
            JSONArray jSONArray2 = new JSONArray();
            for (int i2 = 0; i2 < out.size(); i2++) {
                jSONArray2.put(out.get(i2).toString());
            }
            jsonObject.put("mOutputMediaFormats", jSONArray2);
            JSONArray jSONArray3 = new JSONArray();
            for (int i3 = 0; i3 < stackTraceElements.length; i3++) {
                jSONArray3.put(stackTraceElements[i3].toString());
            }
            jsonObject.put("mStackTraceElements", jSONArray3);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
