package cn.weishequ.client2042837;

import android.widget.Gallery;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.AlbumAdapter;

public class AlbumActivity extends BaseActivity {
    public int thumbWidth;
    public int thumbHeight;
    private String[] paths;
    private Gallery gallery;
    private TextView indexView;
    private AlbumAdapter albumAdapter;

    public void loadImages(String url, ArrayList items) {
        throw new UnsupportedOperationException();
    }

    public static String[] getPaths(AlbumActivity a) { return a.paths; }
    public static void setPaths(AlbumActivity a, String[] paths) { a.paths = paths; }
    public static Gallery getGallery(AlbumActivity a) { return a.gallery; }
    public static void setGallery(AlbumActivity a, Gallery gallery) { a.gallery = gallery; }
    public static TextView getIndexView(AlbumActivity a) { return a.indexView; }
    public static void setIndexView(AlbumActivity a, TextView indexView) { a.indexView = indexView; }
    public static AlbumAdapter getAlbumAdapter(AlbumActivity a) { return a.albumAdapter; }
    public static void setAlbumAdapter(AlbumActivity a, AlbumAdapter albumAdapter) { a.albumAdapter = albumAdapter; }
}
