/*
 * Binds a list of OrderInfo to rows of the order view. Invalid orders are skipped, and a row is
 * either inflated or reused through its OrderItemHolder tag. Each bind fills the title, the first
 * goods entry's image and name, the shop name, the state label and the goods count, and shows up
 * to two action buttons. The listeners for the row and for each action are created on every bind
 * from this adapter and the order, so they reach its activity and order view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopMyOrderView;

import java.util.ArrayList;

public final class OrderListAdapter extends BaseListAdapter {
    /**
     * Raw list of OrderInfo that getCount and getItem read directly. OrderListUpdater may replace
     * it with the view's order list before calling notifyDataSetChanged.
     */
    ArrayList items = new ArrayList();

   final WeShopMyOrderView orderView;
   /**
    * Also read by the item listeners through their adapter; ConfirmOrderDialogListener dispatches
    * from it.
    */
   BaseActivity activity;
   private LayoutInflater inflater;


    public OrderListAdapter(WeShopMyOrderView orderView,BaseActivity activity,AdapterConfig config,ArrayList items) {
        super(activity, config, items);

       this.orderView = orderView;
        this.activity = activity;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = ((LayoutInflater) activity.getSystemService("layout_inflater"));
        this.items = items;

    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * The id is the position, so ids shift when orders are inserted ahead of a row.
     */
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getItemView(int position, View convertView, ViewGroup parent) {
        OrderInfo order = (OrderInfo) this.items.get(position);
        // A null order, an id of 0 or less, or an empty goods list returns the recycled view
        // unbound and unchanged; that view may be null when there is none to recycle.
        if ((order == null) || (order.id <= 0) || (order.goodsList == null) || (order.goodsList.size() <= 0)) {
            return convertView;
        }
        OrderItemHolder holder;
        // A view without a tag is inflated fresh and tagged with its holder, so later binds skip
        // findViewById.
        if ((convertView == null) || (convertView.getTag() == null)) {
            holder = new OrderItemHolder(this.orderView);
            convertView = this.inflater.inflate(2130903185, null);

            holder.title =(TextView)convertView.findViewById(2131362406);
            holder.image =   (ImageView)convertView.findViewById(2131362254);
            holder.shopName = (TextView)convertView.findViewById(2131362408);
            holder.goodsName = (TextView)convertView.findViewById(2131362409);
            holder.status = (TextView)convertView.findViewById(2131362256);
            holder.count = (TextView)convertView.findViewById(2131362410);
            holder.firstAction = (TextView)convertView.findViewById(2131362411);
            holder.secondAction = (TextView)convertView.findViewById(2131362412);
            convertView.setTag(holder);
        } else {
            holder = (OrderItemHolder) convertView.getTag();
        }

       holder.title.setText(order.title);
        // The image comes from the first goods entry only, resolved through ApiClient.getImageUrl
        // with 0 for both size arguments.
        this.activity.imageLoader.displayImage(this.activity,  ApiClient.getImageUrl(this.activity, order.goodsList.get(0).imageUrl, 0, 0), holder.image, 0, 0, null, 0);
        holder.shopName.setText(order.shopName);
        holder.goodsName.setText(order.goodsList.get(0).name);
        holder.status.setText(order.state.getLabel());
        // Every "#" in the string resource is replaced by the goods count; three goods entries
        // give "3".
        holder.count.setText(this.activity.getString(2131165605).replace("#", String.valueOf(order.goodsList.size())));
        // Visibility is set on every bind, so a recycled row does not keep buttons from an earlier
        // order. With one action only the first button shows.
        if (order.actions != null && order.actions.size() > 0) {
            holder.firstAction.setVisibility(View.VISIBLE);
            holder.firstAction.setText( order.actions.get(0).title);
            holder.firstAction.setOnClickListener(new OrderItemFirstClickListener(this,  order));
        }else{
            holder.firstAction.setVisibility(View.GONE);
        }
        if (order.actions != null && order.actions.size() >= 2) {
            holder.secondAction.setVisibility(View.VISIBLE);
            holder.secondAction.setText( order.actions.get(1).title);
            holder.secondAction.setOnClickListener(new OrderItemSecondClickListener(this,  order));
        }else{
            holder.secondAction.setVisibility(View.GONE);
        }

        // The row listener is replaced on every bind, so a reused row opens the order it now
        // shows.
        convertView.setOnClickListener(new OrderItemClickListener(this, order));

        return convertView;
    }
}
