package unnamed;

public final class CommentPostResult {
    public ApiResult status;
    public CommentItem comment;
}
