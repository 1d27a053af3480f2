package app.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.issue.IssueRequest;
import app.issue.IssueResult;
import app.logupload.LogUploader;
import app.logupload.LogUploader.Companion.Factory;
import app.logupload.UploadConfig;
import app.ui4.AppLog;
import app.ui8.LogArchiver;
import com.meldedor.videocall.R;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipFile;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Feedback, as the Me tab's feedback row launches it: an empty text is refused; a written one is sent, and fails here (no server); the image tile picks a picture. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void emptyTextIsRefusedAndAWrittenOneIsSent() throws Exception {
        FragmentActivity me = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedbackActivity.Launcher.launch(me, "setting");
        Intent open = shadowOf(me).getNextStartedActivity();
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class, open).setup();
        try {
            FeedbackActivity page = controller.get();
            page.getBinding().hintText.performClick();
            assertEquals(page.getString(R.string.q9s), ShadowToast.getTextOfLatestToast());

            page.getBinding().searchInput.setText("the call dropped");
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the button's 600 ms pause
            page.getBinding().hintText.performClick();
            String failed = page.getString(R.string.q9m);
            for (int i = 0; i < 50 && !failed.equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            assertEquals(failed, ShadowToast.getTextOfLatestToast());
        } finally {
            controller.destroy(); // stopping it reads a hidden date pattern (SameDayChecker)
        }
    }

    @Test
    public void counterShowsTheTextLengthAfterAnEditInFront() {
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        try {
            FeedbackActivity page = controller.get();
            page.getBinding().searchInput.setText("the call dropped");
            page.getBinding().searchInput.getText().delete(0, 4); // the user removes the first word
            assertEquals("(12/100)", page.getBinding().bodyLayout.textView.getText().toString());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void theImageTileOffersCameraOrGallery() {
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        try {
            RecyclerView tiles = controller.get().getBinding().recyclerView;
            tiles.measure(0, 0);
            tiles.layout(0, 0, 1080, 1920);
            tiles.getChildAt(0).performClick(); // the add tile
            Dialog choice = ShadowDialog.getLatestDialog();
            assertNotNull(choice.findViewById(R.id.khm));
            assertTrue(choice.isShowing());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void feedbackLogsWhoseSubmitFailsAreNotReportedAsUploaded() throws Exception {
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "app.log");
        Files.write(log.toPath(), "call dropped".getBytes());
        LogUploader uploader = new LogUploader(new UploadConfig(Collections.singletonList(log.getPath()), ""));
        uploader.setApplication(RuntimeEnvironment.getApplication());
        IssueRequest request = Factory.INSTANCE.buildRequest("17", Collections.emptyList());

        // No feedback server is reachable here (the API address is still in its hidden form): the submit throws.
        IssueResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> uploader.detectIssue(request, continuation));

        assertEquals(-1, result.getResultCode());
    }

    @Test
    public void logArchiveKeepsSameNamedFilesOfTwoFolders() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs");
        for (String sub : new String[] {"a", "b"}) {
            File log = new File(dir, sub + "/app.log");
            log.getParentFile().mkdirs();
            Files.write(log.toPath(), sub.getBytes());
        }
        AppLog.logDir = dir.getPath();
        // The archive the feedback row packs for the log upload.
        try (ZipFile zip = new ZipFile(new LogArchiver().getLogArchive())) {
            assertNotNull(zip.getEntry("a/app.log"));
            assertNotNull(zip.getEntry("b/app.log"));
        }
    }
}
