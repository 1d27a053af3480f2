/*
 * Each subclass constructor creates a RecordPreset after ChainBase's constructor and before the
 * subclass's own body runs.
 */
package live.chain;

import preset.RecordPreset;

public class ProcessingChain extends ChainBase {
    public ProcessingChain() {
        final RecordPreset recordPreset = new RecordPreset();
    }
}
