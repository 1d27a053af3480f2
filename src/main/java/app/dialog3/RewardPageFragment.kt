/*
 * newInstance stores the reward info and the page position in the arguments; onCreateView inflates
 * the page, ties its binding to the view's lifecycle and reads the info back out of those
 * arguments.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.PlayGameRewardBinding
import com.meldedor.videocall.R
import com.meldedor.videocall.live.data.PlayGameAllRewardInfo

/** One page of [GameRewardDialog]: the reward-content layout bound to the dialog's reward info. */
class RewardPageFragment : Fragment() {

    /**
     * Null until onCreateView has run; it then holds the binding of the page inflated there.
     */
    var binding: PlayGameRewardBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.n52, container, false)
        val b = PlayGameRewardBinding(view, null)
        // Uses the view's lifecycle rather than the fragment's, so the binding is tied to the
        // page's view.
        b.setLifecycleOwner(viewLifecycleOwner)
        // Variable 20 is the binding's reward info.
        b.setVariable(20, arguments?.getParcelable<PlayGameAllRewardInfo>(KEY_INFO))
        binding = b
        return view
    }

    companion object {
        const val KEY_INFO = "info"
        const val KEY_POSITION = "position"

        /**
         * Each page receives the same info object; only the stored position differs between pages.
         */
        fun newInstance(info: PlayGameAllRewardInfo, position: Int): RewardPageFragment {
            val fragment = RewardPageFragment()
            val args = Bundle()
            args.putParcelable(KEY_INFO, info)
            args.putInt(KEY_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }
}
