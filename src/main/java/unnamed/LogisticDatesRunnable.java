/*
 * Turns a logistics response into list rows on the UI thread after LogisticQueryRunnable posts it.
 * On success it walks the records in order and gives a date label only to the first record of each
 * new calendar day. It uses the view's lastYear, lastMonth and lastDay fields as the running
 * "previous day". A labelled record from today or from the day before today gets one of two string
 * resources instead of its month-day text. The records are then handed to the adapter, and the
 * view's elapsed text is filled with the days and hours since the last record in the list. A
 * failed response is handed to LogisticFailRunnable.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopLogisticView;

import java.text.ParseException;
import java.util.Date;

final class LogisticDatesRunnable implements Runnable {
    LogisticDatesRunnable(LogisticQueryRunnable logisticQueryRunnable, LogisticResponse logisticResponse) {
        this.owner = logisticQueryRunnable;
        this.response = logisticResponse;
    }

    @Override
    public final void run() {
        if (this.response.status.success) {
            int i = 0;

            // A record gets a date label only when its date differs from the previous record's
            while (i < this.response.body.records.size()) {
                try {
                    LogisticRecord logisticRecord = this.response.body.records.get(i);
                    // A ParseException skips this record: its label is left as it was and the
                    // running previous day is not changed.
                    Date parse = WeShopLogisticView.getDateFormat(this.owner.owner.logisticView).parse(logisticRecord.time);

                    // The first record always gets a label and seeds the running previous day.
                    if (i == 0) {
                        WeShopLogisticView.setLastYear(this.owner.owner.logisticView, parse.getYear());
                        WeShopLogisticView.setLastMonth(this.owner.owner.logisticView, parse.getMonth());
                        WeShopLogisticView.setLastDay(this.owner.owner.logisticView, parse.getDate());
                        // The label is the text between the first "-" and the first space, so a
                        // time in the form YYYY-MM-DD hh:mm gives MM-DD.
                        logisticRecord.dateLabel = logisticRecord.time.substring(logisticRecord.time.indexOf("-") + 1, logisticRecord.time.indexOf(" "));
                    } else {
                        // Same year, month and day as the running previous day means the same
                        // calendar day, so the label is cleared and the adapter hides the header.
                        if (WeShopLogisticView.getLastYear(this.owner.owner.logisticView) == parse.getYear() && WeShopLogisticView.getLastMonth(this.owner.owner.logisticView) == parse.getMonth() && WeShopLogisticView.getLastDay(this.owner.owner.logisticView) == parse.getDate()) {
                            logisticRecord.dateLabel = "";
                        } else {
                            WeShopLogisticView.setLastYear(this.owner.owner.logisticView, parse.getYear());
                            WeShopLogisticView.setLastMonth(this.owner.owner.logisticView, parse.getMonth());
                            WeShopLogisticView.setLastDay(this.owner.owner.logisticView, parse.getDate());
                            logisticRecord.dateLabel = logisticRecord.time.substring(logisticRecord.time.indexOf("-") + 1, logisticRecord.time.indexOf(" "));
                        }
                    }

                    // Only records that start a new day are checked against today, so the special
                    // labels never land on unlabelled rows.
                    if (!logisticRecord.dateLabel.equals("")) {
                        Date date = new Date();

                        // Date.getYear and getMonth both return offset values (year minus 1900,
                        // month from 0), but both sides use the same methods, so the comparison
                        // still holds.
                        if (parse.getYear() == date.getYear() && parse.getMonth() == date.getMonth() && parse.getDate() == date.getDate()) {
                            logisticRecord.dateLabel = WeShopLogisticView.getActivity(this.owner.owner.logisticView).getString(2131165607);
                        }

                        // The record's date is moved forward one day; if that equals today, the
                        // record is from the day before today and gets the second resource string.
                        CalendarDate calendarDate = new CalendarDate(parse);
                        calendarDate.addDays(1);

                        if (calendarDate.getYear() == date.getYear() && calendarDate.getMonth() == date.getMonth() && calendarDate.getDay() == date.getDate()) {
                            logisticRecord.dateLabel = WeShopLogisticView.getActivity(this.owner.owner.logisticView).getString(2131165608);
                        }
                    }
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }

                i++;
            }

            // setItems does not notify by itself, so the notify call right after it is what makes
            // the new labels appear.
            WeShopLogisticView.getLogisticAdapter(this.owner.owner.logisticView).setItems(this.response.body.records);
            WeShopLogisticView.getLogisticAdapter(this.owner.owner.logisticView).notifyDataSetChanged();

            try {
                // With no records the elapsed text is left unchanged.
                if (this.response.body.records.size() > 0) {
                    Date date = new Date();
                    // After labelling, the running previous day is overwritten with today's date.
                    WeShopLogisticView.setLastYear(this.owner.owner.logisticView, date.getYear());
                    WeShopLogisticView.setLastMonth(this.owner.owner.logisticView, date.getMonth());
                    WeShopLogisticView.setLastDay(this.owner.owner.logisticView, date.getDate());
                    // The last record in the list is the reference point for the elapsed time.
                    Date parsed = WeShopLogisticView.getDateFormat(this.owner.owner.logisticView).parse(this.response.body.records.get(this.response.body.records.size() - 1).time);
                    // Elapsed days and remaining hours since the oldest record
                    long timeDiff = (date.getTime() - parsed.getTime()) / 1000 / 24 / 60 / 60;
                    // Worked example: a gap of 50 hours is 180000000 ms, which gives
                    // 180000000/1000/24/60/60 = 2 days after integer division and 50 - 2*24 = 2
                    // remaining hours.
                    long timeDiff2 = (date.getTime() - parsed.getTime()) / 1000 / 60 / 60 - (timeDiff * 24);
                    // The resource text carries "#" for the days and "*" for the hours, and each
                    // is replaced by its number.
                    WeShopLogisticView.getElapsedText(this.owner.owner.logisticView).setText(WeShopLogisticView.getActivity(this.owner.owner.logisticView).getString(2131165606).replace("#", String.valueOf(timeDiff)).replace("*", String.valueOf(timeDiff2)));
                }
            } catch (ParseException exception) {
                exception.printStackTrace();
            }
        } else {
            // A response reporting failure is handed off through the main handler to show the
            // server's status message.
            WeShopLogisticView.getMainHandler(this.owner.owner.logisticView).post(new LogisticFailRunnable(this));
        }
    }

    final LogisticQueryRunnable owner;
    final LogisticResponse response;
}
