package app.moment.preview

import app.ui.base.BaseActivity

/**
 * The moment preview page. A tap on a user row of its list opens that user's profile
 * (ActionDispatcher mode 3); nothing else of the page is in the tree.
 */
class MomentPreviewActivity : BaseActivity()
