package app.util2;

/** The base of the feature managers (FaceBeautyManager); it holds no state of its own. */
public abstract class BaseManager {
}
