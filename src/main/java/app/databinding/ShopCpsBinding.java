/*
 * Holds the shop page's views as final fields, ready to use once the layout is inflated. The
 * constructor first passes the root and the count of observed fields to the data binding base,
 * then stores each view it was given. inflate builds the whole object from the fragment_shop_cps
 * layout. The four top-commodity slots share one shape, so code that fills a slot sets a
 * container, an image and a title.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.arc.fast.core.extensions.FastViewPager;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

/**
 * Views of fragment_shop_cps: banner, four top commodities, category tabs and pages, live list.
 */
public abstract class ShopCpsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Banner banner;

  /**
   * This is the first of four slots. Each slot is this container plus the image and title fields
   * that follow it, numbered 1 to 4.
   */
  @NonNull
  public final LinearLayout topCommodity1Layout;

  @NonNull
  public final ImageView topCommodity1Img;

  @NonNull
  public final TextView topCommodity1Title;

  @NonNull
  public final LinearLayout topCommodity2Layout;

  @NonNull
  public final ImageView topCommodity2Img;

  @NonNull
  public final TextView topCommodity2Title;

  @NonNull
  public final LinearLayout topCommodity3Layout;

  @NonNull
  public final ImageView topCommodity3Img;

  @NonNull
  public final TextView topCommodity3Title;

  @NonNull
  public final LinearLayout topCommodity4Layout;

  @NonNull
  public final ImageView topCommodity4Img;

  @NonNull
  public final TextView topCommodity4Title;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FastViewPager viewPager;

  @NonNull
  public final RecyclerView liveList;

  /**
   * The view arguments after _localFieldCount must come in the same order as the fields. Swapping
   * two views of the same type, such as topCommodity1Title and topCommodity2Title, still compiles
   * but writes to the wrong view.
   */
  public ShopCpsBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout, Banner banner, LinearLayout topCommodity1Layout, ImageView topCommodity1Img, TextView topCommodity1Title, LinearLayout topCommodity2Layout, ImageView topCommodity2Img, TextView topCommodity2Title, LinearLayout topCommodity3Layout, ImageView topCommodity3Img, TextView topCommodity3Title, LinearLayout topCommodity4Layout, ImageView topCommodity4Img, TextView topCommodity4Title, TabLayout tabLayout, FastViewPager viewPager, RecyclerView liveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.topCommodity1Layout = topCommodity1Layout;
    this.topCommodity1Img = topCommodity1Img;
    this.topCommodity1Title = topCommodity1Title;
    this.topCommodity2Layout = topCommodity2Layout;
    this.topCommodity2Img = topCommodity2Img;
    this.topCommodity2Title = topCommodity2Title;
    this.topCommodity3Layout = topCommodity3Layout;
    this.topCommodity3Img = topCommodity3Img;
    this.topCommodity3Title = topCommodity3Title;
    this.topCommodity4Layout = topCommodity4Layout;
    this.topCommodity4Img = topCommodity4Img;
    this.topCommodity4Title = topCommodity4Title;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.liveList = liveList;
  }

  @NonNull
  public static ShopCpsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the caller must add the root view to a
    // container. The binding component is DataBindingUtil's default.
    return ViewDataBinding.<ShopCpsBinding>inflateInternal(inflater, R.layout.fragment_shop_cps, null, false, DataBindingUtil.getDefaultComponent());
  }
}
