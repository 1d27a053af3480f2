/*
 * Constructor creates two chains, a mix processor, two amplitude modifiers and a timed renderer.
 * Because PreviewBaseState's constructor runs first, LinkInfo is read before any of these are
 * created.
 */
package preview;

import app.chain.AccompanyChain;
import app.chain.RecordPlayLinkChain;
import app.render.TimedRenderer;

import processor.AmplitudeModifier;
import processor.AudioMixProcessor;

public class PreviewPipeline extends PreviewBaseState {
    public PreviewPipeline() {
        new AccompanyChain();
        new RecordPlayLinkChain();
        new AudioMixProcessor("previewMixProcessor");
        new AmplitudeModifier("previewAccompanyAmplitude");
        new AmplitudeModifier("previewRecordAmplitude");
        new TimedRenderer("previewAudioRenderer");
    }
}
