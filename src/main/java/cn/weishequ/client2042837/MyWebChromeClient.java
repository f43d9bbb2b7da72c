package cn.weishequ.client2042837;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public class MyWebChromeClient extends WebChromeClient {
    private WebChromeClient delegate;

    public MyWebChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {
        throw new UnsupportedOperationException();
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        throw new UnsupportedOperationException();
    }

    public void openFileChooser(ValueCallback uploadMsg) {
        throw new UnsupportedOperationException();
    }
}
