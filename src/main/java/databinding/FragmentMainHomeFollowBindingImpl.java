/*
 * Binds the follow tab of the home page. Its eleven named views are located once by id, and the
 * only variable it accepts is a CategoryViewModel. No view reads that model, so executeBindings
 * does nothing. Setting the model only records the value, notifies listeners and asks for a
 * rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jufeng66.ddju.R;

/**
 * Binds fragment_main_home_follow: views only, no variables.
 */
public class FragmentMainHomeFollowBindingImpl extends app.databinding.HomeFollowBinding {

    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1, so the array
     * below needs 12 slots for eleven ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_follow_container, 1);
        sViewsWithIds.put(R.id.lsv, 2);
        sViewsWithIds.put(R.id.pcv, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.rv_guide_data, 5);
        sViewsWithIds.put(R.id.space_status, 6);
        sViewsWithIds.put(R.id.tv_guide_title, 7);
        sViewsWithIds.put(R.id.tv_follow_expand, 8);
        sViewsWithIds.put(R.id.v_guide_bg, 9);
        sViewsWithIds.put(R.id.v_follow_zaltalin_mask, 10);
        sViewsWithIds.put(R.id.v_empty, 11);
    }

    public FragmentMainHomeFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 12-slot array filled according
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMainHomeFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, so a layout view of
        // another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (renvoro.cn.xiafan.view.LoadStateView) bindings[2]
            , (renvoro.cn.xiafan.zaltalin.ZaltalinPlayerControlsView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (com.arc.fast.view.FastTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]);
        // Clears the tag that inflation left on the root, then setRootTag stores this binding on
        // it so it can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 13 is the only variable id accepted. Any other id returns false, so the caller knows it
        // was not applied.
        if (13 == variableId) {
            setViewModel((viewmodel.CategoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.CategoryViewModel value) {
        this.mViewModel = value;
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
