/*
 * Plain mutable data holder with public fields and no behaviour.
 */
package unnamed;

public final class ReminderInfo {
    public int scid;
    public int softId;
    public long newLastId;
    public String newContent;
    public int zhuiType;
    public int zhuiId;
}
