package app.profile.page

/** A detail page whose action button SwitchClickListener kind 3 hands the click to. */
open class DetailPage {

    /** The action button was clicked. */
    open fun onActionClick() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
