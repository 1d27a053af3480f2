package swipemenu;

/** Where a swipe menu (EasySwipeMenuLayout) stands: opened or closed to the left or right, or fully closed. */
public enum SwipeState {
    LEFTOPEN,
    RIGHTOPEN,
    LEFTCLOSE,
    RIGHTCLOSE,
    CLOSE
}
