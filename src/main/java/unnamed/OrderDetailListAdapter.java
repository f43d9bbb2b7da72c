/*
 * Binds an order's goodsItems to rows on the order detail page, and the list count is the size of
 * goodsItems. An item with a goodsId becomes a goods row with image, label, name, spec, price,
 * count and up to two action buttons. An item without a goodsId becomes a summary row. The summary
 * row shows the receiver, order number and creation time from the order data, not from the item. A
 * null item returns the given view unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopOrderDetailPage;

public final class OrderDetailListAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
    private OrderDetailData orderData;
	BaseActivity activity;
	
    /**
     * The page argument is not stored; the adapter reads only the activity and the order data.
     */
    public OrderDetailListAdapter(WeShopOrderDetailPage orderdetailpage, BaseActivity baseactivity, OrderDetailData orderdetaildata)
    {
        activity = baseactivity;
        inflater = (LayoutInflater)activity.getSystemService("layout_inflater");
        orderData = orderdetaildata;
    }

    public final int getCount()
    {
        return orderData.goodsItems.size();
    }

    public final Object getItem(int i)
    {
        return orderData.goodsItems.get(i);
    }

    public final long getItemId(int i)
    {
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        OrderGoodsItem orderitem = orderData.goodsItems.get(i);
        if (orderitem == null)
            return view;
        
        if (orderitem.goodsId != null)
        {
        	// 订单中的每件商品
            OrderItemViewHolder itemviewholder;
            
            // A view that has a tag is reused with the tag as its holder; otherwise the goods
            // layout is inflated and its views are looked up.
            if (view != null && view.getTag() != null)
            {
                itemviewholder = (OrderItemViewHolder)view.getTag();
            } else
            {
                itemviewholder = new OrderItemViewHolder(this);
                view = inflater.inflate(2130903194, null);
                itemviewholder.goodsImage = (ImageView)view.findViewById(2131362254);
                itemviewholder.labelText = (TextView)view.findViewById(2131362448);
                itemviewholder.nameText = (TextView)view.findViewById(2131362409);
                itemviewholder.specText = (TextView)view.findViewById(2131362462);
                itemviewholder.priceText = (TextView)view.findViewById(2131362256);
                itemviewholder.countText = (TextView)view.findViewById(2131362410);
                itemviewholder.firstButton = (TextView)view.findViewById(2131362411);
                itemviewholder.secondButton = (TextView)view.findViewById(2131362412);
            }
            activity.imageLoader.displayImage(activity, ApiClient.getImageUrl(activity, orderitem.imageUrl, 0, 0), itemviewholder.goodsImage, 0, 0, null, 0);
            // The label is shown only when it is non-empty and is otherwise hidden with GONE, so a
            // reused row drops a previous label.
            if (orderitem.label != null && !orderitem.label.equals(""))
            {
                itemviewholder.labelText.setVisibility(View.VISIBLE);
                itemviewholder.labelText.setText(orderitem.label);
            } else
            {
                itemviewholder.labelText.setVisibility(View.GONE);
            }
            itemviewholder.nameText.setText(orderitem.name);
            itemviewholder.specText.setText(orderitem.spec);
            itemviewholder.priceText.setText(orderitem.price.getDisplayText());
            // The count follows a resource prefix; for example, a count of 2 shows the prefix and
            // then "2".
            itemviewholder.countText.setText((new StringBuilder()).append(activity.getString(2131165553)).append(orderitem.count).toString());
            // The buttons come from actions[0] and actions[1]. A missing or null entry hides its
            // button, a null actions list hides both, and further entries are not shown.
            if (orderitem.actions != null)
            {
                if (orderitem.actions.size() > 0 && orderitem.actions.get(0) != null)
                {
                    itemviewholder.firstButton.setVisibility(View.VISIBLE);
                    itemviewholder.firstButton.setText(orderitem.actions.get(0).title);
                    // Action types 244 and 245 get one background with a resource text color.
                    // Every other type gets a different background with text color -1.
                    if (orderitem.actions.get(0).actionType == 244 || orderitem.actions.get(0).actionType == 245)
                    {
                        itemviewholder.firstButton.setBackgroundResource(2130837547);
                        itemviewholder.firstButton.setTextColor(activity.getResources().getColor(2131230816));
                    } else
                    {
                        itemviewholder.firstButton.setBackgroundResource(2130837563);
                        itemviewholder.firstButton.setTextColor(-1);
                    }
                    // Listeners are created on each bind so a reused row acts on the current item.
                    itemviewholder.firstButton.setOnClickListener(new OrderButtonClickListener(this, orderitem));
                } else
                {
                    itemviewholder.firstButton.setVisibility(View.GONE);
                }
                if (orderitem.actions.size() > 1 && orderitem.actions.get(1) != null)
                {
                    itemviewholder.secondButton.setVisibility(View.VISIBLE);
                    itemviewholder.secondButton.setText(orderitem.actions.get(1).title);
                    if (orderitem.actions.get(1).actionType == 244 || orderitem.actions.get(1).actionType == 245)
                    {
                        itemviewholder.secondButton.setBackgroundResource(2130837547);
                        itemviewholder.secondButton.setTextColor(activity.getResources().getColor(2131230816));
                    } else
                    {
                        itemviewholder.secondButton.setBackgroundResource(2130837563);
                        itemviewholder.secondButton.setTextColor(-1);
                    }
                    itemviewholder.secondButton.setOnClickListener(new OrderButtonClickListener2(this, orderitem));
                } else
                {
                    itemviewholder.secondButton.setVisibility(View.GONE);
                }
            } else
            {
                itemviewholder.firstButton.setVisibility(View.GONE);
                itemviewholder.secondButton.setVisibility(View.GONE);
            }
            // A click on the row outside the buttons goes to OrderGoodsClickListener for this
            // item.
            view.setOnClickListener(new OrderGoodsClickListener(this, orderitem));
        } else
        {
        	//订单结算行
            OrderSummaryViewHolder summaryviewholder;
            // A summary row is reused by the same tag rule as a goods row; otherwise the summary
            // layout is inflated.
            if (view != null && view.getTag() != null)
            {
                summaryviewholder = (OrderSummaryViewHolder)view.getTag();
            } else
            {
                summaryviewholder = new OrderSummaryViewHolder(this);
                view = inflater.inflate(2130903195, null);
                summaryviewholder.receiverNameText = (TextView)view.findViewById(2131362463);
                summaryviewholder.receiverPhoneText = (TextView)view.findViewById(2131362464);
                summaryviewholder.receiverAddressText = (TextView)view.findViewById(2131362465);
                summaryviewholder.orderNoText = (TextView)view.findViewById(2131362466);
                summaryviewholder.orderTimeText = (TextView)view.findViewById(2131362467);
            }
            // These values come from orderData, so every summary row shows the same order-level
            // data.
            summaryviewholder.receiverNameText.setText(orderData.receiver.name);
            summaryviewholder.receiverPhoneText.setText(orderData.receiver.phone);
            summaryviewholder.receiverAddressText.setText(orderData.receiver.address);
            summaryviewholder.orderNoText.setText(orderData.orderInfo.orderNo);
            summaryviewholder.orderTimeText.setText(orderData.orderInfo.createTime);
        }
        
        return view;
    }
}
