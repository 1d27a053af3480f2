package app.cardoption;

/**
 * Marker type; implementations are cast to CardOptionActivity and its base classes.
 */
public interface CardOptionView {
}
