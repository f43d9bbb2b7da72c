package unnamed;

public final class ContentShowInfo {
    public ApiResult result;
}
