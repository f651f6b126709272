/*
 * Connects each annotated view field of a KuaiDiPingJiaAdapter.ViewHolder to its view inside the
 * inflated item layout, and later clears those links. The constructor looks up all nine fields by
 * resource id under the given root view, so each view must exist there with the stated type.
 * unbind then nulls the same fields and can succeed only once per binding.
 */
package com.mj6789.lxkj.adaptercui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.FeedBackGridView;

public class KuaiDiPingJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
    private KuaiDiPingJiaAdapter.ViewHolder target;

    @UiThread
    public KuaiDiPingJiaAdapter$ViewHolder_ViewBinding(KuaiDiPingJiaAdapter.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is missing or the view has another type,
        // and the quoted field name is used in that error message.
        target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageLogo, "field 'imageLogo'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
        target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
        target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
        target.gvBannerImage = Utils.findRequiredViewAsType(source, R.id.gvBannerImage, "field 'gvBannerImage'", FeedBackGridView.class);
        target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", SimpleRatingBar.class);
    }

    @Override
    public void unbind() {
        KuaiDiPingJiaAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference to the holder is dropped before its fields are cleared, so this binding
        // keeps no hold on the holder afterwards.
        this.target = null;

        target.imageLogo = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.llView = null;
        target.edit1 = null;
        target.rcvImg = null;
        target.gvBannerImage = null;
        target.simpleRatingBar = null;
    }
}
