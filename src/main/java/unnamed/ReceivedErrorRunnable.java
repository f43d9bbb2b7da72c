/*
 * Runs on the UI thread after a web page load error: a long toast joins the page_load_error text,
 * a colon and the error description.
 */
package unnamed;

import android.widget.Toast;

import cn.weishequ.client2042837.R;

public final class ReceivedErrorRunnable implements Runnable {
    private ContentWebViewClient client;
    private String description;

    ReceivedErrorRunnable(ContentWebViewClient client, String description) {
        this.client = client;
        this.description = description;
    }

    @Override
    public final void run() {
        Toast.makeText(client.view.context, client.view.context.getString(R.string.page_load_error) + ": " + description, Toast.LENGTH_LONG).show();
    }
}
