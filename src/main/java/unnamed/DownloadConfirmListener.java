/*
 * Confirm button handler that views the stored URL through an ACTION_VIEW intent. The intent
 * starts from MyApplication.currentContext, so that context must be set before the click.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import cn.weishequ.client2042837.MyApplication;

import android.content.DialogInterface;

final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    private DownloadPromptListener owner;
    private String url;

    DownloadConfirmListener(DownloadPromptListener listener, String url) {
        owner = listener;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyApplication.currentContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
