package cn.weishequ.client2042837;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Base of the app's chrome clients: the WebView's file request goes to the openFileChooser forms they fill in. */
public class MyWebChromeClient extends WebChromeClient {
    private WebChromeClient delegate;

    public MyWebChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        String[] types = params.getAcceptTypes();
        openFileChooser((ValueCallback<Uri>) uri -> filePathCallback.onReceiveValue(uri == null ? null : new Uri[] { uri }),
                types.length > 0 ? types[0] : "", "");
        // Returning true commits to calling filePathCallback, which the base openFileChooser does
        // with null.
        return true;
    }

    /** Without a chooser of its own, a client answers "no file". */
    public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {
        uploadMsg.onReceiveValue(null);
    }

    /**
     * The shorter overloads fill in the missing arguments with "".
     */
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, acceptType, "");
    }

    public void openFileChooser(ValueCallback uploadMsg) {
        openFileChooser(uploadMsg, "");
    }
}
