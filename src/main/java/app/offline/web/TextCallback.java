/*
 * Single-method callback that receives one text string.
 */
package app.offline.web;

public interface TextCallback {
    void accept(String text);
}
