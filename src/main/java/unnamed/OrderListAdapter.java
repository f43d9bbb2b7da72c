package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopMyOrderView;

import java.util.ArrayList;

/**
 * Adapter for order rows. Each row shows the first goods item, the goods count and up to two
 * action buttons.
 */
public final class OrderListAdapter extends BaseListAdapter {
    ArrayList items = new ArrayList();

   final WeShopMyOrderView orderView;
   BaseActivity activity;
   private LayoutInflater inflater;


    public OrderListAdapter(WeShopMyOrderView paramadapter,BaseActivity paramBaseActivity,AdapterConfig paramAdapterConfig,ArrayList paramArrayList) {
        super(paramBaseActivity, paramAdapterConfig, paramArrayList);

       this.orderView = paramadapter;
        this.activity = paramBaseActivity;
        this.inflater = ((LayoutInflater) paramBaseActivity.getSystemService("layout_inflater"));
        // The adapter shares the caller's list, so anything added to that list shows after
        // notifyDataSetChanged.
        this.items = paramArrayList;

    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    public final long getItemId(int paramInt) {
        // The row position serves as the id, so ids are not stable when items move.
        return paramInt;
    }

    @Override
    public final View getItemView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        OrderInfo localOrderInfo = (OrderInfo) this.items.get(paramInt);
        // Rows with no id or no goods are skipped, and the recycled view, which may be null, is
        // returned as it is.
        if ((localOrderInfo == null) || (localOrderInfo.id <= 0) || (localOrderInfo.goodsList == null) || (localOrderInfo.goodsList.size() <= 0)) {
            return paramView;
        }
        OrderItemHolder localOrderItemHolder;
        // A view with no holder tag is inflated again so the holder lookups always match the
        // layout.
        if ((paramView == null) || (paramView.getTag() == null)) {
            localOrderItemHolder = new OrderItemHolder(this.orderView);
            paramView = this.inflater.inflate(2130903185, null);

            localOrderItemHolder.title =(TextView)paramView.findViewById(2131362406);
            localOrderItemHolder.image =   (ImageView)paramView.findViewById(2131362254);
            localOrderItemHolder.shopName = (TextView)paramView.findViewById(2131362408);
            localOrderItemHolder.orderNo = (TextView)paramView.findViewById(2131362409);
            localOrderItemHolder.status = (TextView)paramView.findViewById(2131362256);
            localOrderItemHolder.count = (TextView)paramView.findViewById(2131362410);
            localOrderItemHolder.firstAction = (TextView)paramView.findViewById(2131362411);
            localOrderItemHolder.secondAction = (TextView)paramView.findViewById(2131362412);
            paramView.setTag(localOrderItemHolder);
        } else {
            localOrderItemHolder = (OrderItemHolder) paramView.getTag();
        }

       localOrderItemHolder.title.setText(localOrderInfo.title);
        // The image comes from the first goods item. Passing 0,0 leaves the size unspecified.
        this.activity.imageLoader.displayImage(this.activity,  ApiClient.getImageUrl(this.activity, localOrderInfo.goodsList.get(0).imageUrl, 0, 0), localOrderItemHolder.image, 0, 0, null, 0);
        localOrderItemHolder.shopName.setText(localOrderInfo.shopName);
        localOrderItemHolder.orderNo.setText(localOrderInfo.goodsList.get(0).name);
        localOrderItemHolder.status.setText(localOrderInfo.state.getLabel());
        // The "#" in the string resource is replaced with the number of goods items.
        localOrderItemHolder.count.setText(this.activity.getString(2131165605).replace("#", String.valueOf(localOrderInfo.goodsList.size())));
        // Buttons are hidden when there are no actions. Recycled rows need explicit GONE so old
        // buttons do not stay visible.
        if (localOrderInfo.actions != null && localOrderInfo.actions.size() > 0) {
            localOrderItemHolder.firstAction.setVisibility(View.VISIBLE);
            localOrderItemHolder.firstAction.setText( localOrderInfo.actions.get(0).title);
            localOrderItemHolder.firstAction.setOnClickListener(new OrderItemFirstClickListener(this,  localOrderInfo));
        }else{
            localOrderItemHolder.firstAction.setVisibility(View.GONE);
        }
        if (localOrderInfo.actions != null && localOrderInfo.actions.size() >= 2) {
            localOrderItemHolder.secondAction.setVisibility(View.VISIBLE);
            localOrderItemHolder.secondAction.setText( localOrderInfo.actions.get(1).title);
            localOrderItemHolder.secondAction.setOnClickListener(new OrderItemSecondClickListener(this,  localOrderInfo));
        }else{
            localOrderItemHolder.secondAction.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so a recycled row acts on its current order.
        paramView.setOnClickListener(new OrderItemClickListener(this, localOrderInfo));

        return paramView;
    }
}
