package com.meldedor.lib.offline_resource.model

/**
 * Extra settings of a [Project]. A project is found by its [web] address (without trailing slash)
 * or by its [customId]; a sub package's customId is "mainId#fileName".
 */
data class Extend(
    var web: String? = null,
    var customId: String? = null,
    /** 0: the project is checked and updated at start-up. */
    var isAuto: Int = 0,
    /** 0: main package, 1: sub package of the main package named in its customId. */
    var isSubPackage: Int = 0,
    /** Sub package ids ("customId#fileName") of a main package. */
    var subList: MutableList<String>? = null,
    /** 1: a template package (types 8000..8999) is kept as it was downloaded. */
    var noUnzip: Int = 0,
    /** 1: a single-page app project whose index is checked and updated each time a page of it opens. */
    var updateIndex: Int = 0,
)
