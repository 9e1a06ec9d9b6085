/*
 * Holds the router info screen's views as public final fields. It takes each view from a
 * subclass's constructor rather than finding them itself, so the subclass decides how the view
 * tree is mapped. The toolbar arrives as its own binding and is registered as contained; every
 * other argument is a plain view. Labels and values come in pairs, one pair per fact: IP, MAC,
 * host, broadcast, channel, the two DNS servers, frequency, gateway, BSSID and subnet. The
 * constructor only stores them and sets no text.
 */
package com.fendarel.password.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding for the router info screen: the toolbar, the ad container, the host row and the
 * label and value of each network fact.
 */
public abstract class RouterInfoBinding extends android.databinding.ViewDataBinding {
    /**
     * A frame for an ad. Nothing in this class adds a view to it.
     */
    @NonNull
    public final FrameLayout adContainer;
    /**
     * The host row as one layout, held apart from tvHostLabel and tvHostValue.
     */
    @NonNull
    public final LinearLayout hostLayout;
    /**
     * A binding of its own rather than a view, so the included layout's widgets are reached
     * through its fields.
     */
    @NonNull
    public final ToolbarBindingBase viewTitle;
    @NonNull
    public final TextView tvIpValue;
    @NonNull
    public final TextView tvMacValue;
    @NonNull
    public final TextView tvHostValue;
    /**
     * The connected network's name. It stands alone, outside the label and value pairs below.
     */
    @NonNull
    public final TextView tvWifiName;
    /**
     * Each label field below has a matching value field further down, and both belong to the same
     * fact.
     */
    @NonNull
    public final TextView tvIpLabel;
    @NonNull
    public final TextView tvMacLabel;
    @NonNull
    public final TextView tvHostLabel;
    @NonNull
    public final TextView tvBroadcastLabel;
    @NonNull
    public final TextView tvChannelLabel;
    @NonNull
    public final TextView tvDns1Label;
    @NonNull
    public final TextView tvDns2Label;
    @NonNull
    public final TextView tvFrequencyLabel;
    @NonNull
    public final TextView tvGatewayLabel;
    @NonNull
    public final TextView tvBssidLabel;
    @NonNull
    public final TextView tvSubnetLabel;
    @NonNull
    public final TextView tvBroadcastValue;
    @NonNull
    public final TextView tvChannelValue;
    @NonNull
    public final TextView tvDns1Value;
    @NonNull
    public final TextView tvDns2Value;
    @NonNull
    public final TextView tvFrequencyValue;
    @NonNull
    public final TextView tvGatewayValue;
    @NonNull
    public final TextView tvBssidValue;
    @NonNull
    public final TextView tvSubnetValue;

    /**
     * Every fact view is a TextView, so the compiler cannot catch two arguments passed in the
     * wrong order. They would only land in the wrong fields, because the order here is the one the
     * assignments below rely on.
     */
    protected RouterInfoBinding(android.databinding.DataBindingComponent bindingComponent,
                                View root,
                                int localFieldCount,
                                FrameLayout adContainer,
                                LinearLayout hostLayout,
                                ToolbarBindingBase viewTitle,
                                TextView tvIpValue,
                                TextView tvMacValue,
                                TextView tvHostValue,
                                TextView tvWifiName,
                                TextView tvIpLabel,
                                TextView tvMacLabel,
                                TextView tvHostLabel,
                                TextView tvBroadcastLabel,
                                TextView tvChannelLabel,
                                TextView tvDns1Label,
                                TextView tvDns2Label,
                                TextView tvFrequencyLabel,
                                TextView tvGatewayLabel,
                                TextView tvBssidLabel,
                                TextView tvSubnetLabel,
                                TextView tvBroadcastValue,
                                TextView tvChannelValue,
                                TextView tvDns1Value,
                                TextView tvDns2Value,
                                TextView tvFrequencyValue,
                                TextView tvGatewayValue,
                                TextView tvBssidValue,
                                TextView tvSubnetValue) {
        // The subclass supplies localFieldCount, the number of observed-field slots the base class
        // sets aside.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.hostLayout = hostLayout;
        this.viewTitle = viewTitle;
        // Only this argument is registered as contained, because it is the one binding among the
        // arguments; the rest are plain views.
        setContainedBinding(this.viewTitle);
        this.tvIpValue = tvIpValue;
        this.tvMacValue = tvMacValue;
        this.tvHostValue = tvHostValue;
        this.tvWifiName = tvWifiName;
        this.tvIpLabel = tvIpLabel;
        this.tvMacLabel = tvMacLabel;
        this.tvHostLabel = tvHostLabel;
        this.tvBroadcastLabel = tvBroadcastLabel;
        this.tvChannelLabel = tvChannelLabel;
        this.tvDns1Label = tvDns1Label;
        this.tvDns2Label = tvDns2Label;
        this.tvFrequencyLabel = tvFrequencyLabel;
        this.tvGatewayLabel = tvGatewayLabel;
        this.tvBssidLabel = tvBssidLabel;
        this.tvSubnetLabel = tvSubnetLabel;
        this.tvBroadcastValue = tvBroadcastValue;
        this.tvChannelValue = tvChannelValue;
        this.tvDns1Value = tvDns1Value;
        this.tvDns2Value = tvDns2Value;
        this.tvFrequencyValue = tvFrequencyValue;
        this.tvGatewayValue = tvGatewayValue;
        this.tvBssidValue = tvBssidValue;
        this.tvSubnetValue = tvSubnetValue;
    }
}
