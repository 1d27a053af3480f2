package app.history2;

/**
 * The screen of the yap pay SDK's pay method list, as its list state (PayMethodListState) holds it;
 * PayMethodListView is the one that shows the rows.
 */
public interface PayMethodScreen {
}
