/*
 * Serializable picture record of a message list; ImageTime keeps the time as text, and format
 * returns it unchanged.
 */
package unnamed;

import java.io.Serializable;

public final class MessageImage implements Serializable {
    public long id;
    public String url;
    public String title;
    public ImageTime time;

    public static final class ImageTime implements Serializable {
        public String text;

        public String format() {
            return text;
        }
    }
}
