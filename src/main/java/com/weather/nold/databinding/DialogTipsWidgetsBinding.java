/*
 * Binds the tips dialog layout to typed references for its close image, confirm button, card root
 * and video view. bind looks up each id under the given root in a fixed order and throws on the
 * first one it cannot find, so a built binding never holds a null field. Both inflate overloads
 * load dialog_tips_widgets and pass the result to bind, and callers reach the whole tree through
 * getRoot.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.TxVideoView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class DialogTipsWidgetsBinding implements ViewBinding {
    public final ImageView btnClose;
    public final MaterialButton btnOk;
    public final MaterialCardView rootCard;
    public final TxVideoView widgetVideo;

    /**
     * Receives the views bind has already found; rootCard must be the inflated root, because
     * getRoot returns it.
     */
    public DialogTipsWidgetsBinding(MaterialCardView materialCardView, ImageView imageView, MaterialButton materialButton, TxVideoView txVideoView) {
        this.rootCard = materialCardView;
        this.btnClose = imageView;
        this.btnOk = materialButton;
        this.widgetVideo = txVideoView;
    }

    /**
     * Throws NullPointerException naming the first required id that is absent. If a found view has
     * the wrong type, or the root is not a MaterialCardView, the casts raise ClassCastException
     * instead.
     */
    public static DialogTipsWidgetsBinding bind(View view) {
        int i = R.id.btn_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.btn_ok;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                // ly_desc1, ly_desc2, tv_title, widget_tips1 and widget_tips2 must exist, but they
                // are not kept in fields. A layout without any of them fails here even though this
                // binding exposes none of them.
                i = R.id.ly_desc1;
                if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.ly_desc2;
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.tv_title;
                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.widget_tips1;
                            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.widget_tips2;
                                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.widget_video;
                                    TxVideoView txVideoView = (TxVideoView) ViewBindings.findChildViewById(view, i);
                                    if (txVideoView != null) {
                                        return new DialogTipsWidgetsBinding((MaterialCardView) view, imageView, materialButton, txVideoView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id tried last. For example, if btn_close is found but btn_ok is not,
        // the message ends with the full resource name whose tail is id/btn_ok.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogTipsWidgetsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogTipsWidgetsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_tips_widgets, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootCard;
    }
}
