// Replacement for ymex banner's BindViewCallBack: fills a banner page's view with its data item.
package cn.ymex.widget.banner.callback;

public interface BindViewCallBack<V, T> {
    void bindView(V view, T data, int position);
}
