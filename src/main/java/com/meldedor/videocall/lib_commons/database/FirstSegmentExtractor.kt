package com.meldedor.videocall.lib_commons.database

object FirstSegmentExtractor : Function1<String, CharSequence> {
  // Returns the part of the string before the first space
  override operator fun invoke(str: String): CharSequence {
    val delimiters = arrayOf(" ")
    // Indexing [0] requires the split result to hold at least one element.
    return str.split(*delimiters)[0]
  }
}
