/*
 * Dialog button handler that opens the stored URL with an ACTION_VIEW intent. The intent starts
 * from the owner field of the given DownloadStartListener.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import android.content.DialogInterface;

final class DownloadOpenListener implements DialogInterface.OnClickListener {
    private DownloadStartListener owner;
    private String url;

    DownloadOpenListener(DownloadStartListener listener, String url) {
        owner = listener;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
