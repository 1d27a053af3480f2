package tracking

import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData

/** Posted after the user's personal decorations from the app config have been saved. */
class DecorationsEvent(val decorations: PersonalDecorationsData)
