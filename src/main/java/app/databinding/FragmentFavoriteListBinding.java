/*
 * Finds the load-state view (id lsv) and the recycler view (id rv_favorite) inside the
 * fragment_favorite_list layout and keeps them, with the root, in an immutable holder. Inflating
 * always ends in bind, which looks the two views up in order and throws a NullPointerException
 * carrying the resource name of the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jufeng66.ddju.R;

import renvoro.cn.xiafan.view.LoadStateView;

public final class FragmentFavoriteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoadStateView loadStateView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFavoriteListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LoadStateView loadStateView, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.loadStateView = loadStateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only to get its layout params; it is added to the
    // parent afterwards, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, leaving the block early keeps the id of the
    // absent view: if lsv is present but rv_favorite is not, the message names rv_favorite.
    missingId: {
      id = R.id.lsv;
      LoadStateView loadStateView = ViewBindings.findChildViewById(rootView, id);
      if (loadStateView == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentFavoriteListBinding((ConstraintLayout) rootView, loadStateView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
