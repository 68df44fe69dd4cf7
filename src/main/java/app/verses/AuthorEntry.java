/*
 * Plain holder that pairs an author's display name with the image resource shown on the author's
 * card.
 */
package app.verses;

public class AuthorEntry {
    public int imageRes;
    public String name;

    public AuthorEntry(String fileName, int resource, String text) {
        this.imageRes         = resource;
        this.name             = text;
    }
}
