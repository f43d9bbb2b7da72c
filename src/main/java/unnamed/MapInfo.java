package unnamed;

import java.io.Serializable;

public class MapInfo implements Serializable {
    public String latitude = "";
    public String longitude = "";
    public String title = "";
    public String name = "";
    public String zone = "";
    public String address = "";
    public String phone = "";
    public String imageUrl = "";
}
