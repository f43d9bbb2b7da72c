package unnamed;

final class CartCountResult {
    ApiResult status;
    int count;

    CartCountResult(String json) {
        throw new UnsupportedOperationException();
    }
}
