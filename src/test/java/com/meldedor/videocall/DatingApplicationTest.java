package com.meldedor.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import app.download.DownloadManager;
import app.game.web.SplashActivity;
import app.notification.PushManager;
import app.ui4.ActivityStack;
import app.ui4.ResourceCopier;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.tencent.mmkv.MMKV;
import crash.CrashHelper;
import downloadcache.CacheManager;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import shared.SharedStatics;

/** The start: DatingApplication's background block, its IM block, and the launcher bringing the app to the foreground. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DatingApplicationTest {

    /** The start runs once per process: what an earlier start in this JVM left is set back before the application starts. */
    @Before
    public void newProcess() throws Exception {
        // The downloader is configured only after its client is ready (and its class loaded).
        if (SharedStatics.downloadClientReady) {
            DownloadManager.INSTANCE.setConfigured(false);
        }
        CacheManager.config = null;
        staticField(CrashHelper.class, "startedAt").setLong(null, 0L);
        SharedStatics.imEventListener = null;
    }

    @Test
    public void backgroundBlockRunsToItsEnd() throws Exception {
        RuntimeEnvironment.getApplication();

        assertTrue(awaitBackgroundBlockEnd());
        assertTrue(FacebookSdk.isInitialized());
        assertEquals(1, FirebaseApp.getApps(RuntimeEnvironment.getApplication()).size());
        // The push path asks Firebase for its token (it fails later, off the main thread: no server here).
        PushManager.requestToken();
    }

    @Test
    public void imBlockRuns() {
        RuntimeEnvironment.getApplication();

        assertNotNull(SharedStatics.imEventListener);
    }

    @Test
    public void launcherBringsTheAppToTheForeground() {
        RuntimeEnvironment.getApplication();
        ActivityStack.INSTANCE.setForeground(false);

        Robolectric.buildActivity(SplashActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        try {
            assertTrue(ActivityStack.INSTANCE.getForeground());
        } finally {
            // The process lifecycle counts started activities process-wide: the launcher counts as stopped again
            // (stopping it for real ends in a hidden date pattern, ActivityStack.reportDailyActivity).
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            owner.activityPaused$lifecycle_process_release();
            owner.activityStopped$lifecycle_process_release();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void aFailedResourceCopyLeavesNoFileThatSkipsTheNextCopy() {
        DatingApplication app = (DatingApplication) RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "sounds");
        // Id 0 names no raw resource: opening it fails after the target file was created.
        ResourceCopier.copyResource(app, new ResourceCopier.FileEntry(dir.getPath(), "ring.mp3", 0));

        assertFalse(new File(dir, "ring.mp3").exists());
    }

    /** Once the start's background block has ended, the SDKs' process-wide state goes back to that of a process not started. */
    @After
    public void endProcess() throws Exception {
        awaitBackgroundBlockEnd();
        DownloadManager.INSTANCE.setConfigured(false);
        CacheManager.config = null;
        staticField(AppInitializer.class, "sInstance").set(null, null);
        // The key-value store stands for the app's data: the next start is a first launch again.
        MMKV.defaultMMKV().clear();
        ((AtomicBoolean) staticField(FacebookSdk.class, "sdkInitialized").get(null)).set(false);
        FirebaseApp.clearInstancesForTest();
        ActivityStack.INSTANCE.setForeground(false);
    }

    /** The block's last step marks the start for crash reports, which then carry the uptime. */
    private static boolean awaitBackgroundBlockEnd() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (CrashHelper.crashCallback.onCrashHandleStart(0, "", "", "").containsKey("uptime_ms")) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static Field staticField(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
