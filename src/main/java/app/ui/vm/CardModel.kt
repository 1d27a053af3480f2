package app.ui.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

/**
 * Model of the swipe-card layout: state 0 shows the card container, 1 the bottom container
 * (ProfileDetailBinding maps it to their visibility and hands the model to its included layouts).
 */
class CardModel : ViewModel() {
    @JvmField
    val state = ObservableInt()
}
