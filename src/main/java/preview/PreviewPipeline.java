package preview;

import app.chain.AccompanyChain;
import app.chain.RecordPlayLinkChain;
import app.render.TimedRenderer;

import processor.AmplitudeProcessor;
import processor.MixProcessor;

public class PreviewPipeline extends PreviewBaseState {
    /**
     * Runs after PreviewBaseState, so LinkInfo is set up before any chain.
     */
    public PreviewPipeline() {
        new AccompanyChain();
        new RecordPlayLinkChain();
        new MixProcessor("previewMixProcessor");
        // Accompaniment and record each get their own amplitude processor, named apart.
        new AmplitudeProcessor("previewAccompanyAmplitude");
        new AmplitudeProcessor("previewRecordAmplitude");
        new TimedRenderer("previewAudioRenderer");
    }
}
