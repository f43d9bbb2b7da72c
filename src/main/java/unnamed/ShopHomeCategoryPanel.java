/*
 * Slide-in category panel for the shop home screen: an expandable list of ShopGroup entries under
 * a shop-title header, with a footer below. showPanel and hidePanel start the show and hide
 * animations. Both are guarded by the animating and shown flags that the animation listeners
 * update, so a request made mid-animation or in the wrong state is dropped. Group taps do nothing
 * until bindData has set the adapter and the group click listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weishequ.client2042837.BaseActivity;
import cn.weishequ.client2042837.R;
import cn.weishequ.client2042837.view.WeShopShopHomeView;

import java.util.ArrayList;

/**
 * 店铺首页的左侧分类面板
 *
 */
public final class ShopHomeCategoryPanel extends RelativeLayout{

	/**
	 * 是否处于执行动画状态中
	 */
	boolean animating = false;
	
	/**
	 * Shop screen whose UI handler, title, selected group and product loading the panel and its
	 * listeners use.
	 */
	final WeShopShopHomeView owner ;

	private Animation hideAnimation;

	/**
	 * 面板底部的布局
	 */
	LinearLayout footer;
	
	/**
	 * 显示动画结束后置为 true
	 */
	boolean shown = false;
	
	ExpandableListView listView;
	
	ShopGroupAdapter adapter;
	
	/**
	 * 显示面板动画
	 */
	private Animation showAnimation;
	
	/**
	 * 构造面板
	 * @param owner 商店视图
	 * @param context 上下文
	 */
	public ShopHomeCategoryPanel(WeShopShopHomeView owner,Context context){
		super(context);
		this.owner = owner;
		
		//加载布局文件		
		inflate(context, 2130903056, this);
		
		//获取分类列表
		listView = (ExpandableListView)this.findViewById(R.id.panel_scrollview);
		
		//商店标题
		TextView shopTitle =  new TextView(context);
		shopTitle.setBackgroundColor(context.getResources().getColor(2131230763));
		shopTitle.setPadding(20, 15, 5, 5);
		shopTitle.setTextSize(20);
		shopTitle.setTextColor(Resources.getSystem().
			    getColor(android.R.color.white));
		shopTitle.setText(context.getResources().getString(2131165535));
		// The title is a list header, so it scrolls with the groups, and its clicks go to
		// HeaderClickListener rather than to the group listener.
		listView.addHeaderView(shopTitle);
		
		//获取底部布局
		footer = (LinearLayout)findViewById(R.id.ff);
		
		//载入隐藏、显示动画
		hideAnimation = AnimationUtils.loadAnimation(context, 2130968582);
		showAnimation = AnimationUtils.loadAnimation(context, 2130968580);
		// This 400 ms length matches the delay PanelAnimationListener uses for its delayed task.
		showAnimation.setDuration(400);
		
		//注册隐藏、显示事件
		showAnimation.setAnimationListener(new PanelAnimationListener(this));
		hideAnimation.setAnimationListener(new HideAnimationListener(this));
		
		//注册下方点击事件
		footer.setOnClickListener(new FooterClickListener(this));
				
		//注册头部点击事件
		shopTitle.setOnClickListener(new HeaderClickListener(this));
		
	}
	
	
	/**
	 * 绑定分类数据
	 * @param activity 父窗口
	 * @param categories 分类数据
	 */
	public final void bindData(BaseActivity activity, ArrayList categories ){
		
		adapter = new ShopGroupAdapter(this,activity,categories);
		listView.setAdapter(adapter);	
		
		// Groups with children start expanded. Empty groups stay collapsed, because
		// ShopGroupClickListener treats a tap on one as a category selection.
		for ( int i=0;i< categories.size(); i++)
		{
			if (((ShopGroup)categories.get(i)).children.size()!=0)
				listView.expandGroup(i);
		}
	
		listView.setOnGroupClickListener(new ShopGroupClickListener(this, categories));
	}
	
	/**
	 * 显示菜单面板
	 */
	public final void showPanel(){
		//动画进行中或状态不符时不处理
		if ( shown || animating) return;
		
		// Ignored while an animation runs, or once a finished show animation has set shown to
		// true.
		listView.setVisibility(View.VISIBLE);
		listView.startAnimation(showAnimation);
	}
	
	/**
	 * 隐藏菜单面板
	 */
	public final void hidePanel(){
		//动画进行中或状态不符时不处理
		if ( !shown || animating) return;
		
		// Reached only when shown is true and no animation is running.
		footer.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
		listView.startAnimation(hideAnimation);
	}

}
