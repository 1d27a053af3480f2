package com.meldedor.videocall.lib_commons.model.video

/** Marks a file picked through the system media picker. */
interface GpPickMediaFileInfo
