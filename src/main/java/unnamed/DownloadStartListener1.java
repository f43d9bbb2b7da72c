package unnamed;

import android.content.Intent;
import android.net.Uri;

import android.content.DialogInterface;

final class DownloadStartListener1 implements DialogInterface.OnClickListener {
    private DownloadStartListener owner;
    private String url;

    DownloadStartListener1(DownloadStartListener listener, String url) {
        owner = listener;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
