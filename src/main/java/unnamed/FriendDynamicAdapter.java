/*
 * Inflates a new row from friend_dynamic_item on each getView call and hides the optional parts.
 * It then reveals only the parts the item's type needs. Each row gets a holder of its kind as its
 * tag. After that, the shared avatar, name, time, content and reply are filled in. Images load
 * through the activity's image loader at pixel sizes derived from dip with DensityUtils.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.component.LayoutImageView;
import cn.weishequ.client2042837.component.RoundImageView;
import cn.weishequ.client2042837.view.WeShopFriendDynamicView;

/**
 * The friend dynamics rows, one holder kind per dynamic type: 0 text (Basic), 1 pictures (Images), 2 picture
 * layout (Layout), 3 link (Links), 4 notice (Simple). All kinds share one row layout and show their own parts.
 */
public final class FriendDynamicAdapter extends BaseAdapter {
    private final WeShopFriendDynamicView view;
    private final BaseActivity activity;
    /**
     * Holds FriendDynamicList.Item objects; any other kind fails the casts in getItemViewType and
     * getView.
     */
    private final List items;

    public FriendDynamicAdapter(WeShopFriendDynamicView view, BaseActivity activity, List items) {
        this.view = view;
        this.activity = activity;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getViewTypeCount() {
        // Item types must stay within 0 to 4, because ListView requires each view type to be below
        // this count.
        return 5;
    }

    public int getItemViewType(int position) {
        return ((FriendDynamicList.Item) items.get(position)).type;
    }

    public View getView(int position, View row, ViewGroup parent) {
        FriendDynamicList.Item item = (FriendDynamicList.Item) items.get(position);
        // The passed-in view is replaced by a fresh inflation, so each row starts from the
        // layout's own state and visibility changes made for one kind never carry into another.
        row = View.inflate(activity, R.layout.friend_dynamic_item, null);
        // All optional parts start hidden; each case below shows only the ones its kind uses.
        for (int id : new int[] {R.id.fd_layout, R.id.fd_image_layout, R.id.fd_layout2, R.id.fd_comment_layout,
                R.id.fd_like_icon, R.id.fd_like_text, R.id.fd_comment_text, R.id.fd_delete_text, R.id.fd_more})
            row.findViewById(id).setVisibility(View.GONE);
        RoundImageView avatar = (RoundImageView) row.findViewById(R.id.fd_avatar);
        TextView name = (TextView) row.findViewById(R.id.fd_name), time = (TextView) row.findViewById(R.id.fd_time);
        TextView content = (TextView) row.findViewById(R.id.fd_content), reply = (TextView) row.findViewById(R.id.fd_reply);
        // Type 4 and any unknown type fall to default and render as the notice kind.
        switch (item.type) {
        case 0:
            FriendDynamicHolderBasic basic = new FriendDynamicHolderBasic(view);
            basic.commentLayout = (LinearLayout) show(row, R.id.fd_comment_layout);
            basic.likeIcon = (ImageView) show(row, R.id.fd_like_icon);
            basic.moreText = (TextView) show(row, R.id.fd_more);
            row.setTag(basic);
            break;
        case 1:
            FriendDynamicHolderImages images = new FriendDynamicHolderImages(view);
            images.layout = (LinearLayout) show(row, R.id.fd_layout);
            // Slots a to e take pictures 0 to 4, and image() hides each slot past the picture
            // count; three pictures show a, b and c and hide d and e.
            images.imageA = image(row, R.id.fd_image_a, item, 0);
            images.imageB = image(row, R.id.fd_image_b, item, 1);
            images.imageC = image(row, R.id.fd_image_c, item, 2);
            images.imageD = image(row, R.id.fd_image_d, item, 3);
            images.imageE = image(row, R.id.fd_image_e, item, 4);
            images.likeText = (TextView) show(row, R.id.fd_like_text);
            images.commentText = (TextView) show(row, R.id.fd_comment_text);
            // The delete text is fetched but stays hidden, as the loop above left it.
            images.deleteText = (TextView) row.findViewById(R.id.fd_delete_text);
            row.setTag(images);
            break;
        case 2:
            FriendDynamicHolderLayout layout = new FriendDynamicHolderLayout(view);
            layout.imageLayout = (LinearLayout) show(row, R.id.fd_image_layout);
            layout.icon = (ImageView) row.findViewById(R.id.fd_icon);
            layout.images = (LayoutImageView) row.findViewById(R.id.fd_images);
            // Each picture URL becomes a SourceItem whose id is the URL string, the list form that
            // setImageResource takes.
            ArrayList<SourceItem> pictures = new ArrayList<SourceItem>();
            // images holds strings from FriendDynamicList, so the String cast holds.
            for (Object url : item.images) {
                SourceItem picture = new SourceItem();
                picture.id = (String) url;
                pictures.add(picture);
            }
            layout.images.setImageResource(activity, pictures);
            row.setTag(layout);
            break;
        case 3:
            FriendDynamicHolderLinks links = new FriendDynamicHolderLinks(view);
            links.layout = (LinearLayout) show(row, R.id.fd_layout);
            links.imageA = image(row, R.id.fd_image_a, item, 0);
            links.imageB = image(row, R.id.fd_image_b, item, 1);
            links.imageC = image(row, R.id.fd_image_c, item, 2);
            // image() is not called for slots d and e here, so they are hidden explicitly whatever
            // the layout sets.
            for (int id : new int[] {R.id.fd_image_d, R.id.fd_image_e})
                row.findViewById(id).setVisibility(View.GONE);
            links.imageLayout = (LinearLayout) show(row, R.id.fd_image_layout);
            row.setTag(links);
            break;
        default:
            FriendDynamicHolderSimple simple = new FriendDynamicHolderSimple(view);
            simple.layout2 = (LinearLayout) show(row, R.id.fd_layout2);
            simple.icon = (ImageView) row.findViewById(R.id.fd_notice_icon);
            simple.text = (TextView) row.findViewById(R.id.fd_text);
            simple.text.setText(item.content);
            // The notice text already shows in fd_text, so the shared content view is hidden to
            // avoid showing it twice.
            content.setVisibility(View.GONE);
            row.setTag(simple);
        }
        // The avatar is requested 40 dip square; at density 2 that is 40 × 2 + 0.5, cast to 80 px.
        int size = DensityUtils.dipToPx(activity, 40.0F);
        activity.imageLoader.displayImage(activity, ApiClient.getImageUrl(activity, item.avatar, size, size), avatar,
                activity.defaultAvatar, size, size, null, 0);
        name.setText(item.name);
        time.setText(item.time);
        content.setText(item.content);
        reply.setText(item.reply);
        // A reply shows only when it is non-empty, and then the comment layout is shown too, even
        // for kinds that left it hidden.
        reply.setVisibility(item.reply.equals("") ? View.GONE : View.VISIBLE);
        if (!item.reply.equals(""))
            show(row, R.id.fd_comment_layout);
        return row;
    }

    /**
     * Finds a view in the row, makes it visible and returns it, so callers can show, cast and keep
     * it in one step.
     */
    private static View show(View row, int id) {
        View v = row.findViewById(id);
        v.setVisibility(View.VISIBLE);
        return v;
    }

    /** The image slot for the dynamic's i-th picture, hidden when it has none. */
    private ImageView image(View row, int id, FriendDynamicList.Item item, int i) {
        ImageView image = (ImageView) row.findViewById(id);
        // The visibility test and the load test use the same bound, so a visible slot always has a
        // picture requested.
        image.setVisibility(i < item.images.size() ? View.VISIBLE : View.GONE);
        if (i < item.images.size()) {
            // Pictures are requested 60 dip square, which is 120 px at density 2.
            int size = DensityUtils.dipToPx(activity, 60.0F);
            activity.imageLoader.displayImage(activity, ApiClient.getImageUrl(activity, (String) item.images.get(i), size, size),
                    image, activity.defaultImage, size, size, null, 0);
        }
        return image;
    }
}
