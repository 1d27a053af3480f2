package app.feature.video.player.ui.activity

import androidx.viewpager2.widget.ViewPager2
import app.chat.list.RecoPagerAdapter
import app.ui.base.BaseActivity
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity

/**
 * Pages through the recommended videos it is started with ("video_list"), one RecoVideoFragment
 * per video through RecoPagerAdapter, opening at "video_index". "key_uid" is the uid of the user
 * whose video was tapped.
 */
class VideoPlayerActivity : BaseActivity() {

    var videoPager: ViewPager2? = null

    /** The uid the screen was opened for; null when the intent has none. */
    var keyUid: String? = null

    override fun getLayoutRes(): Int = R.layout.activity_video_player

    override fun initViews() {
        @Suppress("UNCHECKED_CAST")
        val videos = intent.getSerializableExtra("video_list") as? ArrayList<RecoVideoEntity> ?: arrayListOf()
        val index = intent.getIntExtra("video_index", 0)
        keyUid = intent.getStringExtra("key_uid")
        val pager = findViewById<ViewPager2>(R.id.videoPager)
        videoPager = pager
        pager.adapter = RecoPagerAdapter(this, videos)
        pager.setCurrentItem(index, false)
    }
}
