/*
 * Binds comment rows for the comment list view. Each row's child views are looked up once and kept
 * in a CommentViewHolder tag, then refilled on every bind from the CommentItem at that position.
 * Empty fields are hidden, and the list's action type chooses between an approval area and a reply
 * icon. Every bind attaches fresh reply, approval and avatar listeners, plus a delete listener for
 * deletable comments. These listeners carry the comment and position into this package's
 * background tasks and UI runnables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.component.LayoutImageView;
import cn.weishequ.client2042837.view.WeShopCommentListView;

import java.util.ArrayList;

public final class CommentListAdapter extends BaseListAdapter
{
  /**
   * The owning list view. Listeners and tasks reach its dialog, handler, input field and comments
   * through it.
   */
  final WeShopCommentListView listView;
  BaseActivity activity;
  ArrayList items;
  private LayoutInflater inflater;
  /**
   * Avatar width and height in pixels: 40 dp converted once for the device, then used both in the
   * image URL and as the loader's target size.
   */
  private int avatarSize;

  public CommentListAdapter(WeShopCommentListView view, BaseActivity activity, AdapterConfig config, ArrayList items)
  {
    super(activity, config, items);
    this.listView = view;
    this.activity = activity;
    this.inflater = LayoutInflater.from(activity);
    this.items = items;
    this.avatarSize = DensityUtils.dipToPx(activity, 40.0F);
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getItemView(int position, View convertView, ViewGroup parent)
  {
    CommentItem comment = (CommentItem)this.items.get(position);
    // A row whose comment or avatarUrl is null is not bound, and convertView is returned as
    // received.
    if ((comment != null) && (comment.avatarUrl != null))
    {
      CommentViewHolder holder;
      // A recycled view is reused only if it carries a holder tag. Otherwise a new row is inflated
      // and its child views are cached in a new tagged holder.
      if ((convertView != null) && (convertView.getTag() != null))
      {
        holder = (CommentViewHolder)convertView.getTag();
      }
      else
      {
        convertView = this.inflater.inflate(2130903168, null);
        holder = new CommentViewHolder(this.listView);
        holder.avatar = ((ImageView)convertView.findViewById(2131361890));
        holder.nameText = ((TextView)convertView.findViewById(2131361826));
        holder.levelIcon = ((ImageView)convertView.findViewById(2131362344));
        holder.timeText = ((TextView)convertView.findViewById(2131361891));
        holder.contentText = ((TextView)convertView.findViewById(2131361825));
        holder.replyIcon = ((ImageView)convertView.findViewById(2131361991));
        holder.deleteText = ((TextView)convertView.findViewById(2131362345));
        holder.pictureView = ((LayoutImageView)convertView.findViewById(2131361830));
        holder.approvalText = ((TextView)convertView.findViewById(2131362347));
        holder.tagLayout = ((LinearLayout)convertView.findViewById(2131362346));
        convertView.setTag(holder);
      }
      // Action type 222 shows the approval area, with its label, a space and the count, and hides
      // the reply icon. Any other type shows the reply icon and hides the approval area.
      if (WeShopCommentListView.getActionItem(this.listView).actionType == 222)
      {
        holder.tagLayout.setVisibility(View.VISIBLE);
        holder.replyIcon.setVisibility(View.GONE);
        holder.approvalText.setText(this.activity.getResources().getString(2131165653) + " " + comment.approvalCount);
      }
      else
      {
        holder.replyIcon.setVisibility(View.VISIBLE);
        holder.tagLayout.setVisibility(View.GONE);
      }
      // Visibility is set in both branches here and below, so a recycled row does not keep the
      // previous comment's pictures, avatar or text.
      if ((comment.images == null) || (comment.images.size() <= 0))
      {
        holder.pictureView.setVisibility(View.GONE);
      }
      else
      {
        holder.pictureView.setVisibility(View.VISIBLE);
        holder.pictureView.setImageResource(this.activity, comment.images);
      }
      if (!comment.avatarUrl.equals(""))
      {
        holder.avatar.setVisibility(View.VISIBLE);
        this.activity.imageLoader.displayImage(this.activity, ApiClient.getImageUrl(this.activity, comment.avatarUrl, this.avatarSize, this.avatarSize), holder.avatar, this.activity.defaultImage, this.avatarSize, this.avatarSize, null, 0);
      }
      else
      {
        holder.avatar.setVisibility(View.GONE);
      }
      // Nickname, time and content are compared with equals, so each must be non-null; only
      // avatarUrl is null-checked above.
      if (!comment.nickname.equals(""))
      {
        holder.nameText.setVisibility(View.VISIBLE);
        holder.nameText.setText(comment.nickname);
      }
      else
      {
        holder.nameText.setVisibility(View.GONE);
      }
      // Level 0 hides the icon, level 1 uses one image, and any other nonzero level uses the other
      // image.
      if (comment.level != 0)
      {
        holder.levelIcon.setVisibility(View.VISIBLE);
        if (comment.level == 1)
          holder.levelIcon.setImageResource(2130837725);
        else
          holder.levelIcon.setImageResource(2130837670);
      }
      else
      {
        holder.levelIcon.setVisibility(View.GONE);
      }
      if (!comment.time.equals(""))
      {
        holder.timeText.setVisibility(View.VISIBLE);
        holder.timeText.setText(comment.time);
      }
      else
      {
        holder.timeText.setVisibility(View.GONE);
      }
      if (!comment.content.equals(""))
      {
        holder.contentText.setVisibility(View.VISIBLE);
        holder.contentText.setText(comment.content);
      }
      else
      {
        holder.contentText.setVisibility(View.GONE);
      }
      // A gone delete view receives no clicks, so its listener is replaced only when the comment
      // is deletable.
      if (comment.deletable)
      {
        holder.deleteText.setVisibility(View.VISIBLE);
        holder.deleteText.setOnClickListener(new CommentDeleteClickListener(this, comment, position));
      }
      else
      {
        holder.deleteText.setVisibility(View.GONE);
      }
      // New listeners are made on every bind so that each one carries this row's current comment
      // and position. The approval listener also takes the holder so that its success step can
      // update this row's text.
      holder.replyIcon.setOnClickListener(new ReplyClickListener(this, comment, position));
      holder.tagLayout.setOnClickListener(new ApproveClickListener(this, comment, holder));
      holder.avatar.setOnClickListener(new UserProfileClickListener(this, comment));
    }
    return convertView;
  }
}
