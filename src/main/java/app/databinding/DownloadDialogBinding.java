/*
 * Gives typed access to the download dialog's progress bar and four text views, held under a
 * ConstraintLayout root. Both inflate overloads inflate the dialog_download_file layout and pass
 * the result to bind. bind resolves the five children in order and stops at the first absent one,
 * throwing with that view's resource name. All fields are final and set once, so one binding
 * matches one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;

public final class DownloadDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Resolved from R.id.cpb_download, so the field name does not match the layout id.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FastTextView tvDownloadTitle;

  @NonNull
  public final FastTextView tvProgressLeft;

  @NonNull
  public final FastTextView tvProgressRight;

  @NonNull
  public final FastTextView tvSecondTitle;

  /**
   * The constructor trusts its arguments; only bind checks that each view was found.
   */
  public DownloadDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull FastTextView tvDownloadTitle,
      @NonNull FastTextView tvProgressLeft, @NonNull FastTextView tvProgressRight,
      @NonNull FastTextView tvSecondTitle) {
    this.root = root;
    this.progressBar = progressBar;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvProgressLeft = tvProgressLeft;
    this.tvProgressRight = tvProgressRight;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout attributes until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // without adding it. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_download_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed.
    // Example: a layout lacking only tv_second_title fails on the fifth lookup, and the message
    // names that id.
    missingId: {
      id = R.id.cpb_download;
      // Searches the descendants of rootView and yields null if none has this id, which leads to
      // the throw below.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      FastTextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_left;
      FastTextView tvProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLeft == null) {
        break missingId;
      }

      id = R.id.tv_progress_right;
      FastTextView tvProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressRight == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      FastTextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's root element must be one.
      return new DownloadDialogBinding((ConstraintLayout) rootView, progressBar, tvDownloadTitle,
          tvProgressLeft, tvProgressRight, tvSecondTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
