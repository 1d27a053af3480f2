package codec;

/**
 * Codec of a network config's request data (NetworkConfig.config), used to show logged request
 * data in readable form. Its cipher is not in this tree, so decode hands the text back unchanged.
 */
public final class Config {

    public String decode(String text) {
        return text;
    }
}
