package utils

/** App pages a web page can ask to jump to (ComInfoJsImp.goPage, jump type 0 = the image wall). */
enum class PageType {
    ImageWall
}
