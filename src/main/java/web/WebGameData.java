package web;

/** A value a web game page is switched to (DispatchTask kind 23 passes it to the page's script). */
public final class WebGameData {
    private final String value;

    public WebGameData(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
