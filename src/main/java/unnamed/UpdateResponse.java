package unnamed;

public class UpdateResponse {
    public ApiResult status;
    public String version = "";
    public String notes = "";
    public String downloadUrl = "";

    public UpdateResponse(String body) {
        throw new UnsupportedOperationException();
    }
}
