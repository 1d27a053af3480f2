package app.prefs;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/** Accepts the per-core folders (cpu0, cpu1, ...) of /sys/devices/system/cpu. */
public final class CpuDirFilter implements FileFilter {

    private static final Pattern CORE = Pattern.compile("cpu[0-9]+");

    @Override
    public boolean accept(File file) {
        return CORE.matcher(file.getName()).matches();
    }
}
