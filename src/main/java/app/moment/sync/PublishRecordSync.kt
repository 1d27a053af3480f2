/*
 * Serves as a Boolean callback that gathers the id of each entry in the record content's infos,
 * then starts one coroutine on the activity's view model scope. For a local video it deletes the
 * cached file at the local path; otherwise it submits the gathered ids. The Boolean argument is
 * not read.
 */
package app.moment.sync

import androidx.lifecycle.viewModelScope
import app.crypto.MediaHelper
import app.helpers.launchDefaultMain
import app.errorlog.ErrorLog
import app.moment2.DeleteCachedFileCoroutine
import app.moment2.SubmitRecordContents
import com.meldedor.videocall.data.model.moment.PublishMomentRecordContent
import com.meldedor.videocall.square.activity.MomentVideoListActivity

class PublishRecordSync(val content: PublishMomentRecordContent, val activity: MomentVideoListActivity) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val tidList = mutableListOf<Int>()
        val infos = content.infos
        if (infos != null) {
            val iterator = infos.iterator()
            while (iterator.hasNext()) {
                try {
                    tidList.add(iterator.next().id)
                } catch (e: Exception) {
                    val tag = MediaHelper.decode("zju/nqi")
                    ErrorLog.appendAndLog("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, tag)
                    // The first failing entry is logged and ends collection, so the list keeps
                    // only the ids read before it.
                    break
                }
            }
        }
        // The id list is built in both cases, but only the submission branch uses it.
        if (content.isLocalVideo) {
            activity.viewModel.run {
                viewModelScope.launchDefaultMain(block = DeleteCachedFileCoroutine(this@run, content.localVideoPath, null))
            }
        } else {
            activity.viewModel.run {
                viewModelScope.launchDefaultMain(block = SubmitRecordContents(tidList, this@run, null))
            }
        }

    }


}
