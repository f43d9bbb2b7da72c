package unnamed;

public final class HtmlLoadResult {
    public ApiResult apiResult;
    public HtmlResult htmlResult;

    public static final class HtmlResult {
        public String html;
    }
}
