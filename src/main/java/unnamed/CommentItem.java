package unnamed;

import java.util.ArrayList;

public final class CommentItem {
    public long commentId;
    public long authorId;
    public String nickname;
    public String avatarUrl;
    public String content;
    public String time;
    public int level;
    public boolean deletable;
    public ArrayList images;
    public int approvalCount;
}
