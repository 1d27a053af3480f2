/*
 * Routes several unrelated UI and library callbacks through one object, whose constructor fields
 * carry the context each callback needs. Item clicks in the profile content list either prompt for
 * permissions or open a media preview. Tab configuration builds a custom tab view for either room
 * themes or contact tags, chosen by kind. The last two overrides forward their argument, together
 * with target and payload, to static helpers and add no logic of their own.
 */
package app.callback7

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.ImContactsTag
import com.meldedor.videocall.lib_commons.model.PreviewMediaData
import com.netease.nimlib.abtest.a.d
import com.netease.nimlib.abtest.c_2
import com.netease.nimlib.p.f
import com.netease.nimlib.push.net.lbs.a
import app.intimacy3.ContactsTabsFragment as ContactsFragment
import app.avatar.ProfileSettingsFragment
import app.ui.binding.RecyclerBaseBinding2
import app.dialogs.PermissionDialogs
import app.upload.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import app.moment.preview.MediaPreviewActivity
import app.guide.PrivateRoomThemeFragment as RoomThemeFragment
import java.util.concurrent.Semaphore

/**
 * Single object behind many one-method callbacks. Each override casts target and payload to the
 * types it expects, so a wrong pairing fails with ClassCastException only when the callback fires.
 * kind picks the branch in onConfigureTab.
 */
public class MultiCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : TabLayoutMediator.TabConfigurationStrategy, BaseQuickAdapter.OnItemClickListener, f.a, a.a_2 {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        val fragment = target as ProfileSettingsFragment
        val binding = payload as RecyclerBaseBinding2
        // Any item that is not ContentData, null included, is ignored and the click does nothing.
        val item = adapter.getItem(index)
        if (item is ContentData) {
            // The footer only prompts for permission, and only when it is not yet granted. If the
            // fragment has no activity, no dialog is shown.
            if (item.isFooter) {
                val activity = fragment.activity
                val granted = activity != null && PermissionDialogs.hasRequiredPermissions()
                if (!granted) {
                    fragment.activity?.let {
                        PermissionDialogs.showBasicPermissionDialog(it)
                    }
                }
            } else {
                val list = ArrayList<PreviewMediaData>()
                // The preview list is rebuilt from the fragment's contentAdapter data rather than
                // from the adapter passed in, so index is applied to both lists in the same way.
                fragment.contentAdapter.data.forEach {
                    list.add(it.toPreviewMediaData())
                }
                var previewIndex = index
                // Below 8 entries, the first entry is dropped and the index is shifted to match.
                // For example, with 5 entries and index 3, the preview gets 4 entries and index 2.
                // At 8 or more entries, the full list and the index pass through unchanged.
                if (list.size < 8) {
                    list.removeAt(0)
                    previewIndex -= 1
                }
                MediaPreviewActivity.start(
                    binding.listView.context,
                    previewIndex,
                    list
                )
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only kind 7 builds a room-theme tab, and every other value takes the contacts-tag
        // branch.
        when (kind) {
            7 -> {
                val fragment = target as RoomThemeFragment
                val list = payload as List<*>
                val view = fragment.layoutInflater.inflate(R.layout.item_room_theme_tab, null)
                val titleText = view.findViewById<TextView>(R.id.tab_title)
                val iconImage = view.findViewById<ImageView>(R.id.tab_icon)
                // The list is indexed directly, so position must lie within it or this throws,
                // unlike the tag branch, which falls back to an empty title.
                val info = list[position] as PrivateRoomThemeInfo
                titleText.text = info.themeName
                ImageLoader.load(fragment.requireActivity(), iconImage, info.themeIconUrl)
                tab.customView = view
            }
            else -> {
                val pagerAdapter = payload as ContactsFragment.TagPagerAdapter
                val fragment = target as ContactsFragment
                val view = fragment.layoutInflater.inflate(R.layout.item_contacts_tag_tab, null)
                val tagNameText =
                    view.findViewById<TextView>(R.id.tab_title)
                // A position with no tag yields an empty tab title instead of an exception.
                val imContactsTag = pagerAdapter.tags.getOrNull(position) as ImContactsTag?
                val tag = imContactsTag?.name ?: ""
                tagNameText.text = tag
                tab.customView = view
            }
        }
    }

    override fun onObtainedSupportive(supported: Boolean?) {
        // Passes target, payload and the reported value straight through. Target must be an array
        // of nullable Boolean and payload a Semaphore, or the casts throw.
        a.i(target as Array<Boolean?>, payload as Semaphore, supported)
    }

    override fun transform(input: Any?): Any {
        // Same pass-through pattern: target must be a BooleanArray, payload a LongArray and input
        // a d, and the helper's result is returned unchanged.
        return c_2.i(target as BooleanArray, payload as LongArray, input as d)
    }

}
