package com.meldedor.videocall.lib_commons.database

import text.StringUtils

object FirstSegmentExtractor : Function1<String, CharSequence> {
  // Returns the part of the string before the first space
  override operator fun invoke(str: String): CharSequence {
    val delimiters = arrayOf(" ")
    // Indexing [0] requires the split result to hold at least one element.
    return StringUtils.split(str, delimiters, 0, 6)[0]
  }
}
