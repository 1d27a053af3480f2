package sdk;

/** Hands out the agent tag that identifies this build to the SDK. */
public interface Provider {
    String getAgentTag();
}
