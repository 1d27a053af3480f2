package com.meldedor.lib.strings.obfuscator.skin.manager

import android.content.Context
import java.io.File

/** The skin layer: where skins are kept, the skin file in use and the theme attribute skins hook into. */
object SkinManager {
    var context: Context? = null
        private set
    var skinRoot: String = ""
        private set
    var skinDir: File? = null
        private set
    var skinFileName: String = ""
        private set
    var skinAttr: Int = 0
        private set

    /** The skin file in use, when it exists. */
    @JvmStatic
    fun currentSkin(): File? = skinDir?.let { File(it, skinFileName) }?.takeIf { it.isFile }

    @JvmStatic
    fun init(context: Context, skinRoot: String, skinDir: File, skinFileName: String, skinAttr: Int) {
        this.context = context
        this.skinRoot = skinRoot
        this.skinDir = skinDir
        this.skinFileName = skinFileName
        this.skinAttr = skinAttr
    }
}
