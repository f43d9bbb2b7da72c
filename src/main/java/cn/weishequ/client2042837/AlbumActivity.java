package cn.weishequ.client2042837;

import android.os.Bundle;
import android.widget.Gallery;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AlbumAdapter;
import unnamed.AlbumView;

/** The pictures of the "piclist" extra, one screen wide each, with a "k/N" counter as the user swipes. */
public class AlbumActivity extends BaseActivity {
    public int thumbWidth;
    public int thumbHeight;
    private String[] paths;
    private Gallery gallery;
    private TextView indexView;
    private AlbumAdapter albumAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The album's openers pass no action; the host's title bar then stays empty.
        getIntent().putExtra("ActionItem", new ActionItem());
        // Must come after the putExtra above: BaseActivity.onCreate reads currentAction.title with
        // no null check and would fail without an ActionItem.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void showPage() {
        // Replaces the action-type switch, which never runs for the album; AlbumView fills the
        // page.
        slidingMenu.addView(new AlbumView(this, this));
    }

    /** Sizes the pictures to the screen's width and shows them (the paths are already in the adapter). */
    public void loadImages(String url, ArrayList items) {
        // Each picture is a square as wide as the screen, e.g. 720 x 720 on a 720-pixel-wide
        // screen. url and items are not read here.
        thumbWidth = screenWidth;
        thumbHeight = screenWidth;
        albumAdapter.notifyDataSetChanged();
    }

    /**
     * Static accessors for the private fields.
     */
    public static String[] getPaths(AlbumActivity a) { return a.paths; }
    public static void setPaths(AlbumActivity a, String[] paths) { a.paths = paths; }
    public static Gallery getGallery(AlbumActivity a) { return a.gallery; }
    public static void setGallery(AlbumActivity a, Gallery gallery) { a.gallery = gallery; }
    public static TextView getIndexView(AlbumActivity a) { return a.indexView; }
    public static void setIndexView(AlbumActivity a, TextView indexView) { a.indexView = indexView; }
    public static AlbumAdapter getAlbumAdapter(AlbumActivity a) { return a.albumAdapter; }
    public static void setAlbumAdapter(AlbumActivity a, AlbumAdapter albumAdapter) { a.albumAdapter = albumAdapter; }
}
