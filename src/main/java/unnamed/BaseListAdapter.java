/*
 * Abstract list adapter that keeps the activity, an adapter config and the backing list for its
 * subclasses. getView only forwards to getItemView, and each subclass supplies the count, item and
 * id methods.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.weishequ.client2042837.BaseActivity;

import java.util.List;

public abstract class BaseListAdapter extends BaseAdapter {
    protected BaseActivity context;
    protected AdapterConfig config;
    protected List items;

    public BaseListAdapter(BaseActivity context, AdapterConfig config, List items) {
        this.context = context;
        this.config = config;
        this.items = items;
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }
}
