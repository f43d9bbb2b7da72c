/*
 * Builds a vertical page from a ModulePage. bind copies the screen width, the image loader and the
 * placeholder bitmap from the activity, then appends one child view for each section, in order.
 * Item clicks go to open, which hands one of the item's actions to ActionDispatcher. The section
 * helper classes are given this layout, and the static getters expose the copied values and two
 * state lists to them; isTouchLocked reads those lists.
 */
package cn.weishequ.client2042837.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.ContentItem;
import unnamed.CoverGridAdapter;
import unnamed.FrameImageLayout;
import unnamed.FrameImageLayoutAlt;
import unnamed.GalleryPageLayout;
import unnamed.GridPageLayout;
import unnamed.ImageLoader;
import unnamed.ItemListAdapter;
import unnamed.ListPageLayout;
import unnamed.ListPageLayoutAlt;
import unnamed.ModulePage;
import unnamed.RollerPageLayout;
import unnamed.ViewInflatingLayout;

public class ModulePageLayout extends LinearLayout {
    /**
     * Zero until bind runs; showFrame sizes frames from it.
     */
    private int contentWidth;
    private ImageLoader imageLoader;
    private Bitmap defaultImage;
    /**
     * Neither list is filled in this class: other code adds entries through getTouchStates and
     * getAtStartStates.
     */
    private final List<Boolean> touchStates = new ArrayList<Boolean>();
    private final List<Boolean> atStartStates = new ArrayList<Boolean>();

    public ModulePageLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Adds a view for each of the page's sections, by its style (see ModulePage.Section). */
    public void bind(BaseActivity activity, ModulePage page) {
        // Set before any section is built, since showFrame and the helpers reached through the
        // getters read these values.
        contentWidth = activity.screenWidth;
        imageLoader = activity.imageLoader;
        defaultImage = activity.defaultImage;
        Context c = getContext();
        for (ModulePage.Section s : page.sections) {
            // There is one listener per section, so a click's position indexes that section's own
            // items.
            AdapterView.OnItemClickListener open = (parent, view, position, id) -> open(c, s.items.get(position));
            // Styles 0 to 7 each pick a layout; any other value adds nothing for that section.
            switch (s.style) {
            case 0:
                GalleryPageLayout gallery = new GalleryPageLayout(this, c);
                // The third CoverGridAdapter argument differs by style: 2 for this gallery, 0 for
                // the grid and 3 for the picture list.
                gallery.gallery.setAdapter(new CoverGridAdapter(this, c, s.items, 2, s.config));
                gallery.gallery.setOnItemClickListener(open);
                addView(gallery);
                break;
            case 1:
                GridPageLayout grid = new GridPageLayout(this, c);
                // A column count below 1, such as 0, is raised to 1 so the grid always has a
                // column.
                grid.grid.setNumColumns(Math.max(1, s.config.columnCount));
                grid.grid.setAdapter(new CoverGridAdapter(this, c, s.items, 0, s.config));
                grid.grid.setOnItemClickListener(open);
                addView(grid);
                break;
            case 2:
                ListPageLayout list = new ListPageLayout(this, c);
                list.list.setAdapter(new ItemListAdapter(this, c, s.items, s.config));
                list.list.setOnItemClickListener(open);
                addView(list);
                break;
            case 3:
                ListPageLayoutAlt pictures = new ListPageLayoutAlt(this, c);
                pictures.list.setAdapter(new CoverGridAdapter(this, c, s.items, 3, s.config));
                pictures.list.setOnItemClickListener(open);
                addView(pictures);
                break;
            case 4:
                RollerPageLayout roller = new RollerPageLayout(this, c);
                // The roller gets one TextView per item, with its HTML title rendered, and each
                // view opens its own item instead of using the position listener.
                for (ContentItem item : s.items) {
                    TextView text = new TextView(c);
                    text.setText(Html.fromHtml(item.title));
                    text.setOnClickListener(v -> open(c, item));
                    roller.roller.addView(text);
                }
                addView(roller);
                break;
            case 5:
                FrameImageLayout frame = new FrameImageLayout(this, c);
                showFrame(frame.frameImage, s);
                addView(frame);
                break;
            // Style 7 shares showFrame with style 5 and differs only in its holder class.
            case 7:
                FrameImageLayoutAlt cover = new FrameImageLayoutAlt(this, c);
                showFrame(cover.frameImage, s);
                addView(cover);
                break;
            // Style 6 ignores the items and builds its view from the section's layout field; as
            // the last case it needs no break.
            case 6:
                addView(new ViewInflatingLayout(this, c, s.layout));
            }
        }
    }

    /** A frame image: the section's first item at full width, half as high; a tap opens it. */
    private void showFrame(ImageView image, ModulePage.Section s) {
        // Only the first item is shown, so a section with no items fails here.
        ContentItem item = s.items.get(0);
        // For example, a 720 px wide screen gives a 720 x 360 frame, and the image URL asks for
        // that size.
        int height = contentWidth / 2;
        image.setLayoutParams(new LinearLayout.LayoutParams(contentWidth, height));
        imageLoader.displayImage(getContext(), ApiClient.getImageUrl(getContext(), item.imageUrl, contentWidth, height), image, defaultImage, contentWidth, height, null, 0);
        image.setOnClickListener(v -> open(getContext(), item));
    }

    /** Opens an item's default action, else its first. */
    static void open(Context context, ContentItem item) {
        // An item with no actions does nothing when tapped.
        if (item.actions.size() == 0)
            return;
        ActionItem action = (ActionItem) item.actions.get(0);
        // The first action marked isDefault wins; if none is marked, the first action stays
        // chosen.
        for (Object a : item.actions)
            if (((ActionItem) a).isDefault) {
                action = (ActionItem) a;
                break;
            }
        ActionDispatcher.dispatch(context, action, null);
    }

    public static int getContentWidth(ModulePageLayout layout) {
        return layout.contentWidth;
    }

    public static ImageLoader getImageLoader(ModulePageLayout layout) {
        return layout.imageLoader;
    }

    public static Bitmap getDefaultImage(ModulePageLayout layout) {
        return layout.defaultImage;
    }

    public static List<Boolean> getTouchStates(ModulePageLayout layout) {
        return layout.touchStates;
    }

    public static List<Boolean> getAtStartStates(ModulePageLayout layout) {
        return layout.atStartStates;
    }

    /** Locked while any gallery is touched or not at its first item. */
    public static boolean isTouchLocked(ModulePageLayout layout) {
        // With both lists empty nothing is locked. For example, touchStates of [false, true]
        // locks, and so does any false in atStartStates.
        return layout.touchStates.contains(true) || layout.atStartStates.contains(false);
    }
}
