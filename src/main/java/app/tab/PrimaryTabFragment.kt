package app.tab

import app.recommend.VideoTabFragment

/**
 * HomeFragment's video tab (string hhc, reported as the video tab page): the video feed page, which
 * takes the image wall tab as its home tab.
 */
typealias PrimaryTabFragment = VideoTabFragment
