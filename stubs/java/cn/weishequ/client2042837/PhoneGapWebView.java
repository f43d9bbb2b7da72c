// Plain stand-in for the PhoneGap web-app framework's web view, which the PhoneGap host shows: a plain WebView whose
// plugin manager only records the services registered by name and class; it runs no plugin and bridges no JavaScript.
package cn.weishequ.client2042837;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class PhoneGapWebView extends WebView {
    public PluginManager pluginManager = new PluginManager();

    public PhoneGapWebView(Context context) {
        super(context);
    }

    public static final class PluginManager {
        public final Map<String, String> services = new HashMap<String, String>();

        public void addService(String service, String className) {
            services.put(service, className);
        }
    }
}
