package live.chain;

import app.graph.LinkInfo;

/**
 * Every chain, directly or through ProcessingChain, runs this constructor first.
 */
public abstract class ChainBase {
    public ChainBase() {
        // Reading INSTANCE makes sure LinkInfo is initialized.
        final LinkInfo linkInfo = LinkInfo.INSTANCE;
    }
}
