/*
 * Parses a logistics answer into its status and a body holding one LogisticRecord per object in
 * Records.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class LogisticResponse {
    public ApiResult status;
    public Body body;

    public static final class Body {
        public ArrayList<LogisticRecord> records;
    }

    public LogisticResponse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            status = new ApiResult(o.getJSONObject("StatusInfo"));
            body = new Body();
            // After parsing, body and its list always exist; a missing Records array leaves the
            // list empty.
            body.records = new ArrayList<>();
            JSONArray list = o.optJSONArray("Records");
            for (int i = 0; list != null && i < list.length(); i++) {
                LogisticRecord record = new LogisticRecord();
                record.time = list.getJSONObject(i).optString("Time");
                // Only time and description are read; dateLabel stays null here.
                record.description = list.getJSONObject(i).optString("Description");
                body.records.add(record);
            }
        } catch (JSONException e) {
            // JSON errors, including a missing StatusInfo, come out unchecked as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
