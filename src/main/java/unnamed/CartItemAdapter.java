/*
 * Adapts the order cart's flat item list into two kinds of rows: fee rows, which are items with a
 * non-null title, and goods rows. A fee row shows the shop fee and a note field; a goods row shows
 * status, count, total, price, options, hint and tag. getView inflates the layout for the item's
 * kind and keeps its views in a CartItemViewHolder tag. It inflates again when a recycled view's
 * holder belongs to the other kind. On each bind the note field gets a new touch listener for the
 * position and a new text watcher for the item, and selectedPosition decides which note field
 * regains focus.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.view.WeShopOrderCartView;

import java.util.ArrayList;
import java.util.List;

public final class CartItemAdapter extends BaseAdapter
{
    final WeShopOrderCartView view;
	private LayoutInflater inflater;
    private ArrayList<CartItem> items = new ArrayList<CartItem>();
    /**
     * Index of the row whose note field is given focus back after a rebind; -1 means no row.
     */
    int selectedPosition = -1;
    private BaseActivity activity;

    /**
     * The list passed in is kept as the adapter's item list itself, so the caller's later changes
     * show once the data set is notified.
     */
    public CartItemAdapter(WeShopOrderCartView orderview, ArrayList arraylist, BaseActivity baseactivity)
    {
        super();
        view = orderview;
        activity = baseactivity;
        items = arraylist;
        inflater = LayoutInflater.from(activity);
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int i)
    {
        return items.get(i);
    }

    public final long getItemId(int i)
    {
        return (long)i;
    }

    public final View getView(int i, View view1, ViewGroup viewgroup)
    {
        CartItemViewHolder itemviewholder;

        if (view1 == null)
        {
            View itemView;
        	
            // An item with a non-null title gets the fee layout with name, price and note fields,
            // and any other item gets the goods layout.
            if (items.get(i).title != null && !equals(items.get(i).title))
            {
                // 运费行view
                itemviewholder = new CartItemViewHolder(view);
                itemView = inflater.inflate(2130903188, null);
                itemviewholder.nameText = (TextView)itemView.findViewById(2131362425);
                itemviewholder.priceText = (TextView)itemView.findViewById(2131362424);
                itemviewholder.noteEdit = (EditText)itemView.findViewById(2131362426);
            } else
            {
                // 商品行view
                itemviewholder = new CartItemViewHolder(view);
                itemView = inflater.inflate(2130903189, null);
                itemviewholder.stateText = (TextView)itemView.findViewById(2131362430);
                itemviewholder.countText = (TextView)itemView.findViewById(2131362410);
                itemviewholder.totalText = (TextView)itemView.findViewById(2131362255);
                itemviewholder.lineText = (TextView)itemView.findViewById(2131362431);
                itemView.findViewById(2131362422);
                itemView.findViewById(2131362423);
                itemviewholder.tagText = (TextView)itemView.findViewById(2131362428);
                itemviewholder.hintText = (TextView)itemView.findViewById(2131362429);
                itemviewholder.optionsLayout = (LinearLayout)itemView.findViewById(2131362432);
            }
            itemView.setTag(itemviewholder);
            view1 = itemView;
        } else
        {
            itemviewholder = (CartItemViewHolder)view1.getTag();
            // A recycled view is replaced when its holder lacks the fields the item needs: a fee
            // item needs nameText and a goods item needs stateText. This way a fee holder is not
            // bound as a goods row, nor a goods holder as a fee row.
            if (items.get(i).title != null && itemviewholder.nameText == null)
            {
            	// 创建运费行view
                itemviewholder = new CartItemViewHolder(view);
                view1 = inflater.inflate(2130903188, null);
                itemviewholder.nameText = (TextView)view1.findViewById(2131362425);
                itemviewholder.priceText = (TextView)view1.findViewById(2131362424);
                itemviewholder.noteEdit = (EditText)view1.findViewById(2131362426);
                view1.setTag(itemviewholder);
            } else
            if (items.get(i).title == null && itemviewholder.stateText == null)
            {
            	// 创建商品行view
                itemviewholder = new CartItemViewHolder(view);
                view1 = inflater.inflate(2130903189, null);
                itemviewholder.stateText = (TextView)view1.findViewById(2131362430);
                itemviewholder.countText = (TextView)view1.findViewById(2131362410);
                itemviewholder.totalText = (TextView)view1.findViewById(2131362255);
                itemviewholder.lineText = (TextView)view1.findViewById(2131362431);
                view1.findViewById(2131362422);
                view1.findViewById(2131362423);
                itemviewholder.tagText = (TextView)view1.findViewById(2131362428);
                itemviewholder.hintText = (TextView)view1.findViewById(2131362429);
                itemviewholder.optionsLayout = (LinearLayout)view1.findViewById(2131362432);
                view1.setTag(itemviewholder);
            }
            
        }
        
        CartItem cartitem = items.get(i);
        if (items.get(i).title != null && !equals(items.get(i).title))
        {
        	// 填充运费行
            itemviewholder.nameText.setText(cartitem.title);
            // A fee row that the fee update has filled shows that value; otherwise its amount.
            itemviewholder.priceText.setText(cartitem.total != null ? cartitem.total : (new StringBuilder()).append(WeShopOrderCartView.getCurrencySymbol(view)).append(String.format("%.2f", new Object[] {Double.valueOf(cartitem.amount)})).toString());
            // Listeners are set on every bind so they point at this position and item, not at the
            // row the view showed before; the previous note watcher is removed first.
            itemviewholder.noteEdit.setOnTouchListener(new CartItemTouchListener(this, i));
            itemviewholder.noteEdit.removeTextChangedListener(itemviewholder.noteWatcher);
            itemviewholder.noteWatcher = new CartItemTextWatcher(this, cartitem);
            itemviewholder.noteEdit.addTextChangedListener(itemviewholder.noteWatcher);
            // Focus is cleared on every bind and requested only at selectedPosition, so when the
            // list rebinds only the row being edited takes focus again.
            itemviewholder.noteEdit.clearFocus();
            if (selectedPosition != -1 && selectedPosition == i)
                itemviewholder.noteEdit.requestFocus();
            
        } else
        {
        	// 填充商品行
            itemviewholder.stateText.setText(cartitem.status);
            
            // The count is followed by a resource suffix and two spaces; for example, a count of 3
            // gives "3", the suffix, then "  ".
            itemviewholder.countText.setText((new StringBuilder()).append(cartitem.count).append(activity.getResources().getString(2131165206)).append("  ").toString());//共***件
            
            itemviewholder.totalText.setText(cartitem.total);
            
            itemviewholder.lineText.setText(cartitem.price.getDisplayText());
            // With hasOptions set, the layout is shown and showOptions fills it from the
            // cartGroups entry looked up by goodsId. Otherwise the layout is hidden with GONE, so
            // a recycled row does not keep another item's options.
            if (cartitem.hasOptions)
            {
                itemviewholder.optionsLayout.setVisibility(View.VISIBLE);
                view.showOptions((List)view.cartGroups.get(Integer.valueOf(cartitem.goodsId)), itemviewholder.optionsLayout);
            } else
            {
                itemviewholder.optionsLayout.setVisibility(View.GONE);
            }
            // A hintType or tagType of 0 hides its text, and any other value shows the hint or
            // tag. Visibility is set both ways on every bind so recycled rows are reset.
            if (cartitem.hintType == 0)
            {
                itemviewholder.hintText.setVisibility(View.GONE);
            } else
            {
                itemviewholder.hintText.setVisibility(View.VISIBLE);
                itemviewholder.hintText.setText(cartitem.hint);
            }
            if (cartitem.tagType == 0)
            {
                itemviewholder.tagText.setVisibility(View.GONE);
            } else
            {
                itemviewholder.tagText.setVisibility(View.VISIBLE);
                itemviewholder.tagText.setText(cartitem.tag);
            }
        }
        return view1;
    }
}
