/*
 * Shows one row per goods entry, with image, name, price and count, plus a star rating, a text box
 * and a grid of picked images. Rating and text changes are sent through EvaluateListener, keyed by
 * adapter position. Only one of the two values is set in each call. Image adds are requested
 * through AddImageListener, and the caller then hands the chosen images back with setImageData.
 * That method appends them to the entry's list and redraws every row. A deletion in the grid edits
 * the same list directly before redrawing.
 */
package com.mj6789.lxkj.adaptercui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.CuiGoodsListBean;
import com.mj6789.lxkj.view.FeedBackGridView;
import com.mj6789.lxkj.view.GridImgAdapter;
import com.mj6789.lxkj.view.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class KuaiDiPingJiaAdapter extends RecyclerView.Adapter<KuaiDiPingJiaAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private EvaluateListener evaluateListener;
    private final Context mContext;
    private final List<CuiGoodsListBean> mData;
    /**
     * Holds the last value read from the grid adapter in the delete callback; the starting -2 is
     * always overwritten before it is compared.
     */
    private int currentImage = -2;
    /**
     * Reassigned on every bind, so it points at the grid adapter of the most recently bound row;
     * each row's own adapter stays reachable through its grid view.
     */
    private GridImgAdapter bannerImageAdapter;

    private AddImageListener addImageListener;

    public KuaiDiPingJiaAdapter(Context context, List<CuiGoodsListBean> mData, AddImageListener addImageListener) {
        this.mContext = context;
        this.mData = mData;
        this.addImageListener = addImageListener;
    }

    @NonNull
    @Override
    public KuaiDiPingJiaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KuaiDiPingJiaAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kuaidi_pingjia_cui, parent, false));

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull KuaiDiPingJiaAdapter.ViewHolder holder, final int position) {
        if (onItemClickListener != null) {
            // The listener is checked at bind time, so rows bound before setOnItemClickListener
            // get no click handler until they are bound again; gid is read from mData at click
            // time.
            holder.llView.setOnClickListener(view -> onItemClickListener.OnItemClickListener(mData.get(position).gid));
        }
        // The same image resource serves as both placeholder and error image, so a failed or empty
        // load still shows something.
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.imageerror)
                .error(R.mipmap.imageerror)).load(mData.get(position).image).into(holder.imageLogo);
        holder.tv1.setText(mData.get(position).name);
        // A price of 12.5 is shown as "¥ 12.5".
        holder.tv2.setText("¥ " + mData.get(position).price);
        holder.tv3.setText("x " + mData.get(position).count);

        holder.simpleRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                if (evaluateListener != null) {
                    // The float rating is cut down to an int string, e.g. 3.5 becomes "3"; content
                    // is null so the listener knows only the rating changed.
                    evaluateListener.onEvaluate(position, "" + (int) rating, null);
                }
            }
        });

        // The TextWatcher from the previous bind is removed before a new one is added, so a
        // recycled EditText reports only for the position it is bound to now.
        if (holder.textWatcher != null) {
            holder.edit1.removeTextChangedListener(holder.textWatcher);
        }
        // The watcher is stored on the holder so that the next bind of this holder can find it and
        // remove it.
        holder.edit1.addTextChangedListener(holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (evaluateListener != null) {
                    // Sends the full current text after every edit, with a null rating.
                    evaluateListener.onEvaluate(position, null, editable.toString());
                }
            }
        });

        // A new grid adapter is built on each bind over the entry's own image list, so changes
        // made in the grid change that list directly; the cast requires the context to be an
        // Activity.
        bannerImageAdapter = new GridImgAdapter((Activity) mContext, mData.get(position).getEvaluateSelectPath(), -1);
        holder.gvBannerImage.setAdapter(bannerImageAdapter);
        bannerImageAdapter.setMaxSize(3);

        bannerImageAdapter.setAddImageListencer(new GridImgAdapter.AddImageListencer() {
            @Override
            public void addImageClicked(GridImgAdapter gridImgAdapter) {
                if (addImageListener != null)
                    addImageListener.onAdd(position, mData.get(position).getmSelectPath());
            }
        });
        bannerImageAdapter.setDelImageListencer(new GridImgAdapter.DelImageListencer() {
            @Override
            public void delImageAtPostion(int postion, GridImgAdapter gridImgAdapter) {
                currentImage = gridImgAdapter.getNumber();
                // The removal goes ahead only when the grid adapter reports -1; any other value
                // leaves the list and the listener untouched.
                if (currentImage == -1) {
                    if (addImageListener != null)
                        addImageListener.onRemove(position, postion);
                    mData.get(position).getEvaluateSelectPath().remove(postion);
                    // Redraws every row, so each grid adapter is rebuilt from the updated list.
                    notifyDataSetChanged();
                }

            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageLogo)
        ImageView imageLogo;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.llView)
        LinearLayout llView;
        @BindView(R.id.edit1)
        EditText edit1;
        @BindView(R.id.rcv_img)
        RecyclerView rcvImg;
        @BindView(R.id.gvBannerImage)
        FeedBackGridView gvBannerImage;
        @BindView(R.id.simpleRatingBar)
        SimpleRatingBar simpleRatingBar;
        TextWatcher textWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    //接口
    public interface OnItemClickListener {
        void OnItemClickListener(String gid);
    }

    //评价监听回调
    public interface EvaluateListener {
        /**
         * ratingStar and content are never both set: exactly one of them is null in each call from
         * this adapter.
         */
        void onEvaluate(int position, String ratingStar, String content);
    }

    //添加remove回调
    public interface AddImageListener {
        void onAdd(int position, ArrayList<String> path);

        void onRemove(int postion, int fatherIndex);
    }


    //暴露接口，给外界实现  设置接口对象
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //暴露监听接口
    public void setOnEvaluateListener(EvaluateListener evaluateListener) {
        this.evaluateListener = evaluateListener;
    }

    /**
     * Appends the images to that row's list and redraws all rows; position must be a valid index
     * into mData.
     */
    public void setImageData(int position, ArrayList<ImageItem> data) {
        mData.get(position).getEvaluateSelectPath().addAll(data);
        notifyDataSetChanged();
    }
}
