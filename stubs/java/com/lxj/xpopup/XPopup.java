// Replacement for XPopup's builder: opens the image viewer dialog, or an attach list as a PopupMenu under the anchor view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {
    public static class Builder {
        private final Context context;
        private View anchor;

        public Builder(Context context) {
            this.context = context;
        }

        /** The popups made here dim nothing behind them, so there is no shadow to turn off. */
        public Builder hasShadowBg(boolean shadow) {
            return this;
        }

        public Builder atView(View view) {
            anchor = view;
            return this;
        }

        /**
         * Returns a PopupMenu, where XPopup gives an AttachListPopupView; iconIds must not be null
         * here, though XPopup takes null for no icons.
         */
        public PopupMenu asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            PopupMenu popup = new PopupMenu(context, anchor);
            for (int i = 0; i < data.length; i++) {
                android.view.MenuItem item = popup.getMenu().add(Menu.NONE, i, i, data[i]);
                if (i < iconIds.length) item.setIcon(iconIds[i]);
            }
            popup.setForceShowIcon(iconIds.length > 0);
            popup.setOnMenuItemClickListener(item -> {
                listener.onSelect(item.getItemId(), data[item.getItemId()]);
                return true;
            });
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<Object> urls,
                                                  OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            return new ImageViewerPopupView(context, srcView, position, urls, listener, loader);
        }
    }
}
