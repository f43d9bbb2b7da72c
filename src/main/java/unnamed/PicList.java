/*
 * Group of picture records together with one path string.
 */
package unnamed;

import java.util.List;

public final class PicList {
    public List<PicInfo> pics;
    public String path;
}
