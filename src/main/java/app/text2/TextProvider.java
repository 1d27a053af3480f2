/*
 * Single-method source of a text string, read through getText.
 */
package app.text2;

public interface TextProvider {
    public abstract String getText();
}
