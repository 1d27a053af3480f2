package app.chat4

import android.view.View

/** The private chat's top bar over the chat's root view (handed to the input panel). */
class TopBar(val root: View)
