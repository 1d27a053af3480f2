package app.net2;

public interface Labeled {
    /**
     * Implemented by UserSession; each implementation supplies its own label.
     */
    String getLabel();
}
