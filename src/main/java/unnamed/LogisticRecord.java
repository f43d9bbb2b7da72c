/*
 * Plain record of one logistics step: time, date label and description text.
 */
package unnamed;

public final class LogisticRecord {
    public String time;
    public String dateLabel;
    public String description;
}
