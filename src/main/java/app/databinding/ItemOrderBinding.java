/*
 * View binding for an order list item. bind looks up five child views by id under a given root.
 * Only when every view is found does it wrap them with the root in an immutable holder. The first
 * id that cannot be found is turned into its resource name and thrown as a NullPointerException,
 * so a layout lacking any of these views fails at bind time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;
import com.arc.fast.view.rounded.RoundedTextView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final RoundedTextView paymentNumText;

  @NonNull
  public final FastTextView priceText;

  @NonNull
  public final RoundedTextView saleText;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView cover,
      @NonNull RoundedTextView paymentNumText, @NonNull FastTextView priceText,
      @NonNull RoundedTextView saleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cover = cover;
    this.paymentNumText = paymentNumText;
    this.priceText = priceText;
    this.saleText = saleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the error path; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.payment_num;
      RoundedTextView paymentNumText = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumText == null) {
        break missingId;
      }

      id = R.id.price;
      FastTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sale;
      RoundedTextView saleText = ViewBindings.findChildViewById(rootView, id);
      if (saleText == null) {
        break missingId;
      }

      id = R.id.title_1;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException.
      return new ItemOrderBinding((ConstraintLayout) rootView, cover, paymentNumText, priceText,
          saleText, titleText);
    }
    // Example: if payment_num is absent, id still holds R.id.payment_num and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
