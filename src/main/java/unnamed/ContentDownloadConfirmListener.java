/*
 * Dialog button handler that opens the stored URL with an ACTION_VIEW intent, so the system picks
 * an app to handle it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import cn.weishequ.client2042837.MyApplication;

import android.content.DialogInterface;

public final class ContentDownloadConfirmListener implements DialogInterface.OnClickListener {
    private ContentDownloadListener listener;
    private String url;

    ContentDownloadConfirmListener(ContentDownloadListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The intent starts from MyApplication.currentContext, so that shared context must be set
        // before the click.
        MyApplication.currentContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
