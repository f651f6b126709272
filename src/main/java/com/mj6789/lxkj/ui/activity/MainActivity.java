package com.mj6789.lxkj.ui.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.mj6789.kotlin.core.ui.BaseDialog;
import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.GlobalBeans;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.MessageWrap;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.bean.SendmessageBean;
import com.mj6789.lxkj.bean.SocketBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.biz.EventCenter;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.socket.WsManager;
import com.mj6789.lxkj.ui.fragment.basices.CommodityFra;
import com.mj6789.lxkj.ui.fragment.basices.TokenInValidAlertDialog;
import com.mj6789.lxkj.ui.fragment.main.ClassifyFra;
import com.mj6789.lxkj.ui.fragment.main.HomeFra;
import com.mj6789.lxkj.ui.fragment.main.HomeMineFra;
import com.mj6789.lxkj.ui.fragment.main.MessageListFra;
import com.mj6789.lxkj.ui.fragment.main.NearbyFra;
import com.mj6789.lxkj.utils.APKVersionCodeUtils;
import com.mj6789.lxkj.utils.GsonUtil;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseFragAct implements TabHost.OnTabChangeListener, EventCenter.EventListener {
	private static final String TAG = "MainActivity";

	@BindView(R.id.tabhost)
	public FragmentTabHost mTabHost;
	public TextView tvUnreadCount;
	private int curTab = 0;

	//获取当前版本号
	private int verCode;

	AnimationDrawable animationDrawable;
	//----------------------------地图声明与实现-----------------------------
	private static final int SECOND = 1000;
	AMapLocationListener mLocationListener = aMapLocation -> {
		if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
			AppConsts.city = aMapLocation.getCity();

			//存储经纬度到sp
			SharePrefUtil.saveString(MainActivity.this, "lat", aMapLocation.getLatitude()+ "");
			SharePrefUtil.saveString(MainActivity.this, "lng",aMapLocation.getLongitude()+ "");
			SharePrefUtil.saveString(MainActivity.this, "city", aMapLocation.getCity());
			SharePrefUtil.saveString(MainActivity.this,"address",aMapLocation.getAddress());
			SharePrefUtil.saveString(MainActivity.this, "DISTRICT", aMapLocation.getDistrict());

			SPTool.addSessionMap("s_Jing", aMapLocation.getLongitude() + "");
			SPTool.addSessionMap("s_Wei", aMapLocation.getLatitude() + "");


		}

	};

	//声明mlocationClient对象
	AMapLocationClient mLocationClient = null;
	//声明mLocationOption对象
	AMapLocationClientOption mLocationOption = null;


	/**
	 * 制作tab控件列表
	 */
	private final List<TabDesc> tabs = new ArrayList<TabDesc>() {{
		add(TabDesc.make("home", R.string.home, R.drawable.shouye_hui, R.drawable.shouye_se, HomeFra.class, false));

		add(TabDesc.make("shop", R.string.shop, R.drawable.dujinshangjia_se, R.drawable.fujinshangjia, NearbyFra.class, false));


		add(TabDesc.make("caigou", R.string.caigou, R.drawable.fenlei, R.drawable.fenlei_se, ClassifyFra.class, false));
		add(TabDesc.make("tg", R.string.car, R.drawable.xiaoxi, R.drawable.xiaoxi_se, MessageListFra.class, false));
		add(TabDesc.make("mine", R.string.mine, R.drawable.wode, R.drawable.wode_se, HomeMineFra.class, false));

	}};


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		if (GlobalBeans.getSelf() == null)
			GlobalBeans.initForMainUI(getApplication());

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// 隐藏软键盘
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		AppConsts.userId = SharePrefUtil.getString(this, "", "");

		ButterKnife.bind(this);

		initTabHost();
		setTabSelected(curTab, true);    // 设置首页
		// 需要关注的关心事件
		eventCenter.registEvent(this, EventCenter.EventType.EVT_TOHOME);
		eventCenter.registEvent(this, EventCenter.EventType.EVT_LOGIN);
		eventCenter.registEvent(this, EventCenter.EventType.EVT_LOGOUT);
		eventCenter.registEvent(this, EventCenter.EventType.EVT_TOKEN_INVALID);

		mImmersionBar = ImmersionBar.with(this);
		mImmersionBar.transparentStatusBar();  //透明状态栏，不写默认透明色
		mImmersionBar.init();

		//注册
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		//分享——————————————————————————————————————

		try {
			Uri data = getIntent().getData();
			Log.i(TAG, "initViews: " + data.getQueryParameter("productId"));
			if (!StringUtil.isEmpty(data.getQueryParameter("productId"))) {
				Bundle bundle = new Bundle();
				bundle.putString("gid", data.getQueryParameter("productId"));
				ActivitySwitcher.startFragment(MainActivity.this, CommodityFra.class, bundle);

			}
		} catch (Exception e) {

		}

		//获取当前版本号-------------------------------------------------------------
		verCode = APKVersionCodeUtils.getVersionCode(this);
		getVersion();

		//获取当前位置----------------------------------------------------
		try {
			//初始化client
			mLocationClient = new AMapLocationClient(this);
			//设置定位监听
			mLocationClient.setLocationListener(mLocationListener);
			//初始化定位参数
			mLocationOption = new AMapLocationClientOption();
			mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

			//设置是否只定位一次,默认为false
			mLocationOption.setOnceLocation(false);

			//给定位客户端对象设置定位参数
			mLocationClient.setLocationOption(mLocationOption);
			//启动定位
			mLocationClient.startLocation();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	private CustomVersionDialogListener createCustomVersionDialog() {
		return (context, versionBundle) -> new BaseDialog(context, R.layout.dialog_app_upgrade_info) {
			@Override
			protected void initView(Context dialogContext) {
				super.initView(dialogContext);
				TextView contentTv = findViewById(R.id.tv_update_content);
				if (contentTv != null) {
					contentTv.setText(versionBundle.getContent());
				}
			}
		};
	}

	private CustomDownloadingDialogListener createDownloadingDialog() {
		return new CustomDownloadingDialogListener() {
			@Override
			public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
				BaseDialog baseDialog = new BaseDialog(context, R.layout.dialog_app_upgrade_downloading);
				TextView contentTv = baseDialog.findViewById(R.id.tv_update_content);
				if (contentTv != null) {
					contentTv.setText(versionBundle.getContent());
				}
				return baseDialog;
			}

			@Override
			public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
				TextView contentTv = dialog.findViewById(R.id.tv_update_content);
				if (contentTv != null) {
					contentTv.setText(versionBundle.getContent());
				}
				TextView commit = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);

				if (commit != null) {
					commit.setText("正在更新..." + String.format("%d", progress) + "%");
					commit.setTextColor(Color.BLACK);
					commit.setEnabled(false);
				}
				View cancel = dialog.findViewById(R.id.versionchecklib_loading_dialog_cancel);

				if (cancel != null) {
					cancel.setOnClickListener(v -> {
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
						AllenVersionChecker.getInstance().cancelAllMission();
					});
				}
			}
		};
	}

	RequestVersionListener createRequestVersion(ResultBean bean) {
		return new RequestVersionListener() {
			@Nullable
			@Override
			public UIData onRequestVersionSuccess(@Nullable DownloadBuilder downloadBuilder, String result) {
				return UIData.create().setDownloadUrl(bean.androidFile).setTitle("提示").setContent(TextUtils.isEmpty(bean.content) ? "有新版本需要更新！" : bean.content);
			}

			@Override
			public void onRequestVersionFailure(String message) {
			}

		};
	}

	private NotificationBuilder createNotification() {
		return NotificationBuilder.create()
				.setRingtone(true)
				.setIcon(R.mipmap.logo)
				.setTicker("版本更新")
				.setContentTitle("版本更新")
				.setContentText("正在下载....");
	}

	private void getVersion() {
		HashMap<String, Object> map = new HashMap<>();
		OkHttpHelper.getInstance().post_json(MainActivity.this, "http://api.shop.example/tuangou/api/common/versionUpdate/1", map, new SpotsCallBack<ResultBean>(this) {
			@Override
			public void onSuccess(Response response, final ResultBean infoVO) {

				if (verCode < Integer.parseInt(infoVO.num)) {
					// 开始请求版本
					AllenVersionChecker
							.getInstance()
							.requestVersion()
							.setRequestUrl(infoVO.androidFile)
							.request(createRequestVersion(infoVO))
							.setCustomDownloadingDialogListener(createDownloadingDialog())
							.executeMission(MainActivity.this);
				}


			}

			@Override
			public void onError(Response response, int code, Exception e) {

			}
		});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		if (!sp.getBoolean("isCurrentRunningForeground", false)) {
			try {
				Uri data = getIntent().getData();
				Log.i(TAG, "initViews: " + data.getQueryParameter("productId"));
				if (!StringUtil.isEmpty(data.getQueryParameter("productId"))) {
					Bundle bundle = new Bundle();
					bundle.putString("gid", data.getQueryParameter("productId"));
					ActivitySwitcher.startFragment(MainActivity.this, CommodityFra.class, bundle);

				}
			} catch (Exception e) {

			}
		}
	}

	@Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
	public void senmessage(SendmessageBean message) {
		if (message.type.equals("load")) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("cmd", "19");
			map.put("fromUserId", "");
			map.put("userId", SharePrefUtil.getString(MainActivity.this, "", null));
			map.put("pageNo", message.pageNo);
			map.put("pageSize", "20");
			map.put("type", "1");
			Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
			String gsonString = gson.toJson(map);
			wsManager.sendMessage(gsonString);
		}
		if (message.type.equals("USERMESSAGE")) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("cmd", "19");
			map.put("fromUserId", message.fromUserId);
			map.put("userId", SharePrefUtil.getString(MainActivity.this, "", null));
			map.put("pageNo", message.pageNo);
			map.put("pageSize", "20");
			map.put("type", "1");
			Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
			String gsonString = gson.toJson(map);
			wsManager.sendMessage(gsonString);
		}
		if (message.type.equals("SEND")) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("cmd", "11");
			map.put("from", message.from);
			map.put("to", message.to);
			map.put("msgType", message.msgType);
			map.put("content", message.content);
			Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
			String gsonString = gson.toJson(map);
			wsManager.sendMessage(gsonString);
		}

		if (message.type.equals("DELATE")) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("cmd", "24");
			map.put("fromUserIds", message.fromUserId);
			map.put("userId", SharePrefUtil.getString(MainActivity.this, "", null));
			Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
			String gsonString = gson.toJson(map);
			wsManager.sendMessage(gsonString);
		}
		if (message.type.equals("DELATELIST")) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("cmd", "22");
			map.put("fromUserIds", message.fromUserId);
			map.put("userId", SharePrefUtil.getString(MainActivity.this, "", null));
			Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
			String gsonString = gson.toJson(map);
			wsManager.sendMessage(gsonString);
		}

		if (message.type.equals("COMMODITY")) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("cmd", "11");
			map.put("to", message.fromUserId);
			map.put("extras", message.extras);
			map.put("from", SharePrefUtil.getString(MainActivity.this, "", null));
			map.put("msgType", "2");
			Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
			String gsonString = gson.toJson(map);
			wsManager.sendMessage(gsonString);
		}

	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void handleData(MessageWrap message) {
		SocketBean dataBean = GsonUtil.parseJsonWithGson(message.message, SocketBean.class);
		if (dataBean.data.unreadCount == null) {
			dataBean.data.unreadCount = "0";
		}

		if (dataBean.data.unreadMsgCount == null) {
			dataBean.data.unreadMsgCount = "0";
		}

		if (dataBean.data.unreadCount.equals("0") && dataBean.data.unreadMsgCount.equals("0")) {
			tvUnreadCount.setVisibility(View.GONE);

		} else {

			tvUnreadCount.setVisibility(View.VISIBLE);
			tvUnreadCount.setText((Integer.parseInt(dataBean.data.unreadCount) + Integer.parseInt(dataBean.data.unreadMsgCount)) + "");

		}

	}

	private WsManager wsManager;

	@Override
	protected void onResume() {
		super.onResume();
		mTabHost.setCurrentTab(tabIdx);
		//登录链接
		if (wsManager != null) {
			wsManager.stopConnect();
		}
		wsManager = new WsManager.Builder(getBaseContext())

				.client(
						new OkHttpClient().newBuilder()
								.pingInterval(15, TimeUnit.SECONDS)
								.retryOnConnectionFailure(true)
								.build())
				.needReconnect(true)
				.wsUrl("ws://api.shop.example:8888?mid=" + SharePrefUtil.getString(this, "", null))
				.build();
		wsManager.startConnect();
	}

	private void initTabHost() {
		mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		for (int i = 0; i < tabs.size(); i++) {
			TabDesc tab = tabs.get(i);
			View tabView = makeTabView();
			TextView textView = tabView.findViewById(R.id.tab_label);
			if (i == 3) {
				tvUnreadCount = tabView.findViewById(R.id.tvUnreadCount);
			}
			textView.setText(tab.name);
			refreshTab(tabView, tab, false);
			// 注意：frgClass必须是能被完全初始化的
			mTabHost.addTab(mTabHost.newTabSpec(tab.tag).setIndicator(tabView), tab.frgClass, null);
		}
		mTabHost.getTabWidget().setDividerDrawable(null);    // 去掉tab间的分割线
		mTabHost.setOnTabChangedListener(this);
	}

	/**
	 * 设置tab选择状态
	 */
	private void setTabSelected(int idx, boolean selected) {
		View tabView = mTabHost.getTabWidget().getChildAt(idx);
		TabDesc tabData = tabs.get(idx);
		refreshTab(tabView, tabData, selected);
	}

	/**
	 * 创建tab视图
	 */
	private View makeTabView() {
		View view = getLayoutInflater().inflate(R.layout.maintab, mTabHost.getTabWidget(), false);
		return view;
	}

	/**
	 * 设置tab图标
	 */
	private void refreshTab(View view, TabDesc info, boolean selected) {
		ImageView tabIcon = view.findViewById(R.id.tab_image);
		tabIcon.setImageResource(selected ? info.icSelect : info.icNormal);
	}

	/**
	 * Tab显示数据
	 */
	private static class TabDesc {
		String tag;    // tab标签、fragment标签
		@StringRes
		int name;   // tab文字
		@DrawableRes
		int icNormal;  // 正常状态下的图标
		@DrawableRes
		int icSelect;  // 选中状态下的图标
		Class<? extends Fragment> frgClass; // fragment类
		boolean vg;

		static TabDesc make(String tag, int name, int icNormal,
		                    int icSelect,
		                    Class<? extends Fragment> frgClass,
		                    boolean vg) {
			TabDesc desc = new TabDesc();
			desc.tag = tag;
			desc.name = name;
			desc.icNormal = icNormal;
			desc.icSelect = icSelect;
			desc.frgClass = frgClass;
			desc.vg = vg;
			return desc;
		}
	}


	private int tabIdx = 0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Fragment fr = getSupportFragmentManager().findFragmentByTag("shop");

		// 未打开过的tab还没有创建fragment
		if (fr != null) {
			fr.onActivityResult(requestCode, resultCode, data);
		}

		if (requestCode == 3) {
			Log.i(TAG, "onActivityResult: 收到请求----执行安装");
			final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "示例商城.apk");
		}
	}

	private long backPressTime = 0;

	@Override
	protected void onStop() {
		super.onStop();
		try {
			Thread thread = new Thread() {
				@Override
				public void run() {
					try {
						Thread.sleep(SECOND);
					} catch (InterruptedException ignored) {
					}
					boolean isFore = isRunningForeground();
					SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor editor = sp.edit();
					editor.putBoolean("isCurrentRunningForeground", isFore);
					editor.commit();
				}
			};
			thread.start();

		} catch (Exception e) {
		}
	}


	public boolean isRunningForeground() {
		String packageName = getPackageName(this);
		String topActivityClassName = getTopActivityName(this);
		System.out.println("packageName=" + packageName + ",topActivityClassName=" + topActivityClassName);
		if (packageName != null && topActivityClassName != null && topActivityClassName
				.startsWith(packageName)) {
			System.out.println("---> isRunningForeGround");
			return true;
		} else {
			System.out.println("---> isRunningBackGround");
			return false;
		}
	}

	public String getTopActivityName(Context context) {
		String topActivityClassName = null;
		ActivityManager activityManager = (ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
		if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
			ComponentName topActivity = runningTaskInfos.get(0).topActivity;
			topActivityClassName = topActivity.getClassName();
		}
		return topActivityClassName;
	}

	public String getPackageName(Context context) {
		return context.getPackageName();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		eventCenter.unregistEvent(this, EventCenter.EventType.EVT_TOHOME);
		eventCenter.unregistEvent(this, EventCenter.EventType.EVT_LOGIN);
		eventCenter.unregistEvent(this, EventCenter.EventType.EVT_TOKEN_INVALID);
		eventCenter.unregistEvent(this, EventCenter.EventType.EVT_LOGOUT);
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		if (mLocationClient != null) {
			mLocationClient.stopLocation();
			mLocationClient.onDestroy();
		}
	}

	@Override
	public void onEvent(EventCenter.HcbEvent event) {
		switch (event.type) {
			case EVT_TOHOME:
				tabIdx = 0;
				break;
			case EVT_LOGOUT:
				onExit();
				break;

			case EVT_TOKEN_INVALID:
				TokenInValidAlertDialog.show(getSupportFragmentManager());
				break;
		}
	}

	@Override
	public void onTabChanged(String tabIds) {
		int nt = tabIdx = mTabHost.getCurrentTab();
		if (nt == curTab)
			return;

		setTabSelected(curTab, false);
		curTab = nt;
		setTabSelected(curTab, true);
	}

	@Override
	public void onBackPressed() {
		long time = SystemClock.uptimeMillis();
		if (time - backPressTime > 2000) {
			backPressTime = time;

			ToastUtil.show(getString(R.string.press_again_to_leave));
		} else {
			ToastUtil.cancel();
			onExit();
		}
	}

	private void onExit() {
		// 退出程序的事件中处理
		EventBus.getDefault().unregister(this);
		finish();
		if (beans != null) {
			beans.onTerminate();
		}
	}
}
