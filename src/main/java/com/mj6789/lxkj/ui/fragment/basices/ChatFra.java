/*
 * Runs a one-to-one chat screen that does no network messaging of its own. It posts sticky
 * SendmessageBean requests on the default EventBus (USERMESSAGE page fetches, SEND, COMMODITY,
 * DELATE) and takes replies as MessageWrap events in handleData. A reply with command "21" carries
 * a page of history, which is merged into chatList while skipping ids already present. Command
 * "11" carries one pushed message, which is appended and followed by a fresh page-one request.
 * Typed text and uploaded images are added at once as entries with an empty id, and every "21"
 * reply removes such entries before merging. A Timer requests page one every two seconds from
 * initView until onDestroyView, while pull-down walks back through older pages up to totalPage.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;

import com.google.gson.GsonBuilder;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj6789.kotlin.utils.app.KeyboardUtilsKt;
import com.mj6789.kotlin.utils.basic.ListExtKt;
import com.mj6789.kotlin.utils.view.RecyclerViewUtilsKt;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.actlink.NaviRightListener;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.MessageWrap;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.bean.SendmessageBean;
import com.mj6789.lxkj.bean.SocketBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.imageloader.ImagePicker;
import com.mj6789.lxkj.ui.adapter.ChatAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.GsonUtil;
import com.mj6789.lxkj.utils.ListUtil;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.view.ImageItem;
import com.mj6789.lxkj.view.NormalDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

/**
 * onClick serves both the send button and the add-image icon, and onRightClicked handles the right
 * title action.
 */
public class ChatFra extends TitleFragment implements View.OnClickListener, NaviRightListener {
    Unbinder unbinder;
    @BindView(R.id.root_container)
    LinearLayoutCompat rootContainer;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_fasong)
    TextView tvFasong;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.imTianjia)
    ImageView imTianjia;
    private ChatAdapter chatAdapter;
    /**
     * Holds the messages in display order and is handed to ChatAdapter and linked to it in
     * initView; the fragment never calls a notify method itself, so edits to this list are how the
     * screen changes.
     */
    private ObservableArrayList<DataListBean> chatList = new ObservableArrayList<>();
    /**
     * Highest history page asked for by pull-down; it starts at 1 and only onLoadMore sets it back
     * to 1.
     */
    private int page = 1;
    /**
     * Page count from the last "21" reply that carried one; onRefresh stops asking once page
     * reaches it.
     */
    private int totalPage = 1;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    /**
     * Peer and own avatar URLs, first taken from the arguments and then replaced by each "21" or
     * "11" reply; local placeholder messages copy them.
     */
    private String selfAvatar, avatar;
    private String fromuserId;
    private String type;
    private String id;
    private ArrayList<ImageItem> imagsPath = new ArrayList<>();
    private static final int REQUEST_IMAGE = 2;
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Polls the first page every 2 seconds. It is cancelled and set to null in onDestroyView, and
     * a new one is made when the view is created again.
     */
    private Timer chatTimer = new Timer();
    private String nick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_kefu, container, false);
        // Binding must happen before initView, which uses the bound views at once; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The arguments must hold a non-null "nick", since its length is read; fromUserId is the
        // peer that every request names.
        nick = getArguments().getString("nick");
        fromuserId = getArguments().getString("fromUserId");
        selfAvatar = getArguments().getString("selfAvatar");
        avatar = getArguments().getString("avatar");
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        // Titles longer than eight characters are cut: a ten-character nick shows its first eight
        // characters followed by "...".
        if (nick.length() > 8) {
            act.titleTv.setText(nick.substring(0, 8) + "...");
        } else {
            act.titleTv.setText(nick);
        }

        if (!StringUtil.isEmpty(type)) {
            // Type "0" means the chat was opened with a commodity id, so a COMMODITY request is
            // posted with extras as the JSON object {"id": id}, before the first history request.
            if (type.equals("0")) {
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                final String strJson = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(map);
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "COMMODITY";
                sendmessageBean.pageNo = "1";
                sendmessageBean.fromUserId = fromuserId;
                sendmessageBean.extras = strJson;
                EventBus.getDefault().postSticky(sendmessageBean);
            }
        }

        // Asks for the first history page; its "21" reply fills the list.
        SendmessageBean sendmessageBean = new SendmessageBean();
        sendmessageBean.type = "USERMESSAGE";
        sendmessageBean.pageNo = "1";
        sendmessageBean.fromUserId = fromuserId;
        EventBus.getDefault().postSticky(sendmessageBean);
        // Registering after the posts is fine because the events are sticky, and the guard stops a
        // duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With load more turned off, pull-down (onRefresh) is the paging gesture; onLoadMore would
        // refetch page one and reset page.
        smart.setEnableLoadMore(false);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "USERMESSAGE";
                sendmessageBean.pageNo = "1";
                sendmessageBean.fromUserId = fromuserId;
                EventBus.getDefault().postSticky(sendmessageBean);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, pulls at page 1 and 2 request pages 2 and 3, and a
                // pull at page 3 only marks no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "USERMESSAGE";
                sendmessageBean.pageNo = "" + page;
                sendmessageBean.fromUserId = fromuserId;
                EventBus.getDefault().postSticky(sendmessageBean);
                refreshLayout.setNoMoreData(false);
            }
        });
        // Anchors the first layout to the bottom so the newest messages show; handleData switches
        // this off after a "21" reply and on again after an "11" one.
        linearLayoutManager.setStackFromEnd(true);
        recycle.setLayoutManager(linearLayoutManager);
        chatAdapter = new ChatAdapter(getContext(), chatList);
        recycle.setAdapter(chatAdapter);
        RecyclerViewUtilsKt.setNotSupportsChangeAnimations(recycle);
        ListExtKt.communicateWithAdapter(chatList, chatAdapter);
        chatAdapter.setOnItemClickListener(new ChatAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(String gid) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", gid);
                ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
            }

            @Override
            public void OnBigClickListener(int position, String image) {
                // Shows the tapped image full screen with a download button.
                ImagePreview.getInstance()
                        // 上下文
                        .setContext(getContext())
                        // 显示下载按钮
                        .setShowDownButton(true)
                        // 设置放大缩放图片地址
                        .setImage(image)
                        .start();
            }
        });
        tvFasong.setOnClickListener(this);
        imTianjia.setOnClickListener(this);
        // When the input gains focus, the scroll to the last item waits 350 ms so it lands after
        // the keyboard has resized the window.
        etContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                return;
            //防止遮挡
            etContent.postDelayed(() -> {
                // Skipped on an empty list, where the last index would be -1.
                if (chatAdapter.getItemCount() == 0) return;
                linearLayoutManager.scrollToPosition(chatAdapter.getItemCount() - 1);
            }, 350);
        });
        // The Kotlin callback expects Unit, so each path returns null from Java; when the keyboard
        // shows and there are messages, the list scrolls to the end after the same 350 ms delay.
        KeyboardUtilsKt.listenInputKeyboardVisibleListener(requireActivity(), rootContainer, showIt -> {
            if (showIt) {
                if (chatAdapter.getItemCount() <= 0)
                    return null;
                recycle.postDelayed(() -> {
                    linearLayoutManager.scrollToPosition(chatAdapter.getItemCount() - 1);
                }, 350);
            }

            return null;
        });
        // A cancelled Timer accepts no new tasks, so after onDestroyView nulls the field a fresh
        // one is needed before schedule is called.
        if (chatTimer == null) {
            chatTimer = new Timer();
        }
        // First poll after 2000 ms, then one every 2000 ms.
        chatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the timer thread, not the main thread. It only polls the first page
                // and leaves page alone, so pull-down paging keeps its position.
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "USERMESSAGE";
                sendmessageBean.pageNo = "1";
                sendmessageBean.fromUserId = fromuserId;
                EventBus.getDefault().postSticky(sendmessageBean);
            }
        }, 2 * 1000, 2 * 1000);
        final Window window = requireActivity().getWindow();

        //设置底部导航栏背景色为黑色
        window.setNavigationBarColor(Color.BLACK);

    }

    /**
     * Delivered on the main thread, and because the subscription is sticky, a MessageWrap posted
     * before registering arrives as soon as register runs. The JSON in wrap.message is parsed into
     * a SocketBean; commands other than "21" and "11" change nothing except through the scroll
     * check at the end.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public synchronized void handleData(MessageWrap wrap) {
        SocketBean bean = GsonUtil.parseJsonWithGson(wrap.message, SocketBean.class);
        int addSize = 0;
        if (bean.command.equals("21")) {
            // totalPage keeps its old value when the reply leaves it empty.
            if (!StringUtil.isEmpty(bean.data.totalPage)) {
                totalPage = Integer.parseInt(bean.data.totalPage);
            }
            // Both spinners are stopped, whichever gesture started the request.
            smart.finishLoadMore();
            smart.finishRefresh();
            List<DataListBean> adds = new ArrayList<>();
            List<Integer> integers = new ArrayList<>();
            // Keeps only messages whose id is not yet in chatList: with ids a and b shown and a
            // reply of b and c, only c is added. Each id is compared with every shown one, so the
            // cost grows with both sizes.
            if (bean.data.dataList != null) {
                for (int i = 0; i < bean.data.dataList.size(); i++) {
                    DataListBean data = bean.data.dataList.get(i);
                    boolean found = false;
                    for (int j = 0; j < chatList.size(); j++) {
                        if (data.id.equals(chatList.get(j).id)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        adds.add(data);
                    }
                }
            }
            // Entries with an empty id are the local placeholders from sending text or images;
            // their indices are gathered here.
            for (int i = 0; i < chatList.size(); i++) {
                if(TextUtils.isEmpty(chatList.get(i).id)){
                    integers.add(i);
                }
            }
            if (integers.size() > 0) {
                // Removal runs from the highest index down so earlier removals don't shift the
                // rest: for indices 2 and 5, removing 2 first would move the item at 5 to 4.
                for (int i = integers.size() - 1; i >= 0; i--) {
                    // The int cast selects remove(int index); passing the Integer would call
                    // remove(Object) instead.
                    chatList.remove((int) integers.get(i));
                }
            }
            integers.clear();
            // Both avatars are taken from the reply and stamped on every new message.
            avatar = bean.data.avatar;
            selfAvatar = bean.data.selfAvatar;
            for (int i = 0; i < adds.size(); i++) {
                adds.get(i).avatar = bean.data.avatar;
                adds.get(i).selfAvatar = bean.data.selfAvatar;
            }
            addSize = adds.size();
            // An older page, fetched by pulling down, goes before the messages shown; the first
            // page's new messages are appended at the end.
            if(adds.size() > 0)
            chatList.addAll(StringUtil.isEmpty(bean.data.pageNo) || bean.data.pageNo.equals("1") ? chatList.size() : 0, adds);
            // stackFromEnd is switched off once a history page is in, so the list lays out from
            // the top.
            linearLayoutManager.setStackFromEnd(false);
            recycle.setLayoutManager(linearLayoutManager);
        } else if (bean.command.equals("11")) {
            DataListBean data = new DataListBean();
            avatar = bean.data.avatar;
            selfAvatar = bean.data.selfAvatar;
            data.chatDate = bean.data.chatDate;
            data.content = bean.data.content;
            data.createDate = bean.data.createTime;
            data.fromId = bean.data.fromId;
            data.id = bean.data.id;
            data.msgType = bean.data.msgType;
            data.toId = bean.data.toId;
            data.avatar = bean.data.avatar;
            data.selfAvatar = bean.data.selfAvatar;
            chatList.add(data);
            linearLayoutManager.setStackFromEnd(true);
            recycle.setLayoutManager(linearLayoutManager);
            // Page one is requested right after, so the next "21" reply removes placeholders, and
            // this pushed message is then skipped by its id.
            SendmessageBean sendmessageBean = new SendmessageBean();
            sendmessageBean.type = "USERMESSAGE";
            sendmessageBean.pageNo = "1";
            sendmessageBean.fromUserId = fromuserId;
            EventBus.getDefault().postSticky(sendmessageBean);
        }
        try {
            // Scrolls to the end only if the user was at what had been the last item: after
            // appending 2 to a list that now holds 12, a last visible position of 9 scrolls to 11.
            // For "11" addSize is 0, so it compares with the new last index. Any exception here is
            // dropped.
            if (linearLayoutManager.findLastVisibleItemPosition() == (chatList.size() - 1 - addSize)) {
                recycle.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resize mode lets the layout shrink above the keyboard while the chat is shown; onPause
        // restores pan mode before calling super.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onPause() {
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (chatTimer != null) {
            chatTimer.cancel();
        }
        chatTimer = null;
        // Unregistering here keeps handleData from running while the bound views are null.
        // initView registers again when the view is recreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // Unbinding after super nulls the bound view fields; a second unbind on the same binder
        // would throw.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imTianjia:
                // From API 23, image and camera permissions are requested first; older versions
                // open the picker directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsLocation();
                } else {
                    pmsLocationSuccess();
                }
                break;
            case R.id.tv_fasong:
                // Empty input shows a prompt and sends nothing.
                if (StringUtil.isEmpty(etContent.getText().toString())) {
                    ToastUtil.show("请输入信息");
                    return;
                }
                // Posts a SEND request with msgType "0" for text and the sender id read from
                // shared preferences, then shows the text at once as a placeholder with an empty
                // id, which the next "21" reply removes.
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "SEND";
                sendmessageBean.from = SharePrefUtil.getString(getContext(), "", null);
                sendmessageBean.to = fromuserId;
                sendmessageBean.msgType = "0";
                sendmessageBean.content = etContent.getText().toString();
                EventBus.getDefault().postSticky(sendmessageBean);
                DataListBean dataListBean = new DataListBean();
                dataListBean.chatDate = "";
                dataListBean.content = etContent.getText().toString();
                dataListBean.createDate = "";
                dataListBean.fromId = SharePrefUtil.getString(getContext(), "", null);
                dataListBean.id = "";
                dataListBean.msgType = "0";
                dataListBean.toId = "123456";
                dataListBean.avatar = avatar;
                dataListBean.selfAvatar = selfAvatar;
                chatList.add(dataListBean);
                // Scrolls to the new last item; the input is cleared only after its text has been
                // read for both the request and the placeholder.
                recycle.scrollToPosition(chatAdapter.getItemCount() - 1);
                etContent.setText("");
        }

    }

    private void checkPmsLocation() {
        // The callback ignores its all flag, so the picker opens once the grant callback fires,
        // even if only some permissions were given.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                .request((permissions, all) -> {
                    pmsLocationSuccess();
                });
    }

    public void pmsLocationSuccess() {
        // Each pick result goes to handlePickDataResult; the lambda returns null for the Kotlin
        // Unit callback.
        ImagePicker.pick(act, SelectMimeType.ofImage(),
                list -> {
                    handlePickDataResult(list);
                    return null;
                });
    }

    private void handlePickDataResult(ArrayList<LocalMedia> list) {

        mSelectPath.clear();
        // Above API 28, getPath is used as is; on older versions the real path stands in when
        // getPath is empty.
        for (int i = 0; i < list.size(); i++) {
            if (Build.VERSION.SDK_INT > 28) {
                mSelectPath.add(list.get(i).getPath());
            } else {
                if (StringUtil.isEmpty(list.get(i).getPath())) {
                    mSelectPath.add(list.get(i).getRealPath());
                } else {
                    mSelectPath.add(list.get(i).getPath());
                }
            }


        }

        //展现
        imagsPath.clear();
        for (String path : mSelectPath) {
            ImageItem imageItem = new ImageItem();
            imageItem.setThumbnailPath(path);
            imagsPath.add(imageItem);
        }
        // Each chosen image is uploaded separately, so picking three images leads to three uploads
        // and three image messages.
        for (int i = 0; i < mSelectPath.size(); i++) {
            uploadImage(mSelectPath.get(i));
        }

    }

    private void uploadImage(String image) {
        List<String> list = new ArrayList<>(); //先初始化一个list 来存放你要压缩的路径集合,单独的一个图片也放进去
        List<File> files = new ArrayList<>(); //初始化一个File的list 来装压缩后的文件
        list.add(image);
        try {
            // Luban's get() compresses on the calling thread and returns the files directly; if it
            // throws IOException the list stays empty and the request is posted with no "file"
            // entry.
            files.addAll(Luban.with(getContext())
                    .load(list)
                    .get()); //启动压缩,线程同步返回压缩后的文件集合
        } catch (IOException e) {
            e.printStackTrace();
        }

        Map<String, List<File>> files1 = new HashMap<>();
        if (!ListUtil.isEmpty(files)) files1.put("file", files);

        mOkHttpHelper.post_file(mContext, "http://api.example/tuangou/api/common/fileUpload", files1, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean ref) {
                // Only a success with non-null urls acts: the first URL is sent as a SEND request
                // with msgType "1" and shown as an empty-id placeholder, like a text message.
                // onError does nothing.
                if (ref.urls != null) {
                    SendmessageBean sendmessageBean = new SendmessageBean();
                    sendmessageBean.type = "SEND";
                    sendmessageBean.from = SharePrefUtil.getString(getContext(), "", null);
                    sendmessageBean.to = fromuserId;
                    sendmessageBean.msgType = "1";
                    sendmessageBean.content = ref.urls.get(0);
                    EventBus.getDefault().postSticky(sendmessageBean);
                    DataListBean dataListBean = new DataListBean();
                    dataListBean.chatDate = "";
                    dataListBean.content = ref.urls.get(0);
                    dataListBean.createDate = "";
                    dataListBean.fromId = SharePrefUtil.getString(getContext(), "", null);
                    dataListBean.id = "";
                    dataListBean.msgType = "1";
                    dataListBean.toId = "123456";
                    dataListBean.avatar = avatar;
                    dataListBean.selfAvatar = selfAvatar;
                    chatList.add(dataListBean);
                    recycle.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onRightClicked(View v) {
        // Asks for confirmation; only the right button acts.
        NormalDialog normalDialog = new NormalDialog(getContext(),  "确认删除记录？", "取消","确定" ,true);
        normalDialog.show();
        normalDialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
            @Override
            public void OnLeftClick() {

            }

            @Override
            public void OnRightClick() {
                // Posts a DELATE request for this peer and empties the local list at once, without
                // waiting for a reply.
                SendmessageBean sendmessageBean = new SendmessageBean();
                sendmessageBean.type = "DELATE";
                sendmessageBean.fromUserId = fromuserId;
                sendmessageBean.userId = SharePrefUtil.getString(getContext(), "", null);
                EventBus.getDefault().postSticky(sendmessageBean);
                chatList.clear();
            }
        });
    }

    @Override
    public String getTitleName() {
        // Fixed title text; initView also writes the nick into act.titleTv.
        return "名称";
    }

    @Override
    public String rightText() {
        // Label for the right title action that onRightClicked handles.
        return "删除记录";
    }
}
