/*
 * Immutable wrapper around an optional FUTexture, which is a value triple (texId, width, height)
 * with field-wise equality and hashing. The two-argument constructor treats bit 0 of the mask as
 * "use null".
 */
package texture;

import app.login.HelperFunctions;

public final class TextureHolder {
    public final FUTexture texture;

    public TextureHolder(FUTexture texture) {
        this.texture = texture;
    }

    public TextureHolder(FUTexture texture, int mask) {
        // With mask 1 or 3 the texture is dropped to null; with mask 0 or 2 it is kept.
        this((mask & 1) != 0 ? null : texture);
    }

    public static final class FUTexture {
        public final int texId;
        public final int width;
        public final int height;

        @Override
        public final String toString() { return HelperFunctions.appendAndBuild(new StringBuilder("FUTexture(texId=").append(texId).append(", width=").append(width).append(", height="), height, ")"); }

        public FUTexture(int texId, int width, int height) { // (textureId, width, height)
            this.texId = texId;
            this.width = width;
            this.height = height;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FUTexture)) return false;
            FUTexture that = (FUTexture) other;
            return this.texId == that.texId
                && this.width == that.width
                && this.height == that.height;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier hash; for example (1, 2, 3) gives (1*31+2)*31+3 = 1026,
            // consistent with equals.
            return (((this.texId * 31) + this.width) * 31) + this.height;
        }
    }
}
