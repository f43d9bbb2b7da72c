/*
 * Applies a loaded content answer to its view: it appends the HTML, copies the actions, title and
 * URL, shows the info, then runs the HTML loading step directly on this same thread.
 */
package unnamed;

import cn.weishequ.client2042837.view.ContentShowView;

public final class ContentLoadedRunnable implements Runnable {
    private ContentLoadRunnable task;

    ContentLoadedRunnable(ContentLoadRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ContentShowView view = task.view;
        ContentShowInfo info = view.contentshowInfo;
        view.webcontent.append(info.html);
        view.source.actionItems = info.actionItems;
        view.contentItem.title = info.title;
        view.webUrl = view.OrgURL = info.webUrl;
        view.context.showContentInfo(info);
        new HtmlLoadRunnable2(view).run();
    }
}
