/*
 * Binds the language screen's views once, when the binding is constructed. mapBindings walks the
 * inflated tree and fills a nine-slot array: slot 0 holds the root, slot 1 the included toolbar's
 * own binding, and slots 2 to 8 the seven language cards. The constructor copies these slots into
 * public final fields. The toolbar is registered as a contained binding, so invalidateAll,
 * hasPendingBindings and executeBindings each pass on to it after handling this binding's single
 * dirty flag. No value is bound from data, so a binding pass only clears flags.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zennora.router.password.routerpassword.R;

/**
 * Binding for the language layout: the toolbar and one card per language.
 */
public class LanguageBinding extends android.databinding.ViewDataBinding {

    /**
     * Nine matches the array size passed to mapBindings. setIncludes places view_title, found
     * under the root at index 0, into slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        // Each card's view id is paired with its slot in the bindings array. The constructor's
        // casts read back these same slots, so the numbers here and there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_english, 2);
        sViewsWithIds.put(R.id.cv_arabic, 3);
        sViewsWithIds.put(R.id.cv_french, 4);
        sViewsWithIds.put(R.id.cv_indonesian, 5);
        sViewsWithIds.put(R.id.cv_portuguese, 6);
        sViewsWithIds.put(R.id.cv_spanish, 7);
        sViewsWithIds.put(R.id.cv_russian, 8);
    }

    @NonNull
    public final ToolbarBindingBase toolbarLayout;
    @NonNull
    public final CardView cvEnglish;
    @NonNull
    public final CardView cvArabic;
    @NonNull
    public final CardView cvFrench;
    @NonNull
    public final CardView cvIndonesian;
    @NonNull
    public final CardView cvPortuguese;
    @NonNull
    public final CardView cvSpanish;
    @NonNull
    public final CardView cvRussian;

    /**
     * The starting value -1 sets every bit. The constructor's call to invalidateAll then narrows
     * it to 2.
     */
    private long mDirtyFlags = -1;

    public LanguageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout, bindings[1] the included view_title
    private LanguageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbarLayout = (ToolbarBindingBase) bindings[1];
        // Makes this binding the holder of the toolbar's binding; the overrides below forward
        // invalidation, pending checks and execution to it.
        setContainedBinding(this.toolbarLayout);
        this.cvEnglish = (CardView) bindings[2];
        this.cvArabic = (CardView) bindings[3];
        this.cvFrench = (CardView) bindings[4];
        this.cvIndonesian = (CardView) bindings[5];
        this.cvPortuguese = (CardView) bindings[6];
        this.cvSpanish = (CardView) bindings[7];
        this.cvRussian = (CardView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found later from the view. The root's
        // own layout tag is cleared just above.
        setRootTag(root);
        // Schedules the first binding pass, which here only clears the flags in this binding and
        // in the toolbar.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag value, 2, stands for everything being dirty. requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending here too, even once this binding's
        // flags are clear.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound to data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this one's, in the same pass.
        executeBindingsOn(toolbarLayout);
    }
}
