package activity;

/**
 * One row of RankItemAdapter (layout n9x): an icon url, a label and a value, shown as the icon and
 * "label value". A plain holder of what it is built with.
 */
public class IconLabelRow {
    private final String iconUrl;
    private final String label;
    private final String value;

    public IconLabelRow(String iconUrl, String label, String value) {
        this.iconUrl = iconUrl;
        this.label = label;
        this.value = value;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
