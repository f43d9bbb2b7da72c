/*
 * Runs the upload in the background and reports back on the UI thread. doInBackground reads the
 * photo file and sends it Base64-encoded as the Pic form field of a POST. On a successful status,
 * it records the returned picture id with the path in the view's uploaded list. onPostExecute
 * shows a failure message when nothing came back and refreshes the photo grid in both cases.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Base64;

import org.json.JSONObject;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/** Uploads the evaluation's photo at index (/weshop/item/WsUploadPic); done, its progress is 100 and its id is kept. */
public final class UploadPhotoTask extends AsyncTask {
    private WeShopEvaluationView view;
    private int index;

    public UploadPhotoTask(WeShopEvaluationView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        PhotoItem photo = WeShopEvaluationView.getPhotoAdapter(view).getPhoto(index);
        BaseActivity activity = WeShopEvaluationView.getActivity(view);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerConfig.getBaseUrl(activity, "")
                    + "/weshop/item/WsUploadPic." + ServerConfig.extension + "?" + ServerConfig.getCommonParams(activity)).openConnection();
            // setDoOutput makes HttpURLConnection send a POST with a request body.
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            // NO_WRAP keeps the Base64 on one line. URL encoding is still needed because Base64
            // uses +, / and =, which a form body would misread.
            out.write(("Pic=" + URLEncoder.encode(Base64.encodeToString(read(new FileInputStream(photo.path)), Base64.NO_WRAP), "UTF-8")).getBytes("UTF-8"));
            out.close();
            // Reading the answer waits for the server, and an HTTP error status makes
            // getInputStream throw, which ends in the catch and returns null.
            JSONObject answer = new JSONObject(new String(read(connection.getInputStream()), "UTF-8"));
            // A refused upload returns null without touching progress, so the photo keeps its
            // state and the failure message is shown.
            if (!new ApiResult(answer.getJSONObject("StatusInfo")).success)
                return null;
            PicInfo info = new PicInfo();
            info.id = answer.getLong("PicId");
            PicList upload = new PicList();
            upload.path = photo.path;
            upload.pics = new ArrayList<PicInfo>();
            upload.pics.add(info);
            // This adds to the view's list on the background thread, and the adapter is only
            // notified afterwards in onPostExecute.
            WeShopEvaluationView.getUploadedPics(view).add(upload);
            photo.progress = 100;
            return upload;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a missing file or bad JSON, becomes null and so leads to the
            // failure message.
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Object upload) {
        if (upload == null)
            WeShopEvaluationView.showMessage(view, WeShopEvaluationView.getActivity(view),
                    WeShopEvaluationView.getActivity(view).getString(R.string.we_shop_loading_photo_failure));
        WeShopEvaluationView.getPhotoAdapter(view).notifyDataSetChanged();
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies in 4 KB chunks until the stream ends, then closes the input; the whole body is
        // held in memory.
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
