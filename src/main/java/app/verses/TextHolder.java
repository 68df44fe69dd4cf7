/*
 * Mutable box for one string, so every holder of the reference sees replaced text.
 */
package app.verses;

public class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
