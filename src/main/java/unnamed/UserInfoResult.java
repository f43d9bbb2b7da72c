/*
 * Parses a user centre answer made of a required StatusInfo, an optional Profile and three
 * optional link objects, each turned into a Link by the link helper.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoResult implements Serializable {
    public ApiResult status;
    /** The profile and the links of the user centre. */
    public UserCentreInfo info = new UserCentreInfo();

    public UserInfoResult(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        status = new ApiResult(o.getJSONObject("StatusInfo"));
        JSONObject profile = o.optJSONObject("Profile");
        // Without Profile, info.profile stays null, so readers must check it before use.
        if (profile != null) {
            info.profile = new UserCentreInfo.Profile();
            info.profile.name = profile.optString("Name");
            info.profile.avatarUrl = profile.optString("AvatarUrl");
            info.profile.hpUid = profile.optString("HpUid");
        }
        info.linkOne = link(o.optJSONObject("LinkOne"));
        info.linkTwo = link(o.optJSONObject("LinkTwo"));
        info.linkThree = link(o.optJSONObject("LinkThree"));
    }

    /**
     * Returns null for a missing link object. Inside one, Url and Text each become an ActionItem
     * only when that key is present, and are null otherwise.
     */
    private static UserCentreInfo.Link link(JSONObject o) {
        if (o == null)
            return null;
        UserCentreInfo.Link link = new UserCentreInfo.Link();
        link.url = o.has("Url") ? new ActionItem(o.optJSONObject("Url")) : null;
        link.text = o.has("Text") ? new ActionItem(o.optJSONObject("Text")) : null;
        return link;
    }
}
