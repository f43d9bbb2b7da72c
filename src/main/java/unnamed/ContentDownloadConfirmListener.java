package unnamed;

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
        throw new UnsupportedOperationException();
    }
}
