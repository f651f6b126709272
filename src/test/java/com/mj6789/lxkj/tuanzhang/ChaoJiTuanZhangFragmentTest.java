/*
 * Checks the super-leader screen. tv2 shows the invite code DEMO01, and tvFuZhi copies it to the
 * system clipboard. llView2 and llView3 each open a list that holds a seeded entry and no empty
 * placeholder text.
 */
package com.mj6789.lxkj.tuanzhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChaoJiTuanZhangFragmentTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void superLeaderSeesTheInviteCodeAndTheInvitedShopsAndLeaders() {
        Start phone = app.loggedIn();
        phone.command("tap 超级团长");
        assertEquals("DEMO01", ((TextView) phone.find(phone.root(), "tv2", true)).getText().toString());
        phone.command("tap tvFuZhi");
        // The clipboard is read back from the Robolectric application to prove the copy.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DEMO01", clip.getPrimaryClip().getItemAt(0).getText().toString());
        phone.command("tap llView2");
        assertNotNull(phone.find(phone.root(), "鲜果店", false));
        assertNull(phone.find(phone.root(), "暂无数据", false));
        // Back returns to the super-leader screen so the second list opens from there.
        phone.command("back");
        phone.command("tap llView3");
        assertNotNull(phone.find(phone.root(), "李团长", false));
        assertNull(phone.find(phone.root(), "暂无数据", false));
    }
}
