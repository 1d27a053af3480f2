// Stand-in for Tencent Matrix's plugin host (APM; not served on Maven Central): holds the installed plugins and hands reported issues on.
package com.tencent.matrix;

import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.report.Issue;
import com.tencent.matrix.util.MatrixLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class Matrix {
    /** The installed host; empty until one is set. */
    public static final AtomicReference<Matrix> holder = new AtomicReference<>();

    private final List<Plugin> plugins;

    public Matrix(Collection<? extends Plugin> plugins) {
        this.plugins = new ArrayList<>(plugins);
    }

    /** The first installed plugin of the class, or null. */
    public Plugin getPlugin(Class<? extends Plugin> cls) {
        for (Plugin plugin : plugins) {
            if (cls.isInstance(plugin)) {
                return plugin;
            }
        }
        return null;
    }

    /** The first installed plugin carrying the tag, or null. */
    public Plugin getPluginByTag(String tag) {
        for (Plugin plugin : plugins) {
            if (tag != null && tag.equals(plugin.getTag())) {
                return plugin;
            }
        }
        return null;
    }

    /** Logs the issue and hands it to the listener when one is given. */
    public static void report(Issue issue, IssueListener listener) {
        MatrixLog.instance.info("Matrix", "issue " + issue.getType() + " " + issue.getTag() + " " + issue.getContent());
        if (listener != null) {
            listener.onReportIssue(issue);
        }
    }

    public interface IssueListener {
        void onReportIssue(Issue issue);
    }
}
