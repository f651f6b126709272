/*
 * Tests password login, SMS login, registration and password reset through the login screen,
 * reached from 我的 while logged out. Results are checked in three places: the top activity, the
 * member id the app saves, and the stub server's members table. SMS codes come from the server
 * through smsCode() rather than from a real message.
 */
package com.mj6789.lxkj.ui.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.Start;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.ui.activity.MainActivity;
import com.mj6789.lxkj.ui.activity.NaviActivity;
import com.mj6789.lxkj.utils.SharePrefUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginFraTest {
    @Rule
    public AppRule app = new AppRule();
    /**
     * The application context, used to read the app's shared preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts logged out on the home screen and opens the login screen through the header of the 我的
     * tab.
     */
    private Start loginScreen() {
        Start phone = app.home();
        phone.command("tap 我的");
        phone.command("tap llViewInfo");
        return phone;
    }

    /**
     * Reads the member id the app keeps after login through SharePrefUtil.
     */
    private String uid() {
        return SharePrefUtil.getString(context, "", "");
    }

    /**
     * Finds the member row with this phone number, or returns null. A new number only gets a row
     * after it registers.
     */
    private Map<String, Object> member(String phone) {
        for (Map<String, Object> m : app.server.table("members")) if (phone.equals(m.get("phone"))) return m;
        return null;
    }

    @Test
    public void logInByPassword() {
        Start phone = app.loggedIn();
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals("m1", uid());
        // The id is also kept in SPTool's session under UID_SP, and the nickname appears on the
        // tab.
        assertEquals("m1", SPTool.getSessionValue("UID_SP"));
        assertNotNull(phone.find(phone.root(), "演示用户", false));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        Start phone = loginScreen();
        for (String c : new String[]{"tap 密码登录", "type etAccount 13800000000", "type etPsw 000000", "tap 登录"}) phone.command(c);
        // The toast shows the server's own reply. The user stays on the login screen in
        // NaviActivity, and no id is saved.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", uid());
        assertTrue(phone.top() instanceof NaviActivity);
    }

    @Test
    public void logInBySmsCodeOnlyWithThePrivacyBoxTicked() {
        Start phone = loginScreen();
        phone.command("type etAccount 13900000001");
        phone.command("tap 获取验证码");
        // The code the stub server issued for this number is typed back, so the first login
        // attempt fails only because the privacy box is unticked.
        phone.command("type etcode " + app.server.smsCode("13900000001"));
        phone.command("tap tvLogin");
        assertEquals("请阅读并勾选隐私协议", ShadowToast.getTextOfLatestToast());
        assertEquals("", uid());
        // Ticking imYonghu lets the same login through. The number belongs to m2, and a token is
        // saved under Tokenn.
        phone.command("tap imYonghu");
        phone.command("tap tvLogin");
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals("m2", uid());
        assertNotEquals("", SharePrefUtil.getString(context, "Tokenn", ""));
    }

    @Test
    public void registerANewPhoneNumber() {
        Start phone = loginScreen();
        phone.command("tap 注册");
        phone.command("type etAccount 13600000009");
        phone.command("tap tvgetcode");
        phone.command("type etcode " + app.server.smsCode("13600000009"));
        phone.command("tap tvLogin");
        assertNotNull(member("13600000009"));
        // After registering, the app returns to LoginFra in act_content instead of logging the
        // user in.
        assertTrue(((NaviActivity) phone.top()).getSupportFragmentManager().findFragmentById(R.id.act_content) instanceof LoginFra);
    }

    @Test
    public void resetThePasswordAndLogInWithIt() {
        Start phone = loginScreen();
        phone.command("tap 忘记密码");
        phone.command("type etPhone 13800000000");
        phone.command("tap tvgetcode");
        phone.command("type etcode " + app.server.smsCode("13800000000"));
        phone.command("type etPassword 654321");
        phone.command("type etnewPassword 654321");
        phone.command("tap tvSubmit");
        // The server keeps the new password exactly as typed, and logging in with it gives m1.
        assertEquals("654321", member("13800000000").get("password"));
        for (String c : new String[]{"tap 密码登录", "type etAccount 13800000000", "type etPsw 654321", "tap 登录"}) phone.command(c);
        assertEquals("m1", uid());
    }
}
