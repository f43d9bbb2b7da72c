package unnamed;

import java.io.Serializable;

public final class MessageItem implements Serializable {
    public long id;
    public boolean incoming;
    public String avatar;
    public String content;
    public String time;
    public long imageId;
}
