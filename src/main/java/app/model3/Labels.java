/*
 * Immutable prefix, suffix and separator strings, each of which a constructor bit can blank out.
 */
package app.model3;

public final class Labels {
    public final String prefix;
    public final String suffix;
    public final String separator;

    /**
     * For example, channel 6 sets bits 2 and 4, so prefix and suffix become empty while separator
     * is kept.
     */
    public Labels(String prefix, String suffix, String separator, int channel) {
        if ((channel & 2) != 0) {
            prefix = "";
        }
        if ((channel & 4) != 0) {
            suffix = "";
        }
        if ((channel & 8) != 0) {
            separator = "";
        }
        this.prefix = prefix;
        this.suffix = suffix;
        this.separator = separator;
    }
}
