/*
 * Binds one search-history row: the ZaltalinSearch record's keywords become the text of tvName,
 * while the cover and image views are only located. Dirty bits track pending work. setZaltalin
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears them under the
 * object's lock before updating the text.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.jufeng66.ddju.R;

import renvoro.cn.xiafan.data.entity.ZaltalinSearch;

/**
 * Binds item_search_history_record: the record's keywords into the name text.
 */
public class ItemSearchHistoryRecordBindingImpl extends app.databinding.SearchItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
    }

    /**
     * Starts with every bit set, so the row counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchHistoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots. tvName arrives in slot 3 without an entry in sViewsWithIds, because it is a
        // bound view found through its tag, not by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSearchHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.arc.fast.view.rounded.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        root.setTag(null);
        // Like the root, tvName's inflation tag is no longer needed once the view is mapped.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setZaltalin((ZaltalinSearch) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setZaltalin(@Nullable ZaltalinSearch zaltalin) {
        this.mZaltalin = zaltalin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZaltalinSearch zaltalin = this.mZaltalin;
        // Runs when either bit is set. After setZaltalin the flags are 0x1; after invalidateAll
        // they are 0x2; and both 0x1 & 0x3 and 0x2 & 0x3 are non-zero. A null record sets the text
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, zaltalin != null ? zaltalin.getKeywords() : null);
        }
    }
}
