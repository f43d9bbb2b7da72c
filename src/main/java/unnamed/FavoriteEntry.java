package unnamed;

public final class FavoriteEntry {
    public long id;
    public long userId;
    public String avatarUrl;
}
