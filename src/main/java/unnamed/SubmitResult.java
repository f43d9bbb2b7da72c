package unnamed;

public final class SubmitResult {
    public ApiResult status;
    public boolean needPay;
    public String tids;
    public String payTypeList;

    public SubmitResult(String json) {
        throw new UnsupportedOperationException();
    }
}
