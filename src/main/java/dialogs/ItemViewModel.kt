package dialogs

/**
 * The model a list panel binding (RecyclerPanelBinding, ListScreenBinding4) hands to its included
 * layouts as variable 4. No member of it is read in the tree.
 */
class ItemViewModel
