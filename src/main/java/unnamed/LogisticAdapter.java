/*
 * Supplies rows of logistic tracking records to a list. LogisticDatesRunnable fills each record's
 * dateLabel, passes the list in through setItems and then notifies this adapter. getView reuses
 * row views through a LogisticViewHolder kept in the view tag. It highlights the first row, shows
 * the date header only on records that carry a label, and trims the time down to its
 * hour-and-minute part.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopLogisticView;

import java.util.List;

public final class LogisticAdapter extends BaseAdapter {
    public LogisticAdapter(WeShopLogisticView weShopLogisticView, BaseActivity baseActivity, List list) {
        this.logisticView = weShopLogisticView;
        this.activity = baseActivity;
        this.inflater = LayoutInflater.from(this.activity);
        this.items = list;
    }

    /**
     * Only swaps the list reference; callers must call notifyDataSetChanged afterwards for the
     * rows to redraw.
     */
    public final void setItems(List list) {
        this.items = list;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        LogisticViewHolder logisticViewHolder;

        // A recycled view that has no tag is inflated again rather than reused, so every row used
        // below has a holder.
        if (view == null || view.getTag() == null) {
            logisticViewHolder = new LogisticViewHolder(this.logisticView);
            view = this.inflater.inflate(2130903179, null);
            logisticViewHolder.nameText = (TextView) view.findViewById(2131361825);
            logisticViewHolder.timeText = (TextView) view.findViewById(2131362385);
            logisticViewHolder.statusText = (TextView) view.findViewById(2131362344);
            logisticViewHolder.container = (RelativeLayout) view.findViewById(2131362384);
            view.setTag(logisticViewHolder);
        } else {
            logisticViewHolder = (LogisticViewHolder) view.getTag();
        }

        // The newest record is highlighted
        if (i == 0) {
            // Both branches set the background and both text colours, so a recycled row never
            // keeps the first row's styling or the reverse.
            logisticViewHolder.container.setBackgroundResource(2130837594);
            logisticViewHolder.timeText.setTextColor(this.logisticView.getResources().getColor(17170443));
            logisticViewHolder.statusText.setTextColor(this.logisticView.getResources().getColor(17170443));
        } else {
            logisticViewHolder.container.setBackgroundResource(2130837593);
            logisticViewHolder.timeText.setTextColor(Color.parseColor("#444649"));
            logisticViewHolder.statusText.setTextColor(Color.parseColor("#444649"));
        }

        LogisticRecord logisticRecord = (LogisticRecord) this.items.get(i);

        // An empty label hides the header, so a run of records from the same day shows its date
        // only once; dateLabel must not be null here.
        if (logisticRecord.dateLabel.equals("")) {
            logisticViewHolder.nameText.setVisibility(View.GONE);
        } else {
            logisticViewHolder.nameText.setVisibility(View.VISIBLE);
            logisticViewHolder.nameText.setText(logisticRecord.dateLabel);
        }

        // The text between the first space and the last colon is kept, so a time of the form date,
        // space, 14:25:30 shows as 14:25; a value with no colon makes lastIndexOf return -1 and
        // substring throw.
        logisticViewHolder.timeText.setText(logisticRecord.time.substring(logisticRecord.time.indexOf(" ") + 1, logisticRecord.time.lastIndexOf(":")));
        logisticViewHolder.statusText.setText(logisticRecord.description);
        return view;
    }

    private BaseActivity activity;
    private LayoutInflater inflater;
    private List items;
    private WeShopLogisticView logisticView;
}
