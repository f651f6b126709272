/*
 * Keeps the conversation rows in one list that socket frames fill and the edit flow trims.
 * Requests go out as SendmessageBean events on EventBus. Replies come back as sticky MessageWrap
 * events, whose JSON handleData parses. page and totalPage drive pull-to-refresh and load-more.
 * ConversationAdapter builds its rows in code and reads the editing flag to decide whether a tap
 * picks a row or opens the chat.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.kotlin.utils.app.AppUtils;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.MessageWrap;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.bean.SendmessageBean;
import com.mj6789.lxkj.bean.SocketBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.databinding.FraMessageBinding;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.fragment.CachableFrg;
import com.mj6789.lxkj.ui.fragment.basices.ChatFra;
import com.mj6789.lxkj.ui.fragment.basices.MessageFra;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.GsonUtil;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Messages tab: the system-notice row (latest notice, unread count; opens MessageFra) over the chat
 * conversations. The list is asked for through MainActivity's socket (SendmessageBean "load") and
 * arrives as a frame with command "20" whose data.dataList holds one row per peer; "编辑" picks rows
 * and deletes them ("DELATELIST").
 */
public class MessageListFra extends CachableFrg implements View.OnClickListener {
    /**
     * Set in initView. handleData and the notice callback return early while it is null.
     */
    private FraMessageBinding binding;
    /**
     * Shared by handleData, which fills it, onClick, which removes picked rows, and the adapter,
     * which reads it. All three run on the main thread.
     */
    private final List<DataListBean> list = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * page is the page last asked for, not the one last received. totalPage starts at 1, so
     * load-more stops at once until a command "20" frame reports more pages.
     */
    private int page = 1, totalPage = 1;
    /**
     * True while rows are being picked. It changes the label, the row shading and what a row tap
     * does.
     */
    private boolean editing;

    @Override
    protected int rootLayout() {
        return R.layout.fra_message;
    }

    @Override
    protected void initView() {
        binding = FraMessageBinding.bind(rootView);
        binding.flTitleBar.setPadding(0, AppUtils.getStatusBarHeight(requireContext()), 0, 0);
        binding.tvmessageType.setText("系统通知");
        binding.tvEdit.setText("编辑");
        binding.tvCount.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter = new ConversationAdapter());
        // Only resets the page and asks again. The old rows stay until the page-1 reply clears
        // them in handleData.
        binding.refreshLayout.setOnRefreshListener(r -> {
            page = 1;
            load();
        });
        binding.refreshLayout.setOnLoadMoreListener(r -> {
            // Example: with totalPage 3, loads go 1, 2, 3. The next pull finds page 3 >= 3, marks
            // no more data and ends the spinner without sending a request.
            if (page >= totalPage) {
                r.setNoMoreData(true);
                r.finishLoadMore();
                return;
            }
            page++;
            load();
        });
        binding.llSystem.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        // EventBus throws if the same subscriber registers twice, so this guard keeps a second
        // call from registering again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts from page 1 and refetches the newest notice.
        page = 1;
        load();
        latestNotice();
    }

    private void load() {
        // The socket is not called directly. The bean is posted on EventBus for the socket side to
        // send, and the reply arrives later in handleData.
        SendmessageBean bean = new SendmessageBean();
        bean.type = "load";
        bean.pageNo = "" + page;
        EventBus.getDefault().post(bean);
    }

    /**
     * sticky = true delivers the last posted MessageWrap as soon as register runs, so a frame sent
     * before this fragment existed still reaches it. MAIN keeps the view updates on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleData(MessageWrap wrap) {
        SocketBean bean = GsonUtil.parseJsonWithGson(wrap.message, SocketBean.class);
        if (bean == null || bean.data == null || binding == null) return;
        // Any parsed frame with data updates the badge. "5" shows it with 5, while "0" or an empty
        // value hides it.
        boolean unread = !StringUtil.isEmpty(bean.data.unreadMsgCount) && !"0".equals(bean.data.unreadMsgCount);
        binding.tvCount.setVisibility(unread ? View.VISIBLE : View.GONE);
        binding.tvCount.setText(bean.data.unreadMsgCount);
        if ("11".equals(bean.command)) {
            // A new chat message changes the last message and unread count of its conversation.
            page = 1;
            load();
        } else if ("20".equals(bean.command)) {
            if (!StringUtil.isEmpty(bean.data.totalPage)) totalPage = Integer.parseInt(bean.data.totalPage);
            // Both are finished because the reply may answer either a refresh or a load-more.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // The local page decides whether a reply replaces or appends, since the frame carries
            // no page number. Page 1 replaces the rows; page 2 and later append.
            if (page == 1) list.clear();
            if (bean.data.dataList != null) list.addAll(bean.data.dataList);
            binding.llNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    /** The newest system notice, shown on the notice row. */
    private void latestNotice() {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        // Page 1 with pageSize 1 asks for just the newest notice.
        params.put("pageNo", "1");
        params.put("pageSize", "1");
        mOkHttpHelper.post_json(getContext(), Url.messageList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                // When no notice is returned, the row keeps whatever text it had.
                if (binding == null || result.dataList == null || result.dataList.isEmpty()) return;
                binding.tvtitle.setText(result.dataList.get(0).title);
                binding.tvcreateDate.setText(result.dataList.get(0).createDate);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.llSystem) {
            ActivitySwitcher.startFragment(getActivity(), MessageFra.class);
        } else if (v == binding.tvEdit) {
            // The tap made in edit mode deletes; the first tap only enters edit mode, below.
            if (editing) {
                List<String> ids = new ArrayList<>();
                // Walking backwards lets remove(i) run without shifting rows not yet visited.
                // Example: rows A (picked), B, C (picked) give i=2, which removes C, then i=0,
                // which removes A, so ids holds C then A.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).ischeck) ids.add(list.remove(i).fromId);
                }
                // Picked rows are already gone from the list before the server is told, in one
                // comma-joined fromUserId. Nothing is sent if no row was picked.
                if (!ids.isEmpty()) {
                    SendmessageBean bean = new SendmessageBean();
                    bean.type = "DELATELIST";
                    bean.fromUserId = TextUtils.join(",", ids);
                    EventBus.getDefault().post(bean);
                }
            }
            // Leaving edit mode always follows a delete pass. notifyDataSetChanged redraws every
            // row, so the shading and the removed rows update.
            editing = !editing;
            binding.tvEdit.setText(editing ? "删除" : "编辑");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in initView; after this, no further frames reach
        // handleData.
        EventBus.getDefault().unregister(this);
    }

    /** One row per conversation: avatar, name, last message, time and its unread count. */
    private class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is built in code, and onBindViewHolder finds its parts by child index. Row
            // child 0 is the avatar, child 1 the text column (name, then last message), and child
            // 2 the side column (time, then unread badge). Reordering these children breaks those
            // casts.
            int p = Util.dip2px(parent.getContext(), 12);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setPadding(p, p, p, p);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int size = Util.dip2px(parent.getContext(), 44);
            row.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(p, 0, p, 0);
            texts.addView(new TextView(parent.getContext()));
            texts.addView(new TextView(parent.getContext()));
            // Width 0 with weight 1 gives the text column all the space left by the avatar and the
            // side column.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout side = new LinearLayout(parent.getContext());
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            side.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView count = new TextView(parent.getContext());
            count.setTextColor(getResources().getColor(R.color.white));
            count.setBackgroundResource(R.drawable.shape_oval_colorprimary);
            count.setPadding(p / 2, 0, p / 2, 0);
            side.addView(count, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(side);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DataListBean item = list.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            LinearLayout side = (LinearLayout) row.getChildAt(2);
            GlideUtil.setImag(getContext(), item.avatar, (ImageView) row.getChildAt(0));
            ((TextView) texts.getChildAt(0)).setText(item.nick);
            // msgType "1" is an image URL and "2" a goods card, as in the chat.
            ((TextView) texts.getChildAt(1)).setText("1".equals(item.msgType) ? "[图片]" : "2".equals(item.msgType) ? "[商品]" : item.content);
            ((TextView) side.getChildAt(0)).setText(item.createDate);
            TextView count = (TextView) side.getChildAt(1);
            count.setText(item.unreadCount);
            // The badge shows only for a non-empty count other than "0".
            count.setVisibility(StringUtil.isEmpty(item.unreadCount) || "0".equals(item.unreadCount) ? View.GONE : View.VISIBLE);
            // Rows picked for deletion are shaded.
            row.setBackgroundResource(editing && item.ischeck ? R.color.color_f5f5f5 : R.color.white);
            // holder.getAdapterPosition() is used instead of position because the row may have
            // moved since it was bound.
            row.setOnClickListener(v -> {
                if (editing) {
                    item.ischeck = !item.ischeck;
                    notifyItemChanged(holder.getAdapterPosition());
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("fromUserId", item.fromId);
                bundle.putString("nick", item.nick == null ? "" : item.nick);
                bundle.putString("avatar", item.avatar);
                bundle.putString("selfAvatar", item.selfAvatar);
                ActivitySwitcher.startFragment(getActivity(), ChatFra.class, bundle);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
