/*
 * Parses one page of an order list: the status, the page count, and each Orders entry through
 * OrderInfo.from. Orders are read even when StatusInfo reports failure. A missing Orders array
 * gives an empty list rather than null, and JSON errors become IllegalArgumentException.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class OrderListResult {
    public ApiResult status;
    public ArrayList<OrderInfo> orders;
    public int pageCount;

    public OrderListResult(String json) {
        try {
            JSONObject o = new JSONObject(json);
            status = new ApiResult(o.getJSONObject("StatusInfo"));
            pageCount = o.optInt("PageCount");
            orders = new ArrayList<>();
            JSONArray list = o.optJSONArray("Orders");
            for (int i = 0; list != null && i < list.length(); i++)
                orders.add(OrderInfo.from(list.getJSONObject(i)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
