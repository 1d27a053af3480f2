package app.push2

import com.netease.nim.uikit.api.model.recent.RecentCustomization

/** The recent-conversation digest the app sets on the UI kit; it keeps the kit's default text. */
class RecentDigestCustomization : RecentCustomization()
