package unnamed;

public class MapPanel {

    public void refresh() {
        throw new UnsupportedOperationException();
    }

    public void onMapTouched() {
        throw new UnsupportedOperationException();
    }
}
