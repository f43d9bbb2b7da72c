/*
 * Minimal picture record that holds only its long id.
 */
package unnamed;

public final class PicInfo {
    public long id;
}
