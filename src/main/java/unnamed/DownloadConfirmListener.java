package unnamed;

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
        throw new UnsupportedOperationException();
    }
}
