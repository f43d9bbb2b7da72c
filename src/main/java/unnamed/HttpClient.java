/*
 * Blocking HTTP helpers built on HttpURLConnection and URL streams. request returns a response
 * body decoded as UTF-8 text, and downloadBitmap decodes a picture straight from a URL; both block
 * the calling thread until the transfer ends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpClient {
    /** method 1 posts the URL's query as a form body, so that it stays out of the URL (passwords). */
    public static String request(Context context, String url, int method, boolean useCache, boolean retry) throws IOException {
        int query = url.indexOf('?');
        boolean post = method == 1 && query >= 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(post ? url.substring(0, query) : url).openConnection();
        try {
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream body = connection.getOutputStream();
                body.write(url.substring(query + 1).getBytes("UTF-8"));
                body.close();
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Chunks of up to 4096 bytes are copied until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            // The connection is released in finally, whether the body was read or an IOException
            // was thrown.
            connection.disconnect();
        }
    }

    public static Bitmap downloadBitmap(Context context, String url) throws IOException {
        InputStream in = new URL(url).openStream();
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }
}
