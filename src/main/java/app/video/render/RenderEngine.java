package app.video.render;

/**
 * The engine a render session runs on (RtcSessionConfig.renderOptions). Only the engine the callers
 * name is here.
 */
public enum RenderEngine {
    Agora
}
