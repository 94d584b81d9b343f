/*
 * Tests MainActivity's startup and its dialogs against the replacement server. Before each test a
 * signed-in user of company C002 is saved into UserRepository. The bottom menu is built from that
 * company's config and a chosen tab is selected. A missing health file triggers an advisor prompt,
 * and a newer server version triggers an update prompt. Preferences remember the dismissals, and
 * the tests set them up front to decide which dialog appears first. WelcomeActivity's hand-off
 * into MainActivity is covered at the end.
 */
package com.telravex.module.user.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.kernel.utils.JsonUtils;
import com.telravex.module.user.R;
import com.telravex.module.user.bean.MainBottomMenuBean;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.view.adapter.MainMenuAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

import static com.telravex.module.user.view.activity.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell: tabs from the company's config, the chosen tab, update and health prompts, double back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        // The user is saved directly rather than by logging in. Its companyId C002 picks the tab
        // config the first test expects.
        UserRepository.i().saveUserInfo(JsonUtils.getObject(
                "{\"id\":10002,\"phone\":\"13800000002\",\"companyId\":\"C002\",\"channelcode\":\"ins-a\"}", UserInfoResponse.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Lists tab names in adapter order and marks the selected one with *, so one list comparison
     * checks both order and selection.
     */
    private static List<String> tabs(MainActivity activity) {
        RecyclerView menu = activity.findViewById(R.id.rvMenu);
        List<String> names = new ArrayList<>();
        for (MainBottomMenuBean bean : ((MainMenuAdapter) menu.getAdapter()).getData()) {
            names.add(bean.getMenuName() + (bean.isSelect() ? "*" : ""));
        }
        return names;
    }

    @Test
    public void tabsFollowTheCompanyConfigAndTheAskedTabIsSelected() throws Exception {
        MainActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("SELECT_TAB_NAME", "/user/UserFragment"));
        RecyclerView menu = activity.findViewById(R.id.rvMenu);
        await(() -> menu.getAdapter() != null);
        assertEquals(List.of("首页", "资讯", "我的*"), tabs(activity));
        // The tab routes are saved as a JSON array in the same order as the shown tabs.
        assertEquals("[\"/user/MainFragment\",\"/user/InformationChannelFragment\",\"/user/UserFragment\"]",
                SPUtils.getInstance().getString("MAIN_TAB_BAR_CONFIG_KEY"));
    }

    @Test
    public void aTappedTabIsReportedAsItselfWhateverItsPlace() throws Exception {
        // Marks the agreement as agreed before the screen opens; the third argument commits the
        // write at once.
        SPUtils.getInstance().put("IS_AGREEMENT_AGREE", true, true);
        RecyclerView menu = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).findViewById(R.id.rvMenu);
        // The wait also needs the third row to be bound, since an unbound row has no view to
        // click.
        await(() -> menu.getAdapter() != null && menu.findViewHolderForAdapterPosition(2) != null);
        menu.findViewHolderForAdapterPosition(2).itemView.performClick(); // 我的, where the mall would be
        // The server records reported tracking points under web.points. The click must report
        // App_menu together with mineBtn, the tapped tab's own name, whatever its position.
        JsonArray points = server.store.getAsJsonObject("web").getAsJsonArray("points");
        await(() -> points.toString().contains("App_menu"));
        assertTrue(points.toString().contains("mineBtn"));
    }

    @Test
    public void aUserWithoutHealthFileIsAdvisedUntilDoNotRemind() throws Exception {
        MainActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // This user has no health file, so the advisor dialog is the one that appears.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvDoNotRemind) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvDoNotRemind).performClick();
        // Do-not-remind both closes the dialog and saves the flag.
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("DO_NOT_REMIND_HEALTH_ADVISOR"));
    }

    @Test
    public void aNewerVersionIsOfferedAndIgnoringRemembersIt() throws Exception {
        // Setting this flag first stops the health advisor dialog from showing, so the update
        // dialog is the latest one.
        SPUtils.getInstance().put("DO_NOT_REMIND_HEALTH_ADVISOR", true);
        // The version on the server is raised to 9.0.0 so the app sees a newer version.
        server.store.getAsJsonObject("version").addProperty("versionNo", "9.0.0");
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btIgnore) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btIgnore).performClick();
        // Ignoring saves the offered version, not the installed one.
        assertEquals("9.0.0", SPUtils.getInstance().getString("UPDATE_WEAK_TIP_VERSION_KEY"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The first back press only shows the toast; the process stays alive.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(activity.getString(R.string.click_again_back), LoginActivityTest.toast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // No time passes between the two presses, so the second one falls inside the window and
        // kills the process.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void welcomeSkipOpensTheMainScreenWithTheJump() throws Exception {
        // An empty image URL and a jump payload are given, and the payload must reach MainActivity
        // unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra(WelcomeActivity.WELCOME_IMG_URL, "")
                .putExtra("AFTER_LOGIN_JUMP_URL_KEY", "{\"actionType\":\"3\"}");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        welcome.findViewById(R.id.tvJumpOver).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"actionType\":\"3\"}", next.getStringExtra("AFTER_LOGIN_JUMP_URL_KEY"));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aWelcomeScreenLeftDuringItsCountdownOpensNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra(WelcomeActivity.WELCOME_IMG_URL, "");
        // The activity is driven all the way to destroyed before its countdown can finish.
        Robolectric.buildActivity(WelcomeActivity.class, intent).setup().pause().stop().destroy();
        // Idling for 6 s runs any delayed task. Nothing starts, so destroying the screen stopped
        // the countdown's navigation.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
