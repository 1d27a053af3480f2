package preview;

import app.graph.LinkInfo;

public abstract class PreviewBaseState {
    public PreviewBaseState() {
        // Reading the shared instance makes sure LinkInfo is initialized
        LinkInfo linkInfo = LinkInfo.INSTANCE;
    }
}
