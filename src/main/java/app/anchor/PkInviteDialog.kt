package app.anchor

import androidx.fragment.app.DialogFragment

/**
 * The PK invite dialog; the detail layout binds it as its summary variable. Nothing in the tree
 * opens it or names its content, so it holds no state of its own.
 */
class PkInviteDialog : DialogFragment()
