package com.meldedor.videocall.square.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ext.lazyNone
import app.moment2.MomentCommentViewModel
import app.ui.base.BaseActivity
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.moment.MomentData
import utils.CommonUtils

/**
 * The moment screen: one moment with its comments. Opened by [start]; the refresh dispatcher and
 * the comment sender drive it through [refreshMoments], [viewModel] and [loadingDialog].
 */
class MomentActivity : BaseActivity() {

    val viewModel: MomentCommentViewModel by lazyNone {
        ViewModelProvider(this).get(MomentCommentViewModel::class.java)
    }
    val loadingDialog by lazy {
        CommonUtils.createLoadingDialog(this, false, 62)
    }

    override fun getLayoutRes(): Int = R.layout.activity_moment

    /** Asks the view model to reload the page. */
    fun refreshMoments(refresh: Boolean) {
        viewModel.refreshPage.value = refresh
    }

    companion object {
        // Keys of the extras, in ProfileLauncher's "extra_" form; only this screen reads them.
        const val KEY_DATA = "extra_moment"
        const val KEY_FROM = "extra_from"
        const val KEY_FROM_SQUARE = "extra_from_square"

        @JvmStatic
        fun start(activity: FragmentActivity, data: MomentData, from: String, fromSquare: Boolean) {
            val intent = Intent(activity, MomentActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            intent.putExtra(KEY_FROM, from)
            intent.putExtra(KEY_FROM_SQUARE, fromSquare)
            activity.startActivity(intent)
        }
    }
}
