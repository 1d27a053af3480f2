package app.game.web.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The video flow screen. On its first run DelayedTask kind 1 shows the guide (tapping it starts
 * the flow, app.dispatch.FlowGuideClickListener kind 3); later runs start the flow at once. Nothing in the
 * tree starts this screen or shows what the flow plays.
 */
public final class VideoFlowingActivity extends AppCompatActivity {

    /** Read by DelayedTask before the guide check; nothing sets it. */
    public static int code;

    private VideoFlowingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoFlowingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }

    public final VideoFlowingBinding getBinding() {
        return binding;
    }

    /** Starts the video flow; its content is not in the tree, so nothing more happens. */
    public final void startFlow() {
    }
}
