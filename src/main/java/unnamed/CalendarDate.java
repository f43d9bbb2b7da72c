/*
 * Mutable date that can be shifted by whole days and read back by part.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class CalendarDate {
    private Date date;

    public CalendarDate(Date date) {
        this.date = date;
    }

    public void addDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries over month and year ends: the 31st of a 31-day month plus 1 gives the
        // 1st of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        date = calendar.getTime();
    }

    public int getYear() {
        // Counts years since 1900, as Date.getYear does; getMonth likewise counts January as 0.
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonth();
    }

    // day of the month, as Date.getDate()
    public int getDay() {
        return date.getDate();
    }
}
