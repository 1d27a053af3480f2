package app.chat10

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meldedor.videocall.lib_commons.model.user.UserGiftItem

/**
 * The gift wall screen's model: the gifts of the last page the gift wall request returned.
 */
class GiftListViewModel : ViewModel() {
    val giftList = MutableLiveData<List<UserGiftItem>>()
}
