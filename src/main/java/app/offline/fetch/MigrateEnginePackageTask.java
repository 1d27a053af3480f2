/*
 * Runs migratePackage with argument "4" on each project of type 6 that counts as a main package
 * and skips all others; a null list does nothing. A thrown exception ends the loop, leaving later
 * projects unmigrated, and is only logged, with no merge report sent.
 */
package app.offline.fetch;

import app.log.Logs;
import app.logs.PackageOperations;

import kotlin.Unit;

import com.meldedor.lib.offline_resource.model.Project;
import com.meldedor.lib.offline_resource.model.ResourceConfigKt;

import java.util.List;

public final class MigrateEnginePackageTask implements OfflineTask {
    public final List<Project> projects;

    public MigrateEnginePackageTask(List<Project> projects) {
        this.projects = projects;
    }

    @Override
    public Object run(kotlin.coroutines.Continuation<? super Unit> continuation) {
        try {
            List<Project> list = this.projects;
            if (list != null) {
                for (Project project : list) {
                    // Type 6 is the same type MergePackageTask migrates with "3".
                    if (project.getType() == 6 && ResourceConfigKt.isMainPackage(project)) {
                        PackageOperations.INSTANCE.migratePackage(project, "4");
                    }
                }
            }
        } catch (Exception e) {
            String message = new StringBuilder("MigrateEnginePackageTask, run, error:").append(e.getMessage()).toString();
            Logs.logger.error("offline-resource:MigrateEnginePackageTask", message, e);
        }
        return Unit.INSTANCE;
    }
}
