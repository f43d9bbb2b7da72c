/*
 * Parses the receiver list answer into ReceiverInfo2 records. StatusInfo is required. Each
 * Receivers entry is copied field by field, with absent numbers read as 0, absent strings as empty
 * and IsDefault as false.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ReceiverResult implements Serializable {
    public ApiResult status;
    public boolean hasData;
    public List<ReceiverInfo2> receivers = new ArrayList<ReceiverInfo2>();

    /** The receiver-list answer: StatusInfo and "Receivers" (see stubs/README.md). */
    public ReceiverResult(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        JSONArray list = o.optJSONArray("Receivers");
        // A missing Receivers array leaves the list empty and makes hasData false.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject r = list.getJSONObject(i);
            ReceiverInfo2 receiver = new ReceiverInfo2();
            receiver.id = r.optInt("ID");
            // Province, City and District are read as int ids, not names.
            receiver.provinceId = r.optInt("Province");
            receiver.cityId = r.optInt("City");
            receiver.districtId = r.optInt("District");
            receiver.address = r.optString("Address");
            receiver.fullAddress = r.optString("FullAddress");
            receiver.receiverName = r.optString("ReceiverName");
            receiver.mobileNumber = r.optString("MobileNumber");
            receiver.phoneNumber = r.optString("PhoneNumber");
            receiver.areaCode = r.optString("AreaCode");
            receiver.phoneExt = r.optString("PhoneExt");
            receiver.postCode = r.optString("PostCode");
            receiver.isDefault = r.optBoolean("IsDefault");
            receivers.add(receiver);
        }
        // hasData must come after the loop because it records whether any entry was added: two
        // entries give true, none gives false.
        hasData = !receivers.isEmpty();
    }
}
