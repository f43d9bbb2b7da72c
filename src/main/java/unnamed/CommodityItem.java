package unnamed;

public final class CommodityItem {
    public String imageUrl;
    public String title;
}
