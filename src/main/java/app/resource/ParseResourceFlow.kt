/*
 * Turns a downloaded offline resource package into a usable one and then either advances the
 * owning ResourceFlow, fails it, or restarts the download as a full package. process() decrypts a
 * password-protected full package first, checks the file's MD5 against the expected value, merges
 * a patch with the locally stored full package when a diff URL is present, and finally unzips or
 * passes the result through. unzipToDirectory and unzipResource report their own failures and call
 * resourceFlow.fail themselves, so callers only need to stop when they return false. Every outcome
 * is reported through ClearTask.reportWithParams with the project id, URL, type and subtype.
 */
package app.resource

import app.archive.ResourceUnzipper
import app.log.Logs
import app.common.ZipHelper
import app.config4.OfflineManager
import app.crypto.MediaHelper
import app.offline.fetch.CheckAndUpdateResourceTask
import app.offline.fetch.ResourceTaskLauncher
import app.util.AppUtils
import app.util.ClearTask
import utils.CommonUtils
import com.meldedor.lib.offline_resource.flow.ResourceFlow
import com.resource.patch.PatchUtils
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import ssr.listener.SsrStage

/**
 * 资源处理：
 * 1. 全量包有密码时先解压到目标路径
 * 2. 校验文件md5，不一致则删除文件并失败
 * 3. patch包与本地全量包合成新的全量包并校验md5，失败则转为全量下载
 * 4. zip包解压后进入下一步，非zip类型包和不解压类型包直接进入下一步
 */
class ParseResourceFlow(val resourceFlow: ResourceFlow) : ResourceFlow.IParseResourceFlow {

    /**
     * Unzips a plain package next to itself and returns whether this succeeded; on failure the
     * flow has already been failed and both the download-result and unzip events carry the
     * exception. Example: "/x/abc.zip" is extracted into "/x/abc", while a path without ".zip" is
     * used unchanged as the target.
     */
    suspend fun unzipResource(
        isPatch: Boolean,
        inputZipPath: String,
        id: String,
        url: String,
        type: String,
        subType: String
    ): Boolean {
        val pageFrom = if (isPatch) "patch" else "full"
        // The try is an expression that yields null on success or the caught Throwable, so any
        // error, not only I/O, lands in the failure branch below.
        val resultException = try {
            var outputPath = inputZipPath
            if (inputZipPath.endsWith(".zip")) {
                //如果是.zip结尾将其去掉，保证解压路径和不含.zip字符的原始路径保持一致
                outputPath = inputZipPath.substring(0, inputZipPath.length - 4)
            }
            ZipHelper.unzip(inputZipPath, outputPath)

            // The unzip event is sent without an error only after ZipHelper.unzip has returned
            // normally.
            ClearTask.reportWithParams("fl_resource_unzip") {
                set("tag_id", id)
                set("page", url)
                set("type", type)
                set("subtype", subType)
                set("page_from", pageFrom)
            }
            null
        } catch (e: Throwable) {
            e
        }
        return if (resultException != null) {
            Logs.logger.error("offline-resource:ParseResourceFlow", "unZip error:" + resultException.message, resultException)
            resourceFlow.fail(ResourceFlow.FlowException(resultException.message ?: ""))

            ClearTask.reportWithParams("fl_resource_download_result") {
                set("tag_id", id)
                set("page", url)
                set("type", type)
                set("subtype", subType)
                set("page_from", pageFrom)
                set("error_message", resultException)
            }

            ClearTask.reportWithParams("fl_resource_unzip") {
                set("tag_id", id)
                set("page", url)
                set("type", type)
                set("subtype", subType)
                set("page_from", pageFrom)
                set("error_message", resultException)
            }
            false
        } else {
            true
        }
    }

    /**
     * Decrypts and extracts a password-protected package; zipLevel is sent as the report's type
     * field, and on any Throwable the flow is failed and false is returned.
     */
    suspend fun unzipToDirectory(inputZipPath: String, outputFilePath: String, password: String, id: String, url: String, zipLevel: String, pageFrom: String, subType: String): Boolean {
        try {
            ResourceUnzipper.unzipWithPassword(password, inputZipPath, outputFilePath)
        } catch (e: Throwable) {
            ClearTask.reportWithParams("fl_resource_download_result") {
                set("tag_id", id)
                set("page", url)
                set("type", zipLevel)
                set("subtype", subType)
                set("page_from", pageFrom)
                set("error_message", e)
            }

            ClearTask.reportWithParams("fl_resource_unzip") {
                set("tag_id", id)
                set("page", url)
                set("type", zipLevel)
                set("subtype", subType)
                set("page_from", pageFrom)
                set("error_message", e)
            }
            resourceFlow.fail(ResourceFlow.FlowException(e.message ?: ""))
            return false
        }

        return true
    }

    /**
     * Every path ends in exactly one of resourceFlow.fail, resourceFlow.next, or a relaunched
     * fetch, except an exception from the unguarded readBytes calls, which propagates out of
     * process.
     */
    override suspend fun process() {
        var ssrProject = resourceFlow.project
        var id = ssrProject.id ?: ""
        val isPatch = !ssrProject.diffUrl.isNullOrEmpty()
        // The expected MD5 doubles as the stored file name, so choosing diffMD5 or fullMD5 also
        // picks which file is read below.
        var oldMd5 = if (isPatch) ssrProject.diffMD5 ?: "" else ssrProject.fullMD5 ?: ""
        var url = if (isPatch) ssrProject.diffUrl ?: "" else ssrProject.fullUrl ?: ""
        val type = AppUtils.typeName(ssrProject.type)
        val subType = ssrProject.subType.toString()
        val password = ssrProject.decryptPwd ?: ""

        Logs.logger.info("offline-resource:ParseResourceFlow", "process, projectId:$id")

        // Progress is reported as 0.99 of the PARSING stage before any checks run.
        resourceFlow.callback?.onFinish(resourceFlow.project, SsrStage.PARSING, 0.99f)
        val convertExtName = !ssrProject.decryptPwd.isNullOrEmpty()
        // Patch files are stored under the bare MD5 with no extension, encrypted full packages
        // under md5 + "_tmp" + extension, and other full packages under md5 + extension; e.g. MD5
        // "abc" with a ".zip" URL gives "abc_tmp.zip" when a password is set.
        val latestBundleSourceName = when {
            isPatch -> oldMd5
            convertExtName -> oldMd5 + "_tmp" + AppUtils.getUrlExtension(url)
            else -> oldMd5 + AppUtils.getUrlExtension(url)
        }

        var oldFilePath = ""
        var latestZipFilePath = MediaHelper.getFilePath(ssrProject.type, latestBundleSourceName)
        // An exception while probing the file is treated the same as the file being absent.
        val latestZipFileExists = try {
            File(latestZipFilePath).exists()
        } catch (e: Exception) {
            false
        }
        if (!latestZipFileExists) {
            val exception = ResourceFlow.FlowException("offline-resource:ParseResourceFlow, process, projectId:$id, file is not exists, $latestZipFilePath")
            resourceFlow.fail(exception)
            return
        }

        //全量包有密码先解压，然后再走md5校验流程
        if (!isPatch && convertExtName) {
            // The decrypted output gets the normal md5 + extension name, so later steps and the
            // MD5 check work on it as on an unencrypted download.
            val fileNameWithExt = oldMd5 + AppUtils.getUrlExtension(url)
            val outputPath = MediaHelper.getFilePath(ssrProject.type, fileNameWithExt)
            val unzipSuccess = unzipToDirectory(
                latestZipFilePath, outputPath, password,
                id, url, type, "full", subType
            )
            // unzipToDirectory has already reported and failed the flow, so only the encrypted
            // source remains to be removed.
            if (!unzipSuccess) {
                //解压失败则删除源文件
                CommonUtils.deleteFileByPath(latestZipFilePath)
                return
            }
            //更新路径
            oldFilePath = latestZipFilePath
            latestZipFilePath = outputPath
        }

        //检查md5
        val correctMd5 = oldMd5
        // The MD5 is computed on the decrypted file when a password was set, otherwise on the
        // downloaded file itself.
        val fileBytes = File(latestZipFilePath).readBytes()
        oldMd5 = try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(fileBytes)
            val messageDigest = digest.digest()
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns a signed byte into 0..255; a single hex digit is
                // left-padded, so byte 10 becomes "0a" and byte -1 becomes "ff", giving a
                // 32-character lowercase string.
                val h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                if (h.length == 1) hexString.append('0')
                hexString.append(h)
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
        // A mismatch deletes the downloaded files so the next attempt downloads again instead of
        // reusing damaged data.
        if (oldMd5 != correctMd5) {
            //md5不一致：上报，删除文件并失败
            val errorMsg = "offline-resource:ParseResourceFlow, file is damaged, correctMd5:$correctMd5, but it is $oldMd5"
            ClearTask.reportWithParams("fl_resource_download_result") {
                set("tag_id", id)
                set("page", url)
                set("type", type)
                set("subtype", subType)
                set("page_from", if (isPatch) "patch" else "full")
                set("error_code", "10003")
                set("error_message", errorMsg)
            }

            CommonUtils.deleteFileByPath(oldFilePath)
            CommonUtils.deleteFileByPath(latestZipFilePath)

            resourceFlow.fail(ResourceFlow.FlowException(errorMsg))
            return
        }

        if (isPatch){
            //patch合成全量包，合成后需要md5校验
            val localProjects = OfflineManager.store.getLocalConfig()?.projects
            val newPatchFilePath = if(!localProjects.isNullOrEmpty()){
                try {
                    //拼上文件后缀，保证和原始路径保持一致
                    val oldFilePath = localProjects.find { project -> (id == project.id) }?.let {
                        MediaHelper.getFilePath(
                            it.type, (it.fullMD5 ?: "") + AppUtils.getUrlExtension(it.fullUrl ?: "")
                        )
                    } ?: ""

                    val oldFileExists = try {
                        File(oldFilePath).exists()
                    } catch (e: Exception) {
                        false
                    }
                    if (oldFileExists) {
                        //合成全量包的保存路径
                        val outputFilePath = MediaHelper.getFilePath(
                            ssrProject.type, (ssrProject.fullMD5 ?: "") + AppUtils.getUrlExtension(ssrProject.fullUrl ?: "")
                        )

                        // Inputs are the local full package, the target path for the new full
                        // package named by the server's fullMD5, and the downloaded diff file
                        // stored under diffMD5; a return code of 0 is treated as success.
                        val patchCode = PatchUtils.afv(
                            oldFilePath,
                            outputFilePath,
                            MediaHelper.getFilePath(ssrProject.type, ssrProject.diffMD5 ?: "")
                        )
                        if (patchCode == 0) {
                            ClearTask.reportWithParams("fl_resource_patch_result") {
                                set("tag_id", id)
                                set("page", url)
                                set("type", type)
                                set("subtype", ssrProject.subType.toString())
                                set("page_from", "patch")
                            }
                            outputFilePath
                        } else {
                            ClearTask.reportWithParams("fl_resource_patch_result") {
                                set("tag_id", id)
                                set("page", url)
                                set("type", type)
                                set("subtype", ssrProject.subType.toString())
                                set("page_from", "patch")
                                set("error_code", "10005")
                                set("result", patchCode.toString())
                            }
                            null
                        }
                    } else {
                        Logs.logger.warn("offline-resource:ParseResourceFlow", "patch error, oldFilePath:$oldFilePath is not Exists")
                        null
                    }
                } catch (t: Throwable) {
                    ClearTask.reportWithParams("fl_resource_patch_result") {
                        set("tag_id", id)
                        set("page", url)
                        set("type", type)
                        set("subtype", ssrProject.subType.toString())
                        set("page_from", "patch")
                    }
                    Logs.logger.error("offline-resource:ParseResourceFlow", "patch error:" + t.message, t)
                    null
                }
            }else{
                Logs.logger.warn("offline-resource:ParseResourceFlow", "patch error, localProjects isNullOrEmpty, return.")
                null
            }

            if (newPatchFilePath != null) {
                // The merged package is verified against the server's fullMD5 using the same hex
                // encoding as the earlier check.
                val newPatchFileBytes = File(newPatchFilePath).readBytes()
                val newPatchFileMd5 = try {
                    val digest = MessageDigest.getInstance("MD5")
                    digest.update(newPatchFileBytes)
                    val messageDigest = digest.digest()
                    val hexString = StringBuilder()
                    for (aMessageDigest in messageDigest) {
                        var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                        while (h.length < 2) h = "0$h"
                        hexString.append(h)
                    }
                    hexString.toString()
                } catch (e: NoSuchAlgorithmException) {
                    ""
                }

                // Clearing diffMD5 and diffUrl makes the relaunched task see no diff URL, so its
                // pass through process takes the full-package branch.
                if (ssrProject.fullMD5 != newPatchFileMd5){
                    //合成的全量包Md5和服务端返回的不一致，patch全量兜底
                    ClearTask.reportWithParams("fl_resource_patch_to_full") {
                        set("tag_id", id)
                        set("page", url)
                        set("type", type)
                        set("subtype", subType)
                        set("error_code", "10004")
                    }
                    //清除diff信息，确保一定走全量流程
                    ssrProject.diffMD5 = null
                    ssrProject.diffUrl = null
                    ssrProject.actionType = "patchToFull"
                    // The flow is neither failed nor advanced here; the new fetch task carries on
                    // with the updated project.
                    ResourceTaskLauncher.launchFetch(CheckAndUpdateResourceTask(ssrProject, false, false))
                    return
                }
                //patch产物zip解压，非zip类型包和不解压类型包则直接透传
                val needUnzip = AppUtils.getUrlExtension(ssrProject.fullUrl?:"") != ".zip" || (ssrProject.extend?.noUnzip == 1 && (ssrProject.type in 8000..8999))
                if (needUnzip){
                    resourceFlow.next()
                }else{
                    // unzipResource fails the flow itself on error, so next is called only when it
                    // returns true.
                    if (unzipResource(true, newPatchFilePath, id, url, type, subType)) {
                        resourceFlow.next()
                    }
                }
                return
            }
            //patch产物为空，patch全量兜底
            ClearTask.reportWithParams("fl_resource_patch_to_full") {
                set("tag_id", id)
                set("page", url)
                set("type", type)
                set("subtype", subType)
                set("error_code", "10005")
            }
            // Reached when no merged file was produced: no local projects, the old full package
            // missing, a non-zero merge code, or an exception during merging.
            ssrProject.diffMD5 = null
            ssrProject.diffUrl = null
            ssrProject.actionType = "patchToFull"
            ResourceTaskLauncher.launchFetch(CheckAndUpdateResourceTask(ssrProject, false, false))
            return
        }

        //全量包解压，非zip类型包和不解压类型包则直接透传
        val needUnzip = AppUtils.getUrlExtension(ssrProject.fullUrl?:"") != ".zip" || (ssrProject.extend?.noUnzip == 1 && (ssrProject.type in 8000..8999))
        if (needUnzip){
            resourceFlow.next()
        }else{
            // For a password-protected package latestZipFilePath now points at the decrypted copy,
            // which is what gets unzipped.
            if (unzipResource(false, latestZipFilePath, id, url, type, subType)) {
                resourceFlow.next()
            }
        }
    }

}
