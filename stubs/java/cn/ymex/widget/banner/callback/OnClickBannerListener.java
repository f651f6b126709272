// Replacement for ymex banner's OnClickBannerListener: told when a banner page is tapped.
package cn.ymex.widget.banner.callback;

public interface OnClickBannerListener<V, T> {
    void onClickBanner(V view, T data, int position);
}
