/*
 * Binds the message history list. Each MessageItem with a nonzero id becomes a chat row, and an
 * item with id 0 becomes a status row for loading older pages. Chat rows reuse views through
 * MessageViewHolder tags and pick one of two layouts by the incoming flag. The avatar and any
 * attached image load through the activity's image loader and get click listeners. The status row
 * is inflated anew on each call and shows retry or loading, based on the list view's loading flag.
 * MessageHistoryUpdateRunnable points messages at the list view's shared list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopMessageHistroyListView;

import java.util.ArrayList;

public final class MessageHistoryAdapter extends BaseAdapter {

    /**
     * Package-visible so listeners made per row can reach the owning view's images, preview panel
     * and loading flag.
     */
    final WeShopMessageHistroyListView listView;
    BaseActivity activity;
    ArrayList messages;

    /**
     * The two values getItemViewType returns, which is why getViewTypeCount is 2.
     */
    private int typeSelf = 0;
    private int typeOther = 1;

    private LayoutInflater inflater;

    /**
     * Pixel size used for both avatar and message image requests.
     */
    private int avatarSize;

    public MessageHistoryAdapter(final WeShopMessageHistroyListView listView,
            BaseActivity context, ArrayList list) {
        this.listView = listView;
        this.activity = context;
        this.messages = list;
        this.inflater = LayoutInflater.from(context);
        this.avatarSize = DensityUtils.dipToPx(context, 48.0F);
    }

    @Override
    public final int getCount() {
        return messages.size();
    }

    @Override
    public final Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Positions double as ids.
        return i;
    }

    @Override
    public final int getItemViewType(int position) {
        // Incoming messages map to typeSelf and outgoing ones to typeOther, matching the two
        // layouts chosen in getView.
        return ((MessageItem) messages.get(position)).incoming ? typeSelf : typeOther;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup viewGroup) {

        final MessageItem message = (MessageItem) messages.get(position);

        // id 0 marks the status row that MessageHistoryUpdateRunnable puts at the top while older
        // pages remain.
        if (message.id != 0) {
            // 普通消息

            final MessageViewHolder viewHolder;
            View view;

            // A recycled view is reused only when it carries a holder tag; status rows are never
            // tagged, so one is never taken as a chat row.
            if (convertView != null && convertView.getTag() != null) {
                view = convertView;
                viewHolder = (MessageViewHolder) view.getTag();
            } else {
                viewHolder = new MessageViewHolder(listView);
                if (message.incoming) {
                    // Incoming and outgoing messages use different layouts, and getItemViewType
                    // makes recycled views come back with the matching layout.
                    view = View.inflate(activity, 2130903164, null);
                } else {
                    view = View.inflate(activity, 2130903165, null);
                }
                viewHolder.timeText = (TextView) view.findViewById(R.id.message_history_receive_time);
                viewHolder.avatarView = (ImageView) view.findViewById(R.id.message_history_avatar);
                view.findViewById(2131362261);
                viewHolder.contentText = (TextView) view.findViewById(R.id.message_history_content);
                view.findViewById(2131362263);
                viewHolder.imageView = (ImageView) view.findViewById(R.id.message_history_image);
                view.setTag(viewHolder);
                convertView = view;
            }

            // 设置头像
            activity.imageLoader.displayImage(activity,
                    ApiClient.getImageUrl(activity, message.avatar, avatarSize,
                            avatarSize), viewHolder.avatarView,
                    activity.defaultAvatar, avatarSize, avatarSize, null, 0);

            // A new listener is set on each bind, so a recycled row acts on the message it now
            // shows.
            viewHolder.avatarView.setOnClickListener(new AvatarClickListener(this, message));

            // 设置文本内容
            if (message.content == null || message.content.equals("")) {
                // Null or empty text hides the content view.
                viewHolder.contentText.setVisibility(View.GONE);
            } else {
                viewHolder.contentText.setVisibility(View.VISIBLE);
                // Text width is capped at half the screen, for example 540 px on a 1080 px wide
                // screen.
                viewHolder.contentText.setMaxWidth(activity.screenWidth * 1 / 2);
                viewHolder.contentText.setText(message.content);
            }

            // An empty time hides the time label. The update and send runnables set an empty time
            // for messages within 20 minutes of the one before.
            if (message.time.equals("")) {
                viewHolder.timeText.setVisibility(View.GONE);
            } else {
                viewHolder.timeText.setVisibility(View.VISIBLE);
                viewHolder.timeText.setText(message.time);
            }

            // 图片
            if (message.imageId == 0) {
                // imageId 0 means the message has no image.
                viewHolder.imageView.setVisibility(View.GONE);
            } else {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                // The list view's image entries are scanned for the message's imageId to find the
                // URL to load.
                for (Object item : WeShopMessageHistroyListView.getImages(listView))
                    if (((MessageImage) item).id == message.imageId)
                        activity.imageLoader.displayImage(activity, ApiClient.getImageUrl(activity, ((MessageImage) item).url,
                                avatarSize, avatarSize), viewHolder.imageView, activity.defaultImage, avatarSize, avatarSize, null, 0);
                viewHolder.imageView.setOnClickListener(new MessageImageClickListener(this, message));
            }

        } else {
            // 重试消息

            // The row is inflated fresh each time, with only the retry state visible, or only the
            // loading state while a page loads.
            boolean loading = WeShopMessageHistroyListView.isLoading(listView);
            convertView = inflater.inflate(2130903093, null);
            convertView.findViewById(R.id.common_list_status_retry).setVisibility(loading ? View.GONE : View.VISIBLE);
            convertView.findViewById(R.id.common_list_status_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
            // Every other state of the shared status layout is hidden, so only retry or loading
            // remains.
            convertView.findViewById(R.id.common_list_status_ok).setVisibility(View.GONE);

            convertView.findViewById(R.id.common_list_status_unlogin).setVisibility(View.GONE);
            convertView.findViewById(R.id.common_list_status_no_more).setVisibility(View.GONE);
            convertView.findViewById(R.id.common_list_status_whisper).setVisibility(View.GONE);
            convertView.findViewById(R.id.common_list_status_fail_message).setVisibility(View.GONE);

            // While a load runs the row gets no click listener, so taps do nothing until the row
            // is rebuilt.
            if (!loading)
                convertView.setOnClickListener(new HistoryRetryClickListener(this));
        }

        // For chat rows, convertView is either the recycled view or the new one assigned above.
        return convertView;
    }

}
