package cn.weishequ.client2042837;

import android.content.Context;
import android.webkit.WebView;

public class PhoneGapWebView extends WebView {
    public PluginManager pluginManager = new PluginManager();

    public PhoneGapWebView(Context context) {
        super(context);
    }

    public static final class PluginManager {
        public void addService(String service, String className) {
            throw new UnsupportedOperationException();
        }
    }
}
