package events

import utils.PageType

/** Bus event: a web page asked the app to go to one of its own pages (ComInfoJsImp.goPage). */
class PageJumpEvent(val pageType: PageType)
