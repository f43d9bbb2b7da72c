/*
 * Serializable receiver address record. Strings start empty rather than null and region ids start
 * at 0, so a parser that fills only some fields leaves no nulls.
 */
package unnamed;

import java.io.Serializable;

public final class ReceiverInfo2 implements Serializable {
    public int id;
    public int provinceId;
    public int cityId;
    public int districtId;
    public String address = "";
    public String fullAddress = "";
    public String receiverName = "";
    public String mobileNumber = "";
    public String phoneNumber = "";
    public String areaCode = "";
    public String phoneExt = "";
    public String postCode = "";
    public boolean isDefault;
}
