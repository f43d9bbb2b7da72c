/*
 * Merges a freshly loaded history page into the shared message list, where older pages go on top.
 * It drops the old status row and inserts the page's messages at the head one by one. Any message
 * within 20 minutes of the one handled before it has its time blanked. If more pages remain, a new
 * status row is added. Page 1 builds a new adapter and scrolls to the last row; later pages
 * refresh the existing adapter. An empty page changes no rows, but the loading flag is still
 * cleared and the page and message counts are still stored.
 */
package unnamed;

import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

import java.text.ParseException;

public final class MessageHistoryUpdateRunnable implements Runnable {

    private WeShopMessageHistroyListView listView;

    public MessageHistoryUpdateRunnable(WeShopMessageHistroyListView listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {
        // 移除重试表项
        if (WeShopMessageHistroyListView.getMessages(listView).size() > 0) {
            // Only index 0 can hold the status row, because it is always inserted at the head.
            if (((MessageItem) WeShopMessageHistroyListView
                    .getMessages(listView).get(0)).id == 0) {
                WeShopMessageHistroyListView
                        .getMessages(listView).remove(0);
            }
        }

        // 向原有数据集合头部插入服务器取得的数据
        if (WeShopMessageHistroyListView.getHistoryResult(listView).messages.size() > 0) {
            // 加载第一页时，缓存第一条消息的发送时间
            if (WeShopMessageHistroyListView.getPage(listView) == 1) {
                // Both times start from the first message of page 1. previousTime drives the gaps
                // in this loop, and latestTime drives the gap for the next message sent.
                WeShopMessageHistroyListView.setPreviousTime(listView,
                        ((MessageItem) WeShopMessageHistroyListView.getHistoryResult(listView).messages
                                .get(0)).time);
                WeShopMessageHistroyListView.setLatestTime(
                        listView, ((MessageItem) WeShopMessageHistroyListView.getHistoryResult(
                                listView).messages.get(0)).time);
            }

            // Each message goes in at index 0, so a page [A, B, C] leaves the list starting C, B,
            // A.
            for (int iCount = 0; iCount < WeShopMessageHistroyListView.getHistoryResult(listView).messages
                    .size(); ++iCount) {
                MessageItem singleMessageItem = (MessageItem) WeShopMessageHistroyListView
                        .getHistoryResult(listView).messages.get(iCount);
                try {
                    // The gap runs from the message handled before to this one. 10:30:00 then
                    // 10:05:00 gives 1500 seconds, 25 minutes, so the time stays; 10:30:00 then
                    // 10:12:00 gives 18 minutes, so it is blanked.
                    long diffSecond = (WeShopMessageHistroyListView.getDateFormat(listView)
                            .parse(WeShopMessageHistroyListView.getPreviousTime(listView))
                            .getTime() - WeShopMessageHistroyListView.getDateFormat(
                            listView)
                            .parse(singleMessageItem.time).getTime()) / 1000;
                    long diffMinute = diffSecond / 60;
                    // previousTime moves to this message whether or not its time gets blanked, so
                    // each gap is measured against its neighbour and carries over to the next
                    // page.
                    WeShopMessageHistroyListView
                            .setPreviousTime(listView, singleMessageItem.time);

                    if (diffMinute < 20) {
                        singleMessageItem.time = "";
                    }
                } catch (ParseException e) {
                    // When a time fails to parse, the message keeps its time and previousTime is
                    // not moved.
                    e.printStackTrace();
                }
                // The page's own item is inserted, the same object whose time may just have been
                // blanked.
                WeShopMessageHistroyListView.getMessages(
                        listView).add(
                        0, WeShopMessageHistroyListView.getHistoryResult(listView)
                                .messages.get(iCount));
            }

            // 判断是否还可以继续加载
            if (WeShopMessageHistroyListView.getHistoryResult(listView).pageInfo.pageCount
                    > WeShopMessageHistroyListView.getPage(listView)) {
                // A new status row with id 0 goes on top when this result's pageCount is above the
                // current page.
                MessageItem retryMessageItem = new MessageItem();
                WeShopMessageHistroyListView.getMessages(
                        listView).add(0, retryMessageItem);
            }

            // From page 2 on, the adapter already set on the ListView is reused and pointed at the
            // shared list.
            if (WeShopMessageHistroyListView.getPage(listView) > 1) {
                listView.adapter = (MessageHistoryAdapter) WeShopMessageHistroyListView.getListView(listView)
                        .getAdapter();
                listView.adapter.messages = WeShopMessageHistroyListView
                        .getMessages(listView);
                listView.adapter.notifyDataSetChanged();

                // Selecting position n, the number of new messages, brings the rows near the old
                // top back into view instead of jumping to the head.
                WeShopMessageHistroyListView
                        .getListView(listView).setSelection(
                                WeShopMessageHistroyListView.getHistoryResult(listView).messages.size());
            } else {
                listView.adapter = new MessageHistoryAdapter(listView,
                        WeShopMessageHistroyListView.getActivity(listView),
                        WeShopMessageHistroyListView.getMessages(listView));

                // 给ListView设置adapter
                WeShopMessageHistroyListView.getListView(
                        listView).setAdapter(listView.adapter);

                // Page 1 scrolls to the last row, the first message inserted from the page.
                WeShopMessageHistroyListView.getListView(
                        listView).setSelection(listView.adapter.getCount());
            }
        }

        // 读取服务器信息完成
        WeShopMessageHistroyListView.setLoading(listView, false);

        // 保存总页数
        WeShopMessageHistroyListView.setPageCount(listView,
                WeShopMessageHistroyListView.getHistoryResult(listView).pageInfo.pageCount);

        // 设置消息条目数
        WeShopMessageHistroyListView.setMessageCount(listView,
                WeShopMessageHistroyListView.getHistoryResult(listView).pageInfo.totalCount);

    }

}
