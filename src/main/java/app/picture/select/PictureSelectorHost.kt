package app.picture.select

/** The name some pick screens use for [ActivityFragmentHolder]. */
typealias PictureSelectorHost = ActivityFragmentHolder
