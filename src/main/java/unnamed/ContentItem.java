package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentItem implements Serializable {
    public String imageUrl = "";
    public String title = "";
    public String subtitle = "";
    public Link link;
    public Detail detail;
    public ArrayList actions = new ArrayList();

    public static class Link implements Serializable {
        public int type;
        public Target target;
    }

    public static class Target implements Serializable {
        public Cover cover;
        public String imageUrl = "";
    }

    public static class Cover implements Serializable {
        public String url = "";
    }

    public static class Detail implements Serializable {
        public MapInfo mapInfo;
    }
}
