/*
 * Holds mutable static settings shared by every request: the page extension, the current login
 * string, and an optional server URL that overrides the string resource.
 */
package unnamed;

import android.content.Context;

import cn.weishequ.client2042837.R;

import java.net.URLEncoder;

public final class ServerConfig {
    public static String extension = "aspx";
    public static String loginString = "";
    public static String serverUrl;

    public static String getBaseUrl(Context context, String path) {
        // No separator is added, so the path must bring its own leading slash; with serverUrl null
        // and path "/x", the result is the resource URL followed by "/x".
        return (serverUrl != null ? serverUrl : context.getString(R.string.server_url)) + path;
    }

    public static String getCommonParams(Context context) {
        return "&loginstr=" + URLEncoder.encode(loginString);
    }
}
