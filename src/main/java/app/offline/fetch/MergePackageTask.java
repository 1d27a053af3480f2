/*
 * Merges split offline packages when a project arrives, driven by its Extend data. A main package
 * (isSubPackage 0) merges each sub id in its own list into itself and, for type 6, is then
 * migrated. A sub package (isSubPackage 1) finds its main package in the store and merges into
 * that main project, but only if the main lists it. Each failure path logs, sends a
 * reportResourceMerge record with result "0" and an error code, and returns; any other
 * isSubPackage value does nothing.
 */
package app.offline.fetch;

import app.config4.OfflineManager;
import app.log.Logs;
import app.logs.PackageOperations;
import app.util.ClearTask;


import kotlin.Unit;


import com.meldedor.lib.offline_resource.model.Extend;
import com.meldedor.lib.offline_resource.model.Project;

import java.util.List;

public final class MergePackageTask implements OfflineTask {
    public final Project project;

    public MergePackageTask(Project project) {
        this.project = project;
    }

    @Override
    public Object run(kotlin.coroutines.Continuation<? super Unit> continuation) {
        Project project = this.project;
        try {
            Extend isSubPackage = project.getExtend();
            // A project without Extend data is not a split package, so there is nothing to merge.
            if (isSubPackage == null) return Unit.INSTANCE;

            Logs logger = Logs.logger;
            logger.debug("offline-resource:MergePackageTask", "run, isSubPackage = " + isSubPackage.isSubPackage());

            if (isSubPackage.isSubPackage() == 0) { // 当前项目为主包, 合并其子包列表
                List<String> subPackageIdArray = isSubPackage.getSubList();
                if (subPackageIdArray != null) {
                    for (String subPackageId : subPackageIdArray) {
                        // Sub ids are split on every #, and the second piece is the file name; for
                        // example "m1#a.zip" splits into m1 and a.zip, and a.zip is merged.
                        List split = kotlin.text.StringsKt.split(subPackageId, new String[]{"#"}, false, 0);
                        String subFileName = (String) kotlin.collections.CollectionsKt.getOrNull(split, 1);
                        if (subFileName != null) {
                            PackageOperations.INSTANCE.mergeSubPackage(project, subFileName, subPackageId, "0");
                            continue;
                        }
                        // An id without # yields no file name; the return below ends the run at
                        // once, so later sub ids and the type 6 migration are skipped.
                        Logs.logger.warn("offline-resource:MergePackageTask", "run, isSubPackage = 0, subPackageIdArray:" + split + ", subFileName is null");
                        kotlin.Pair[] pair2Arr = new kotlin.Pair[4];
                        pair2Arr[0] = new kotlin.Pair<>("tag_id", subPackageId);
                        pair2Arr[1] = new kotlin.Pair<>("type", "0");
                        pair2Arr[2] = new kotlin.Pair<>("result", "0");
                        // 1000 is the code both paths use when the file name piece is absent; type
                        // "0" marks the main-package path.
                        pair2Arr[3] = new kotlin.Pair<>("error_code", "1000");
                        ClearTask.reportResourceMerge(pair2Arr);
                        return Unit.INSTANCE;
                    }
                }

                // Migration runs only after every listed sub package has merged without an early
                // return.
                if (project.getType() == 6) {
                    PackageOperations.INSTANCE.migratePackage(project, "3");
                }
            } else {
                if (isSubPackage.isSubPackage() == 1) { // 是子包
                    String customId = isSubPackage.getCustomId();
                    if (customId != null) {
                        // For a sub package the customId is the key: its first piece names the
                        // main package and its second the file, so "m1#a.zip" gives main m1 and
                        // file a.zip.
                        List subPackageIdArray = kotlin.text.StringsKt.split(customId, new String[]{"#"}, false, 0);
                        String mainPackageId = (String) kotlin.collections.CollectionsKt.getOrNull(subPackageIdArray, 0);
                        if (mainPackageId == null) {
                            logger.warn("offline-resource:MergePackageTask", "run, isSubPackage = 1, subPackageIdArray:" + subPackageIdArray + ", mainPackageId is null");
                            kotlin.Pair[] pair2Arr2 = new kotlin.Pair[4];
                            pair2Arr2[0] = new kotlin.Pair<>("tag_id", customId);
                            pair2Arr2[1] = new kotlin.Pair<>("type", "1");
                            pair2Arr2[2] = new kotlin.Pair<>("result", "0");
                            pair2Arr2[3] = new kotlin.Pair<>("error_code", "1001");
                            ClearTask.reportResourceMerge(pair2Arr2);
                            return Unit.INSTANCE;
                        }
                        // The main package must already be in the store's project map; if it is
                        // absent, nothing is merged and code 1002 is reported.
                        Project localMainProject = (Project) OfflineManager.store.getProjectMap().get(mainPackageId);
                        if (localMainProject == null) {
                            logger.warn("offline-resource:MergePackageTask", "run, isSubPackage = 1, mainPackageId:" + mainPackageId + ", localMainProject is null");
                            kotlin.Pair[] pair2Arr3 = new kotlin.Pair[4];
                            pair2Arr3[0] = new kotlin.Pair<>("tag_id", customId);
                            pair2Arr3[1] = new kotlin.Pair<>("type", "1");
                            pair2Arr3[2] = new kotlin.Pair<>("result", "0");
                            pair2Arr3[3] = new kotlin.Pair<>("error_code", "1002");
                            ClearTask.reportResourceMerge(pair2Arr3);
                            return Unit.INSTANCE;
                        }
                        Extend isSubPackage2 = localMainProject.getExtend();
                        if (isSubPackage2 != null) {
                            List<String> subList = isSubPackage2.getSubList();
                            // The whole customId must appear in the main package's sub list; a sub
                            // package the main does not list is skipped silently, with no report.
                            if (subList != null && subList.contains(customId)) {
                                String subFileName = (String) kotlin.collections.CollectionsKt.getOrNull(subPackageIdArray, 1);
                                if (subFileName == null) {
                                    logger.warn("offline-resource:MergePackageTask", "run, isSubPackage = 1, subPackageIdArray:" + subPackageIdArray + ", subFileName is null");
                                    kotlin.Pair[] pair2Arr4 = new kotlin.Pair[4];
                                    pair2Arr4[0] = new kotlin.Pair<>("tag_id", customId);
                                    pair2Arr4[1] = new kotlin.Pair<>("type", "1");
                                    pair2Arr4[2] = new kotlin.Pair<>("result", "0");
                                    pair2Arr4[3] = new kotlin.Pair<>("error_code", "1000");
                                    ClearTask.reportResourceMerge(pair2Arr4);
                                    return Unit.INSTANCE;
                                }
                                // The merge targets the main project, passing the sub's customId
                                // and "1" where the main-package path passes "0".
                                PackageOperations.INSTANCE.mergeSubPackage(localMainProject, subFileName, customId, "1");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Anything thrown by the steps above lands here; Errors that are not Exceptions are
            // not caught.
            String message = new StringBuilder("MergePackageTask, run, error:").append(e.getMessage()).toString();
            Logs.logger.error("offline-resource:MergePackageTask", message, e);
            kotlin.Pair[] pair2Arr5 = new kotlin.Pair[5];
            Extend isSubPackage3 = project.getExtend();
            // tag_id becomes the text "null" when Extend or its customId is missing, because
            // String.valueOf renders null that way.
            pair2Arr5[0] = new kotlin.Pair<>("tag_id", String.valueOf(isSubPackage3 != null ? isSubPackage3.getCustomId() : null));
            pair2Arr5[1] = new kotlin.Pair<>("type", "2");
            pair2Arr5[2] = new kotlin.Pair<>("result", "0");
            // Type "2" with code 1006 marks an unexpected exception, and only this record carries
            // error_message.
            pair2Arr5[3] = new kotlin.Pair<>("error_code", "1006");
            pair2Arr5[4] = new kotlin.Pair<>("error_message", message);
            ClearTask.reportResourceMerge(pair2Arr5);
        }
        return Unit.INSTANCE;
    }
}
