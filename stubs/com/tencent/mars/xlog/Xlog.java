// Stand-in for Mars xlog's Xlog writer: plain-text daily log files with a size cap and an age limit (no compression or encryption).
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class Xlog implements Log.LogImp {
    public static final int LEVEL_ALL = 0;
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    public static final int ZLIB_MODE = 0;
    public static final int ZSTD_MODE = 1;

    private static final String LEVELS = "VDIWEF";

    /** Settings for one appender. */
    public static class XLogConfig {
        public int level = LEVEL_INFO;
        public int mode = AppednerModeAsync;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode = ZLIB_MODE;
        public int compresslevel = 0;
        public String cachedir;
        public int cachedays = 0;
    }

    private final Object lock = new Object();
    private ExecutorService writer;
    private int level = LEVEL_NONE;
    private int mode = AppednerModeAsync;
    private File logDir;
    private String prefix = "";
    private long maxFileSize;
    private long maxAliveSeconds = 10L * 24 * 60 * 60;
    private File currentFile;
    private OutputStream out;

    /** Starts writing messages at {@code level} or above into {@code logDir}. */
    public void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix, int cacheDays) {
        synchronized (lock) {
            closeFile();
            this.level = level;
            this.mode = mode;
            this.logDir = new File(logDir);
            this.prefix = nameprefix == null ? "" : nameprefix;
            this.logDir.mkdirs();
            if (mode == AppednerModeAsync && writer == null) {
                writer = Executors.newSingleThreadExecutor(r -> {
                    Thread thread = new Thread(r, "xlog-writer");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            deleteExpired();
        }
    }

    /** Caps each file at {@code size} bytes; 0 means no cap. */
    public void setMaxFileSize(long instance, long size) {
        maxFileSize = size;
    }

    /** Log files older than {@code seconds} are deleted when the appender opens. */
    public void setMaxAliveTime(long instance, long seconds) {
        maxAliveSeconds = seconds;
        synchronized (lock) {
            deleteExpired();
        }
    }

    public void appenderClose() {
        ExecutorService running;
        synchronized (lock) {
            running = writer;
            writer = null;
        }
        if (running != null) {
            running.shutdown();
            try {
                running.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (lock) {
            closeFile();
            level = LEVEL_NONE;
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (lock) {
            try {
                if (out != null) {
                    out.flush();
                }
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void log(int level, String tag, String msg) {
        if (level < this.level || logDir == null) {
            return;
        }
        Date now = new Date();
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                + " " + LEVELS.charAt(Math.max(0, Math.min(level, LEVELS.length() - 1)))
                + "/" + tag + " [" + Thread.currentThread().getName() + "] " + msg + "\n";
        ExecutorService async = writer;
        if (mode == AppednerModeAsync && async != null) {
            try {
                async.execute(() -> append(now, line));
                return;
            } catch (RuntimeException rejected) {
                // closed meanwhile: written below
            }
        }
        append(now, line);
    }

    private void append(Date when, String line) {
        synchronized (lock) {
            if (logDir == null) {
                return;
            }
            try {
                File target = fileFor(when);
                if (!target.equals(currentFile)) {
                    closeFile();
                    currentFile = target;
                    out = new FileOutputStream(target, true);
                }
                out.write(line.getBytes(StandardCharsets.UTF_8));
                if (mode == AppednerModeSync) {
                    out.flush();
                }
            } catch (IOException e) {
                closeFile();
            }
        }
    }

    /** Today's file, or the next numbered one once today's has reached the size cap. */
    private File fileFor(Date when) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(when);
        File file = new File(logDir, prefix + "_" + day + ".xlog");
        for (int index = 1; maxFileSize > 0 && file.length() >= maxFileSize; index++) {
            file = new File(logDir, prefix + "_" + day + "_" + index + ".xlog");
        }
        return file;
    }

    private void deleteExpired() {
        if (logDir == null || maxAliveSeconds <= 0) {
            return;
        }
        File[] files = logDir.listFiles((dir, name) -> name.startsWith(prefix + "_") && name.endsWith(".xlog"));
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - maxAliveSeconds * 1000L;
        for (File file : files) {
            if (file.lastModified() < oldest && !file.equals(currentFile)) {
                file.delete();
            }
        }
    }

    private void closeFile() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
        out = null;
        currentFile = null;
    }
}
