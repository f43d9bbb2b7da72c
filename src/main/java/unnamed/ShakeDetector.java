package unnamed;

public class ShakeDetector {

    public void start() {
        throw new UnsupportedOperationException();
    }
}
