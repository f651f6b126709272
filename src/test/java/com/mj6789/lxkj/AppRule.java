package com.mj6789.lxkj;

import androidx.core.content.FileProvider;

import com.mj6789.kotlin.api.core.ApiManager;
import com.mj6789.stub.server.ShopServer;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.rules.ExternalResource;

/**
 * Test fixture: the server from stubs/server on a free port, the app pointed at it (hcb.server), and the phone that
 * drives the app from its launcher (Start).
 */
public class AppRule extends ExternalResource {
    public ShopServer server;
    public Start phone;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the OS pick a free port, so tests cannot collide.
        server = ShopServer.start(0);
        // Points the app at this test's server.
        System.setProperty("hcb.server", "127.0.0.1:" + server.getPort());
        phone = new Start();
        // FileProvider keeps each authority's folders for the whole JVM, but every Robolectric test has new ones.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        // Cleared so each test builds its folders for its own Robolectric files.
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        // ApiManager keeps one Retrofit for the whole JVM, aimed at the server of the test that built it.
        Field api = ApiManager.class.getDeclaredField("instance");
        api.setAccessible(true);
        // Set to null so the next request builds a Retrofit for this test's port.
        api.set(null, null);
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("hcb.server");
    }

    /** Starts the app from its launcher and agrees to the privacy agreement: the home tab shows. */
    public Start home() {
        phone.launch();
        phone.command("tap tv_agree");
        return phone;
    }

    /** Starts the app and logs the seed's demo user in by password, as a person would. */
    public Start loggedIn() {
        home();
        // The seed's demo account, reached by the same taps a person makes on the login screens.
        for (String c : new String[]{"tap 我的", "tap llViewInfo", "tap 密码登录", "type etAccount 13800000000", "type etPsw 123456", "tap 登录"}) {
            phone.command(c);
        }
        return phone;
    }
}
