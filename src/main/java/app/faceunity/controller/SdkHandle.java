package app.faceunity.controller;

import texture.TextureHolder;
import texture.TextureRequest;

/**
 * Stand-in for the face SDK's render handle (the SDK is not served): render applies no effect and
 * hands back the input texture at the request's size; buffer input yields no texture.
 */
public class SdkHandle {
    public TextureHolder render(TextureRequest request) {
        TextureRequest.TextureWrapper input = request.texture;
        if (input == null) {
            return new TextureHolder(null);
        }
        return new TextureHolder(new TextureHolder.FUTexture(input.texId, request.width, request.height));
    }
}
