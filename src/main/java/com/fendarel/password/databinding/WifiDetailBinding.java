/*
 * Binds a Wi-Fi detail screen: a root LinearLayout that includes view_title, a FrameLayout ad
 * container, a LinearLayout, and TextViews for the SSID plus label and value pairs for MAC, IP
 * addresses, gateway, netmask, DNS, broadcast address, frequency and channel. mapBindings fills 27
 * slots, and the constructor passes them on in the superclass's parameter order, which differs
 * from slot order. invalidateAll, hasPendingBindings and executeBindings each handle mDirtyFlags
 * first and then forward to the included viewTitle.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennora.router.password.routerpassword.R;

public class WifiDetailBinding extends RouterInfoBinding {

    /**
     * 27 slots: the root at 0, the include at 1, and 25 id views at 2 through 26.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the root in slot 0 and takes slot 1, so the id table starts at 2.
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // Label and value views alternate from slot 7 on, e.g. tv_title_net_ip at 7 and tv_net_ip
        // at 8, up to tv_wifi_channel at 26.
        sViewsWithIds.put(R.id.tv_ssid, 2);
        sViewsWithIds.put(R.id.tv_title_device_mac, 3);
        sViewsWithIds.put(R.id.tv_device_mac, 4);
        sViewsWithIds.put(R.id.fl_ad_container, 5);
        sViewsWithIds.put(R.id.lv_net_ip, 6);
        sViewsWithIds.put(R.id.tv_title_net_ip, 7);
        sViewsWithIds.put(R.id.tv_net_ip, 8);
        sViewsWithIds.put(R.id.tv_title_device_ip, 9);
        sViewsWithIds.put(R.id.tv_device_ip, 10);
        sViewsWithIds.put(R.id.tv_title_wifi_gateway, 11);
        sViewsWithIds.put(R.id.tv_wifi_gateway, 12);
        sViewsWithIds.put(R.id.tv_title_wifi_netmask, 13);
        sViewsWithIds.put(R.id.tv_wifi_netmask, 14);
        sViewsWithIds.put(R.id.tv_title_wifi_mac, 15);
        sViewsWithIds.put(R.id.tv_wifi_mac, 16);
        sViewsWithIds.put(R.id.tv_title_wifi_dns1, 17);
        sViewsWithIds.put(R.id.tv_wifi_dns1, 18);
        sViewsWithIds.put(R.id.tv_title_wifi_dns2, 19);
        sViewsWithIds.put(R.id.tv_wifi_dns2, 20);
        sViewsWithIds.put(R.id.tv_title_wifi_broadcast_address, 21);
        sViewsWithIds.put(R.id.tv_wifi_broadcast_address, 22);
        sViewsWithIds.put(R.id.tv_title_wifi_frequency, 23);
        sViewsWithIds.put(R.id.tv_wifi_frequency, 24);
        sViewsWithIds.put(R.id.tv_title_wifi_channel, 25);
        sViewsWithIds.put(R.id.tv_wifi_channel, 26);
    }

    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;

    public WifiDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root layout, bindings[1] the included view_title
    private WifiDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: after the
        // FrameLayout (5), the LinearLayout (6) and the include (1), the TextViews run 10, 4, 8, 2
        // and onward, so a slot changed in the id table must also be changed here.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (LinearLayout) bindings[6],
                (ToolbarBindingBase) bindings[1], (TextView) bindings[10], (TextView) bindings[4],
                (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[21], (TextView) bindings[25], (TextView) bindings[17],
                (TextView) bindings[19], (TextView) bindings[23], (TextView) bindings[11], (TextView) bindings[15],
                (TextView) bindings[13], (TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[18],
                (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[12], (TextView) bindings[16],
                (TextView) bindings[14]);
        // Slot 0 is the root, so it is kept here rather than passed to the superclass.
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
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
            // 2 sets bit 1, leaving bit 0 for the one local field given as localFieldCount.
            mDirtyFlags = 2;
        }
        // Marks the included toolbar as well, so both rebind in the next pass.
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when this binding's flags are clear but the toolbar has work left.
        if (viewTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this pass, after the local flags are reset.
        executeBindingsOn(viewTitle);
    }
}
