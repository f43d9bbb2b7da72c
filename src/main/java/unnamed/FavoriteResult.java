package unnamed;

public final class FavoriteResult {
    public ApiResult status;
    public FavoriteEntry entry;
    public Payload payload;

    public FavoriteResult(String response) {
        throw new UnsupportedOperationException();
    }

    public static final class Payload {
        public String value;
    }
}
