/*
 * Removes locally stored SSR projects by id: for each id it looks up the project, deletes its zip
 * file under the app's files directory and then drops the project from the offline store. The
 * whole loop sits in one try, so the first thrown error ends the pass, leaves later ids untouched
 * and is only logged. run always hands back Unit.
 */
package app.offline.fetch;

import app.config4.OfflineConfigCenter;
import app.config4.OfflineManager;
import app.log.Logs;
import utils.CommonUtils;

import kotlin.Unit;

import com.meldedor.lib.offline_resource.model.SSRConfigKt;
import com.meldedor.lib.offline_resource.model.SSRProject;

import java.io.File;
import java.util.List;

/**
 * Delete ssr resources corresponding to the project id
 */
public final class DeleteSsrTask implements OfflineTask {
    public final List<String> projectIds;

    public DeleteSsrTask(List<String> projectIds) {
        this.projectIds = projectIds;
    }

    @Override
    public Object run(kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result;
        List<String> obj = this.projectIds;
        try {
            Logs logger = Logs.logger;
            logger.debug("offline-resource:DeleteSSRTask", "projectId:" + obj);

            // An id with no matching project is logged and skipped, so it does not fail the rest
            // of the batch.
            for (String projectId : obj) {
                OfflineConfigCenter store = OfflineManager.store;
                SSRProject project = OfflineConfigCenter.findSsrProject(projectId);
                if (project != null) {
                    String zipName = SSRConfigKt.getFileName(project);
                    String filePath = OfflineManager.getContext().getFilesDir().getAbsolutePath() + "/webview/ssr_index";
                    // Example: files dir /data/files and zip name p1.zip give
                    // /data/files/webview/ssr_index/p1.zip.
                    String indexFilePath = new File(filePath).getAbsolutePath() + File.separator + zipName;
                    CommonUtils.deleteFileByPath(indexFilePath);
                    logger.debug("offline-resource:DeleteSSRTask", "remove local file:" + indexFilePath);
                    // The record is dropped only after the file delete, so if the delete throws,
                    // the record stays in the store.
                    store.removeSsrProject(project);
                } else {
                    Logs.logger.warn("offline-resource:DeleteSSRTask", "localSSRProject is not contains this project, projectId:" + projectId);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new kotlin.Result.Failure(e);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            Logs.logger.error("offline-resource:DeleteSSRTask", "error:" + error.getMessage(), error);
        }
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
