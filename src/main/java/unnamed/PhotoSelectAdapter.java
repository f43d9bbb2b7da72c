/*
 * Adapter for the evaluation view's photo grid. It keeps the list it is given, so getPhotos and
 * getPhoto read the same PhotoItem list the caller holds. Each item is drawn either as an
 * add-picture button (type 3) or as a preview cell with the image, an upload progress overlay and
 * an optional delete button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopEvaluationView;

import java.util.ArrayList;

public final class PhotoSelectAdapter extends BaseAdapter
{
    final WeShopEvaluationView view;
    private ArrayList photos = new ArrayList();
    private LayoutInflater inflater;

    public PhotoSelectAdapter(WeShopEvaluationView weShopEvaluationView, ArrayList arraylist)
    {
        super();
        this.view = weShopEvaluationView;
        this.photos = arraylist;
        this.inflater = LayoutInflater.from(WeShopEvaluationView.getActivity(view));
    }

    public final int getCount()
    {
        return photos.size();
    }

    public final ArrayList getPhotos()
    {
        return photos;
    }


    public final PhotoItem getPhoto(int position)
    {
        return (PhotoItem) photos.get(position);
    }

    public final Object getItem(int position)
    {
        return getPhoto(position);
    }

    public final long getItemId(int i)
    {
        return i;
    }

    public final View getView(int position, View view, ViewGroup viewGroup)
    {
        PhotoItem photoItem = getPhoto(position);
        ViewHolder holder;
        if (photoItem != null)
        {
            // 添加图片按钮
            if (photoItem.type == 3)
            {
                // The add button is inflated fresh on every call and gets no tag, so no recycled
                // view is reused for it.
                view = inflater.inflate(R.layout.add_photo_item, null);
                ((ImageView) view.findViewById(R.id.add_pic)).setImageResource(R.drawable.btn_add_pic);
                view.findViewById(R.id.add_pic).setOnClickListener(new EvaluationPicClickListener(this));
            }
            else
            {
                // A recycled view is reused only if its tag is a ViewHolder. An add-button view,
                // which carries no tag, is replaced by a new preview row.
                if (view == null || view.getTag() == null || !(view.getTag() instanceof ViewHolder))
                {
                    holder = new ViewHolder(this);
                    view = inflater.inflate(R.layout.photo_preview_item, null);
                    holder.photo = (ImageView) view.findViewById(R.id.photo_pic);
                    holder.progressText = (TextView) view.findViewById(R.id.uploading_progress);
                    holder.uploadingLayout = view.findViewById(R.id.uploading_layout);
                    holder.deleteButton = (ImageView) view.findViewById(R.id.delete_pic);
                    view.setTag(holder);
                }
                else
                {
                    holder = (ViewHolder) view.getTag();
                }

                // Only type 1 items get an image load here, with the item's path as the source
                // string.
                if (photoItem.type == 1)
                {
                    WeShopEvaluationView.getActivity(this.view).imageLoader
                        .displayImage(WeShopEvaluationView.getActivity(this.view), photoItem.path + "", holder.photo, null, 0, 0, null, 5);
                }

                // Progress below 100 shows the percentage and an overlay whose height shrinks as
                // the upload advances.
                if (photoItem.progress != 100)
                {
                    holder.progressText.setVisibility(View.VISIBLE);
                    holder.uploadingLayout.setVisibility(View.VISIBLE);
                    holder.progressText.setText(photoItem.progress + "%");
                    try
                    {
                        int i = holder.photo.getLayoutParams().height;
                        // Overlay height is the photo's height times the share still to upload:
                        // height 200 at 30 percent gives 200 * 70 / 100 = 140.
                        holder.uploadingLayout.getLayoutParams().height = i * (100 - photoItem.progress) / 100;
                    }
                    catch (Exception error)
                    {
                        // Any failure here is only printed, and the overlay then keeps its
                        // previous height.
                        error.printStackTrace();
                    }
                }
                else
                {
                    holder.progressText.setVisibility(View.GONE);
                    holder.uploadingLayout.setVisibility(View.GONE);
                }

                // A non-zero deletable flag shows the delete button with a listener bound to this
                // position; zero hides it.
                if (photoItem.deletable != 0)
                {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    holder.deleteButton.setOnClickListener(new DeletePhotoClickListener(this, position));
                }
                else
                {
                    holder.deleteButton.setVisibility(View.GONE);
                }
            }
        }
        // A null item falls through and returns the recycled view as given.
        return view;
    }
}
