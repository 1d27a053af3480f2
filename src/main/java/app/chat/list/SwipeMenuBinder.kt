package app.chat.list

/**
 * The swipe-menu helper ContactAdapter keeps per adapter. Nothing in the tree calls a member of it:
 * the adapter drives EasySwipeMenuLayout's shared state directly.
 */
class SwipeMenuBinder
