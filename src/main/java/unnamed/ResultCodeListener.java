package unnamed;

public interface ResultCodeListener {
    void onResultCode(int keyCode);
}
