/*
 * Runs on the handler's thread after a message is sent and appends the returned item to the end of
 * the shared message list. It compares the item's time with latestTime, blanks the time when the
 * gap is under 20 minutes, then moves latestTime to this item. If there is no adapter, one is
 * created and set on the ListView. Otherwise the adapter is refreshed and the list scrolls to the
 * new last row. Last, the input box is cleared.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

import java.text.ParseException;

final class MessageSendSucceededRunnable implements Runnable {

    private MessageSendTask task;
    private MessageSendResult result;

    MessageSendSucceededRunnable(MessageSendTask task, MessageSendResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            // With no latestTime yet, the gap is measured from epoch zero, so the time is shown.
            long previousTime = 0;
            if (WeShopMessageHistroyListView.getLatestTime(task.holder.listView) != null
                    && !WeShopMessageHistroyListView.getLatestTime(task.holder.listView).equals("")) {
                previousTime = WeShopMessageHistroyListView.getDateFormat(task.holder.listView)
                        .parse(
                                WeShopMessageHistroyListView.getLatestTime(task.holder.listView)).getTime();
            }
            // For example, 14:00 after 13:50 gives 600 seconds, 10 minutes, so the time is
            // blanked.
            long diffSecond = (WeShopMessageHistroyListView.getDateFormat(task.holder.listView)
                    .parse(result.item.time).getTime() - previousTime)
                    / 1000;
            long diffMinute = diffSecond / 60;

            // latestTime keeps the full time even when the item's shown time is blanked below.
            WeShopMessageHistroyListView.setLatestTime(task.holder.listView, result.item.time);

            if (diffMinute < 20) {
                result.item.time = "";
            }
        } catch (ParseException e) {
            // A parse failure skips the time handling, but the item is still added.
            e.printStackTrace();
        }

        WeShopMessageHistroyListView.getMessages(task.holder.listView).add(result.item);

        // With no adapter yet, one is made over the shared list; this branch does not scroll.
        if (task.holder.listView.adapter == null) {

            task.holder.listView.adapter = new MessageHistoryAdapter(
                    task.holder.listView,
                    WeShopMessageHistroyListView.getActivity(task.holder.listView),
                    WeShopMessageHistroyListView.getMessages(task.holder.listView));

            WeShopMessageHistroyListView.getListView(task.holder.listView).setAdapter(
                    task.holder.listView.adapter);

        } else {

            task.holder.listView.adapter.notifyDataSetChanged();

            WeShopMessageHistroyListView.getListView(task.holder.listView).setSelection(
                    WeShopMessageHistroyListView.getMessages(task.holder.listView).size() - 1);

        }

        // 清空Message输入框
        WeShopMessageHistroyListView.getMessageInput(task.holder.listView).setMessage("");

    }

}
