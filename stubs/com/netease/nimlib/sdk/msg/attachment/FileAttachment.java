// Stand-in for the NetEase IM SDK: the payload of a message that carries a local file.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String displayName;
    protected String extension;

    public FileAttachment(File file, String displayName) {
        this.path = file != null ? file.getAbsolutePath() : null;
        this.size = file != null ? file.length() : 0L;
        this.displayName = displayName != null ? displayName : (file != null ? file.getName() : null);
        String name = file != null ? file.getName() : "";
        int dot = name.lastIndexOf('.');
        this.extension = dot >= 0 ? name.substring(dot + 1) : "";
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtension() {
        return extension;
    }

    protected void putFields(JSONObject json) throws JSONException {
        json.put("path", path);
        json.put("size", size);
        json.put("name", displayName);
        json.put("ext", extension);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            putFields(json);
        } catch (JSONException ignored) {
            // org.json only throws for non-finite numbers, which these fields never hold.
        }
        return json.toString();
    }
}
