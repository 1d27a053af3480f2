// Stand-in for Tencent Matrix's Issue (APM; not served): one report, its type, tag, content and the plugin that made it.
package com.tencent.matrix.report;

import com.tencent.matrix.plugin.Plugin;

import java.util.Map;

public class Issue {
    private final int type;
    private final String tag;
    private final Map<String, String> content;
    private final Plugin plugin;

    public Issue(int type, String tag, Map<String, String> content, Plugin plugin) {
        this.type = type;
        this.tag = tag;
        this.content = content;
        this.plugin = plugin;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public Map<String, String> getContent() {
        return content;
    }

    public Plugin getPlugin() {
        return plugin;
    }
}
