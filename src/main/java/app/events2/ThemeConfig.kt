package app.events2

import notify.ThemeItem

/** The private room theme part of the config reply: its themes. */
class ThemeConfig(val items: List<ThemeItem> = emptyList())
