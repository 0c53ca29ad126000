/*
 * Concrete item binding that maps six slots onto HistoryRecordItemBinding's views plus its own
 * root and play-record text. setZaltalin stores the item, sets bit 0x1, notifies id 5 and requests
 * a rebind. executeBindings later copies and clears the flags under the lock and, if either bit is
 * set, loads the cover and writes three texts. The constructor clears view tags and calls
 * invalidateAll, so the first pass runs even before any item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.jufeng66.ddju.R;

import com.arc.fast.view.FastTextView;
import com.arc.fast.view.rounded.RoundedImageView;

import bindingadapter.ImageBindingAdapter;

import renvoro.cn.xiafan.data.entity.Zaltalin;

/**
 * Fills the cover, title, total and play-record text from one Zaltalin.
 */
public class ZaltalinItemViewBinding extends HistoryRecordItemBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts;

  /**
   * Only the click view in slot 5 is found by id. Slots 0 to 4 are the tagged views whose tags the
   * constructor clears.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView playRecordText;

  /**
   * Starts at -1 until the constructor's invalidateAll sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  public ZaltalinItemViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root, 1 the cover, 2 the title, 3 the total, 4 the play record, and 5
    // the click view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  public ZaltalinItemViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // clickView, from slot 5, is the one view whose tag is not cleared below.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[3]
        , (FastTextView) bindings[2]
        , (View) bindings[5]
        );
    this.coverImage.setTag(null);
    this.itemRoot = (ConstraintLayout) bindings[0];
    this.itemRoot.setTag(null);
    this.playRecordText = (TextView) bindings[4];
    this.playRecordText.setTag(null);
    this.showTotalText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind and 0x1 a new Zaltalin. The 0x3 mask in executeBindings accepts
        // either.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 must match the id setZaltalin passes to notifyPropertyChanged. Any other id returns false.
    if (5 == variableId) {
      setZaltalin((Zaltalin) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setZaltalin(@Nullable Zaltalin zaltalin) {
    this.mZaltalin = zaltalin;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll, so both bits stay set until the next pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    // Only schedules the pass. A second setZaltalin before the pass runs replaces the item, and
    // only the latest item is shown.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes made inside a Zaltalin after it is set show
    // only after another setZaltalin or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under one lock keeps a bit that a setter sets after the copy for
        // the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    Zaltalin zaltalin = this.mZaltalin;
    java.lang.String zaltalinTitle = null;
    java.lang.String showTotal = null;
    java.lang.String cover = null;
    java.lang.String showPlayRecord = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null Zaltalin leaves all four values null, and they are still applied below, so the
            // texts clear.
            if (zaltalin != null) {
                // read zaltalin.title
                zaltalinTitle = zaltalin.getTitle();
                // read zaltalin.showTotal
                showTotal = zaltalin.getShowTotal();
                // read zaltalin.cover
                cover = zaltalin.getCover();
                // read zaltalin.showPlayRecord
                showPlayRecord = zaltalin.getShowPlayRecord();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: setZaltalin(null) sets 0x1, and 0x1 & 0x3 is 1, so loadImage also receives a
        // null cover; ImageBindingAdapter decides what null does.
        ImageBindingAdapter.loadImage(this.coverImage, cover);
        TextViewBindingAdapter.setText(this.playRecordText, showPlayRecord);
        TextViewBindingAdapter.setText(this.showTotalText, showTotal);
        TextViewBindingAdapter.setText(this.titleText, zaltalinTitle);
    }
  }

  static {
    includedLayouts = null;

    viewIdMap = new SparseIntArray();
    // Only v_click is looked up by id; its slot 5 becomes clickView.
    viewIdMap.put(R.id.v_click, 5);
  }

}
