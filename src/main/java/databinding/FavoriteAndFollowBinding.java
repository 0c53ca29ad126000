/*
 * Holds the views of the favourites-and-follow screen for callers: the back button, a tab strip
 * and a pager. The constructor hands them in once and they stay in final fields. Callers get an
 * instance through inflate, which builds the layout with the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

/**
 * Views of activity_favorite_and_follow: back button and the history / favourites tabs.
 */
public abstract class FavoriteAndFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public FavoriteAndFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example as the activity's content view.
   */
  @NonNull
  public static FavoriteAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FavoriteAndFollowBinding>inflateInternal(inflater, R.layout.activity_favorite_and_follow, null, false, DataBindingUtil.getDefaultComponent());
  }
}
