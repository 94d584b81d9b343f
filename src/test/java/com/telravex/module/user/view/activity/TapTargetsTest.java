/*
 * Checks that what the user screens make tappable is drawn with a size, shows a label or value,
 * and does its action when a synthetic finger taps its centre. tap sends a real down and up pair
 * through the window root, row asserts a target is drawn and shows something, and opens and
 * showsDialog check the screen or dialog a tap brings up. The recursive faults walk sweeps a whole
 * window, or dialog, and collects every clickable view of no size, below the screen outside a
 * scrolling parent, or drawing nothing, so each test can report all faults at once. The static
 * lastTapped is shared by every tap across tests.
 */
package com.telravex.module.user.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.telravex.address.net.response.FindAddressPageResponse;
import com.telravex.host.ReplacementServer;
import com.telravex.kernel.weight.LoadingDialog;
import com.telravex.module.user.R;
import com.telravex.module.user.net.response.NotifyListResponse;
import com.telravex.module.user.view.activity.healthhistory.BirthHistoryActivity;
import com.telravex.module.user.view.activity.healthhistory.BloodHistoryActivity;
import com.telravex.module.user.view.activity.healthhistory.FamilyHistoryActivity;
import com.telravex.module.user.view.activity.healthhistory.OperationHistoryActivity;
import com.telravex.module.user.view.activity.healthhistory.TraumaHistoryActivity;
import com.telravex.module.user.view.fragment.MainFragment;
import com.telravex.module.user.view.fragment.TabsHost;
import com.telravex.module.user.view.fragment.UserFragment;
import com.telravex.module.user.viewmodel.FamilyMemberViewModel;
import com.telravex.sdkbiz.SdkbizHost;
import com.telravex.sdkbiz.view.activity.AddPatientActivity;
import com.telravex.sdkbiz.view.activity.ConfirmOrderActivity;
import com.telravex.sdkbiz.view.activity.H5Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static com.telravex.module.user.view.activity.HealthScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each row a screen makes tappable is drawn with a size and its label or value in it, and a finger's tap at its centre does what the screen does on it. */
@RunWith(RobolectricTestRunner.class)
public class TapTargetsTest {

    private ReplacementServer server;
    /**
     * Holds the id of the previous tap, starting at 0, so tap can tell when the same id is tapped
     * twice in a row.
     */
    private static int lastTapped;

    @After
    public void stopServer() {
        server.stop();
    }

    /** A finger's tap at the centre of the view where it is drawn, once it is scrolled into sight. */
    static void tap(View view) throws InterruptedException {
        if (view.getId() == lastTapped) {
            Thread.sleep(600); // FastDoubleClick drops a second tap on the same id that follows too fast
        }
        lastTapped = view.getId();
        // With immediate set to true, ancestors that scroll move the whole view into sight before
        // its position is read; the idle lets the scroll and layout finish.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(getMainLooper()).idle();
        // The on-screen position is checked against the display height, while the touch is sent in
        // window coordinates, since the root view takes its events relative to the window.
        int[] onScreen = new int[2], inWindow = new int[2];
        view.getLocationOnScreen(onScreen);
        view.getLocationInWindow(inWindow);
        // The tap lands at the centre: for a view at window position (0, 300) sized 200 by 100, dx
        // is 100 and dy is 50, so both events go to (100, 350).
        float dx = view.getWidth() / 2f, dy = view.getHeight() / 2f;
        // A centre at or below the display's bottom could not be reached by a finger even after
        // the scroll, so the tap fails with the view's name.
        assertTrue(name(view) + " is on the screen", onScreen[1] + dy < view.getResources().getDisplayMetrics().heightPixels);
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        // Down and up share one down time and land at the same point, with the up 80 ms later, so
        // the view's own touch handling reads them as a click rather than a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, inWindow[0] + dx, inWindow[1] + dy, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, inWindow[0] + dx, inWindow[1] + dy, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** The row is drawn with a size and shows its label or value. */
    static View row(View root, int id) {
        View row = root.findViewById(id);
        // isShown is true only when the view and all its ancestors are visible, so a row hidden by
        // a parent fails here as well as one of zero width or height.
        assertTrue(name(row) + " is drawn with a size", row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        // An image row must have a picture; any other row must hold some text or a hint somewhere
        // in its subtree.
        assertTrue(name(row) + " shows what it is", row instanceof ImageView ? ((ImageView) row).getDrawable() != null : shows(row));
        return row;
    }

    private static boolean shows(View view) {
        // A hint counts when it is not null, so a text field with no text still shows what it asks
        // for.
        if (view instanceof TextView && view.isShown() && (((TextView) view).length() > 0 || ((TextView) view).getHint() != null)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        // Views without an id are named by their class, because getResourceEntryName needs a real
        // resource id.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Taps the row and returns the screen it starts. */
    static Intent opens(View root, int id, Class<? extends Activity> screen) throws InterruptedException {
        tap(row(root, id));
        // peekNextStartedActivity waits for the start without taking the intent off the queue,
        // which nextStarted then reads.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the row and waits for the dialog it shows, then closes it; returns what the sweep finds on the dialog. */
    static List<String> showsDialog(View root, int id) throws Exception {
        return showsDialog(() -> {
            tap(row(root, id));
            return null;
        }, name(root.findViewById(id)));
    }

    /** Runs the tap and waits for the dialog it shows, then closes it; returns what the sweep finds on the dialog. */
    public static List<String> showsDialog(Callable<?> tap, String name) throws Exception {
        // The dialog shown before the tap is kept, so the wait can tell a new dialog from one
        // already on screen.
        Dialog before = ShadowDialog.getLatestDialog();
        tap.call();
        // A LoadingDialog is skipped so the spinner shown while data loads is not taken for the
        // tap's dialog. The last test accepts a different dialog, or the same one shown again
        // after it had closed; when before is null, any dialog differs from it, so the second half
        // is never reached.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog)
                && (ShadowDialog.getLatestDialog() != before || !before.isShowing()));
        // The dialog is swept before it is dismissed, while its views are still laid out.
        List<String> faults = faults(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name);
        ShadowDialog.getLatestDialog().dismiss();
        // The idle completes the dismissal, so the next tap does not find this dialog still
        // showing.
        shadowOf(getMainLooper()).idle();
        return faults;
    }

    /** The list's item at the position, scrolled into the list. */
    private static View item(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        // The wait is needed because the holder exists only after the list has laid out the
        // scrolled position.
        TabsHost.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup runs the screen through create, start, resume and visible, with no extras in its
        // intent.
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void theHealthFileRows() throws Exception {
        server = start("13800000001");
        server.store.getAsJsonObject("health").getAsJsonArray("members").get(0).getAsJsonObject().addProperty("sex", 1); // she has a birth history row
        HealthFileActivity home = open(HealthFileActivity.class);
        View page = home.getWindow().getDecorView();
        // The profile has loaded once the name is shown, and the rows below depend on that data.
        await(() -> "张三".equals(text(page, R.id.tv_name)));
        opens(page, R.id.cl_blood_pressure_layout, BloodPressureDetailActivity.class);
        opens(page, R.id.cl_blood_sugar_layout, BloodSugarDetailActivity.class);
        opens(page, R.id.cl_weight_detail, WeightDetailActivity.class);
        // The base info rows are drawn only after the file data arrives, so their presence is
        // awaited before their dialogs are opened.
        await(() -> page.findViewById(R.id.llBaseInfoHeight) != null);
        showsDialog(page, R.id.llBaseInfoHeight);
        showsDialog(page, R.id.llBaseInfoWaist);

        openTab(home, 1);
        await(() -> page.findViewById(R.id.tvLivingHabitDrinking) != null && text(page, R.id.tvLivingHabitDrinking).length() > 0);
        // habits and habitRows run in parallel: entry i names a habit row, then that editor's yes
        // option followed by the rows that open a picker dialog.
        int[] habits = {R.id.llLivingHabitDrink, R.id.llLivingHabitSmoke, R.id.llLivingHabitDrinkSedentary, R.id.llLivingHabitDrinkStayUp};
        int[][] habitRows = {{R.id.tvDrinkStatusYes, R.id.llDrinkStatusAge, R.id.llDrinkStatusVolume, R.id.llDrinkingStatusKind},
                {R.id.tvSmokeStatusYes, R.id.llSmokeStatusYear, R.id.llSmokeStatusVolume},
                {R.id.tvSedentaryStatusYes, R.id.llSedentaryStatusDate}, {R.id.tvStayupStatusYes, R.id.llStayupStatusBedTime}};
        for (int i = 0; i < habits.length; i++) {
            // opens taps the habit row and returns its intent, and the editor is built from it so
            // it gets the habit it was opened for.
            LivingHabitEditorActivity editor = Robolectric.buildActivity(LivingHabitEditorActivity.class,
                    opens(page, habits[i], LivingHabitEditorActivity.class)).setup().get();
            View form = editor.getWindow().getDecorView();
            // The yes option is tapped with plain tap, not row, before its follow-up rows are
            // swept.
            tap(form.findViewById(habitRows[i][0]));
            for (int j = 1; j < habitRows[i].length; j++) {
                showsDialog(form, habitRows[i][j]);
            }
            // The toast queue is reset so the awaited message is the one the save tap gives, not
            // one left by an earlier step.
            ShadowToast.reset();
            tap(row(form, R.id.llLivingHabitSave));
            // Saving with the pickers left empty must give a toast that starts with the choose
            // string.
            await(() -> LoginActivityTest.toast() != null && LoginActivityTest.toast().startsWith(editor.getString(R.string.choose)));
        }

        openTab(home, 2);
        await(() -> page.findViewById(R.id.tvOperationHistory) != null && text(page, R.id.tvOperationHistory).length() > 0);
        opens(page, R.id.llOperationHistory, OperationHistoryActivity.class);
        opens(page, R.id.llTraumaHistory, TraumaHistoryActivity.class);
        opens(page, R.id.llBloodHistory, BloodHistoryActivity.class);
        opens(page, R.id.llFamilyHistory, FamilyHistoryActivity.class);
        opens(page, R.id.llBirthHistory, BirthHistoryActivity.class);
        for (int id : new int[]{R.id.llDiseaseHistory, R.id.llAllergyHistory, R.id.llLiverFunction, R.id.llRenalFunction}) {
            showsDialog(page, id);
        }

        for (Class<? extends Activity> history : Arrays.asList(
                OperationHistoryActivity.class,
                TraumaHistoryActivity.class,
                FamilyHistoryActivity.class)) {
            Activity screen = open(history);
            RecyclerView rows = screen.findViewById(R.id.rvContainer);
            // Each history screen shows its yes or no answer once its data has loaded; the tap on
            // yes comes after that so the loaded answer cannot override it.
            await(() -> screen.findViewById(R.id.tvYes).isSelected() || screen.findViewById(R.id.tvNo).isSelected());
            tap(screen.findViewById(R.id.tvYes));
            int before = rows.getAdapter().getItemCount();
            tap(row(screen.getWindow().getDecorView(), R.id.llAddOperationHistory));
            // Tapping the add row must add exactly one item to the list.
            assertEquals(before + 1, rows.getAdapter().getItemCount());
        }
    }

    @Test
    public void theAccountAndSearchRows() throws Exception {
        server = start("13800000001");
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        UserInformationActivity info = open(UserInformationActivity.class);
        View page = info.getWindow().getDecorView();
        await(() -> text(page, R.id.tvBindPhone).length() > 0);
        showsDialog(page, R.id.clAddressLayout);
        opens(page, R.id.clAuthInfoLayout, UserAuthActivity.class);
        tap(row(page, R.id.clBindPhoneLayout)); // the code does nothing on it yet

        View permissions = open(SystemPermissionSettingActivity.class).getWindow().getDecorView();
        for (int id : new int[]{R.id.clPermissionCameraLayout, R.id.clPermissionLocationLayout, R.id.clPermissionMacLayout,
                R.id.clPermissionNotifyLayout, R.id.clPermissionPictureLayout}) {
            tap(row(permissions, id));
            // Every permission row starts some system settings intent; only the action's SETTINGS
            // part is checked.
            assertTrue(nextStarted().getAction().contains("SETTINGS"));
        }

        View settings = open(SettingActivity.class).getWindow().getDecorView();
        opens(settings, R.id.ll_setting_user_agreement, BrowserActivity.class);
        opens(settings, R.id.ll_setting_privacy_policy, BrowserActivity.class);
        opens(settings, R.id.ll_setting_sdk_information, BrowserActivity.class);
        opens(settings, R.id.ll_setting_system_permission, SystemPermissionSettingActivity.class);
        showsDialog(settings, R.id.tvLogout);

        Intent add = new Intent(RuntimeEnvironment.getApplication(), FamilyMemberEditActivity.class)
                .putExtra("EDIT_TYPE", FamilyMemberViewModel.EditType.ADD);
        showsDialog(Robolectric.buildActivity(FamilyMemberEditActivity.class, add).setup().get().getWindow().getDecorView(), R.id.rl_choose_relation);

        View payCode = open(PayCodeActivity.class).getWindow().getDecorView();
        // The pay code screen shows its own loading dialog when it opens; waiting for it to close
        // makes the LoadingDialog checked after the refresh tap a new one.
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        tap(row(payCode, R.id.llRefresh));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog); // fetching the code again

        for (Class<? extends Activity> search : Arrays.asList(InformationSearchActivity.class, ServiceShopSearchActivity.class)) {
            // The search rows are only checked as drawn and showing; they are not tapped.
            row(open(search).getWindow().getDecorView(), R.id.llSearch);
        }
    }

    @Test
    public void theTabAndListRows() throws Exception {
        server = TabsHost.start();
        TabsHost.signIn(10001, "13800000001", "张三", "C001", "示例健康");
        UserFragment mine = new UserFragment();
        TabsHost.show(mine);
        opens(mine.requireView(), R.id.clHeader, UserInformationActivity.class);

        // a company without benefits of its own: the exclusive card asks to activate one
        server.store.getAsJsonObject("tabs").getAsJsonObject("exclusive").getAsJsonObject("1").add("allList", new JsonArray());
        TabsHost.grantLocation();
        MainFragment home = new MainFragment();
        TabsHost.show(home);
        RecyclerView feed = home.requireView().findViewById(R.id.recyclerView);
        // More than three items means positions 1, 2 and 3 used below all exist.
        TabsHost.await(() -> feed.getAdapter().getItemCount() > 3);
        item(feed, 2);
        TabsHost.await(() -> { // the feed may still rebind its rows as the later answers come
            RecyclerView.ViewHolder row = feed.findViewHolderForAdapterPosition(2);
            View active = row == null ? null : row.itemView.findViewById(R.id.clActive);
            return active != null && active.isShown();
        });
        // The row is fetched again after the wait, since the holder read earlier may have been
        // rebound since then.
        View exclusive = item(feed, 2);
        row(exclusive, R.id.clActive);
        opens(exclusive, R.id.tvGoActive, EquityActiveActivity.class);
        row(exclusive, R.id.clPrivateCustom);
        // The second title icon is tapped directly, without row's drawing checks, and must open
        // the equity center.
        tap(exclusive.findViewById(R.id.ivTitle2));
        assertEquals(EquityCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(item(feed, 3), R.id.clCollapseLayout); // the family doctor's tips
        opens(item(feed, 1), R.id.tvHomePersonalInfoHealthInfo, HealthFileActivity.class); // the personal card's way into the health file

        InformationCollectActivity collect = open(InformationCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.rvContainer);
        // The list's first child exists only after the server's answer is bound.
        await(() -> list.getChildCount() > 0);
        opens(list.getChildAt(0), R.id.itemLayout, InformationDetailActivity.class);
    }

    @Test
    public void theConsultationRows() throws Exception {
        server = SdkbizHost.start();
        // The first advice's first detail is marked sensitive in the server's store before the
        // order screen loads it.
        server.store.getAsJsonObject("sdkbiz").getAsJsonArray("advices").get(0).getAsJsonObject().getAsJsonArray("adviceDiagnosisVOS")
                .get(0).getAsJsonObject().getAsJsonArray("adviceDetailVOS").get(0).getAsJsonObject().addProperty("sensitive", "1");
        SdkbizHost.enter(SdkbizHost.PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra(ConfirmOrderActivity.KEY_ADVICE_UUID, "ADV001");
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        View page = order.getWindow().getDecorView();
        // The order screen has loaded once this field shows its text, and the rows below wait for
        // that.
        await(() -> "未填写".equals(text(page, R.id.mOrderYiQing)));
        tap(row(page, R.id.mOrderLocationUnSelectLayout));
        // The unselected location row starts an address picker for a result; its intent is kept so
        // the same picker can be compared below.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        FindAddressPageResponse address = new FindAddressPageResponse("A1", 10001L, "张三", 0, "13800000001",
                "110000", "北京市", "110100", "北京市", "110105", "朝阳区", "", "建国路1号", "1单元101", "116.4", "39.9");
        // The picked address is delivered under echo_data with RESULT_OK, which should swap the
        // unselected row for the selected one.
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("echo_data", address));
        // The selected address row has a height only after the result has been applied and laid
        // out.
        await(() -> page.findViewById(R.id.mOrderLocationLayout).getHeight() > 0);
        tap(row(page, R.id.mOrderLocationLayout));
        // Tapping the selected address must open the same picker component again.
        assertEquals(pick.getComponent(), shadowOf(order).getNextStartedActivityForResult().intent.getComponent());
        // The loop empties the queue of started intents, so opens below reads the one its own tap
        // starts.
        while (nextStarted() != null) {
            // the address pickers
        }
        opens(page, R.id.mOrderYiQingLayout, H5Activity.class);

        AddPatientActivity patient = open(AddPatientActivity.class);
        RecyclerView pictures = patient.findViewById(R.id.mPicRecyclerView);
        await(() -> pictures.getChildCount() > 0);
        showsDialog(pictures.getChildAt(0), R.id.mImg); // the permission tip before the picker
    }

    /** The dialogs of the user screens, opened by their taps, draw each tap target. */
    @Test
    public void theDialogsOfTheUserScreensDrawEachTapTarget() throws Exception {
        server = start("13800000001");
        open(MainActivity.class); // the health file is not complete: the health advisor
        // The dialog counts only once it holds the do-not-remind option, which marks it as the one
        // MainActivity shows.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvDoNotRemind) != null);
        List<String> faults = faults(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "MainActivity");
        ShadowDialog.getLatestDialog().dismiss();
        HealthFileActivity home = open(HealthFileActivity.class);
        View page = home.getWindow().getDecorView();
        await(() -> "张三".equals(text(page, R.id.tv_name)));
        tap(row(page, R.id.iv_change));
        // The change icon opens a popup window, not a dialog, so its content's root view is swept
        // directly.
        faults.addAll(faults(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView(), "iv_change"));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        openTab(home, 2);
        await(() -> page.findViewById(R.id.tvOperationHistory) != null && text(page, R.id.tvOperationHistory).length() > 0);
        faults.addAll(showsDialog(page, R.id.llLiverFunction));

        View info = open(UserInformationActivity.class).getWindow().getDecorView();
        await(() -> text(info, R.id.tvBindPhone).length() > 0);
        faults.addAll(showsDialog(info, R.id.clAddressLayout));

        Intent shops = new Intent(RuntimeEnvironment.getApplication(), ServiceShopsActivity.class).putExtra("UUID_KEY", "NET001")
                .putExtra("LATITUDE_KEY", "39.9042").putExtra("LONGITUDE_KEY", "116.4074").putExtra("ADDRESS_KEY", "北京市东城区");
        // The shops screen gets the same extras as ServiceShopsActivityTest, so its navigation
        // dialog can be opened from the first row.
        RecyclerView rows = Robolectric.buildActivity(ServiceShopsActivity.class, shops).setup().get().findViewById(R.id.rvContainer);
        faults.addAll(showsDialog(item(rows, 0), R.id.tvNavi));

        // The detail screen reads its notice from INFORMATION_KEY beside the url and title, so a
        // notice is built with just an id and a detail URL.
        NotifyListResponse news = new NotifyListResponse();
        news.setId(1L);
        news.setDetailUrl("https://h5.app.example/notice/detail?id=1");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class)
                .putExtra("url", news.getDetailUrl()).putExtra("title", "资讯详情").putExtra("INFORMATION_KEY", news);
        faults.addAll(showsDialog(Robolectric.buildActivity(InformationDetailActivity.class, detail).setup().get().getWindow().getDecorView(), R.id.ivRightIcon));
        // Comparing to an empty list makes a failure print every fault found across all the
        // dialogs at once.
        assertEquals(new ArrayList<>(), faults);
    }

    /** Every activity of the manifest, opened signed in on the default screen, and each tab of Main: nothing tappable is 0 px, below the screen outside a scrolling parent, or draws nothing. */
    @Test
    public void noScreenHasATapTargetOfNoSizeOrBelowTheScreen() throws Exception {
        server = start("13800000001");
        useSeededFile();
        // The manifest is read by a path relative to the working directory, so the tests must run
        // from the module's root.
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "utf-8");
        // The reluctant match with DOTALL reaches an android:name placed on a later line of the
        // same tag, and takes only the first name in each activity tag.
        Matcher activity = Pattern.compile("<activity[^>]*?android:name=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
        List<String> faults = new ArrayList<>();
        while (activity.find()) {
            // asSubclass throws when a declared name is not an Activity, which fails the sweep.
            Class<? extends Activity> type = Class.forName(activity.group(1)).asSubclass(Activity.class);
            // the member editor needs its mode; the others ignore it
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("EDIT_TYPE", FamilyMemberViewModel.EditType.ADD);
            Activity opened = Robolectric.buildActivity(type, intent).setup().get();
            // settle lets each screen's startup requests answer and bind before it is swept.
            settle();
            faults.addAll(faults(opened.getWindow().getDecorView(), type.getSimpleName()));
            if (opened instanceof MainActivity) {
                RecyclerView tabs = opened.findViewById(R.id.rvMenu);
                await(() -> tabs.getAdapter() != null && tabs.findViewHolderForAdapterPosition(0) != null);
                // Each tab of Main is tapped in turn and swept again, since every tab shows
                // different views in the same window.
                for (int i = 0; i < tabs.getAdapter().getItemCount(); i++) {
                    tap(tabs.findViewHolderForAdapterPosition(i).itemView);
                    settle();
                    faults.addAll(faults(opened.getWindow().getDecorView(), type.getSimpleName() + " tab " + i));
                }
            }
        }
        assertEquals(new ArrayList<>(), faults);
    }

    private static void settle() throws InterruptedException {
        // Ten rounds of a 20 ms sleep and a main looper idle, about 200 ms in all, give work off
        // the main thread time to post its results, and the idle runs them.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** What the sweep finds in a window: its shown tap targets of no size, below the screen outside a scrolling parent, or drawing nothing. */
    public static List<String> faults(View window, String screen) {
        // Pending layout and posted work run first, so sizes and positions are current when read.
        shadowOf(getMainLooper()).idle();
        List<String> faults = new ArrayList<>();
        // The sweep starts at the window root with no scrolling parent above it.
        faults(window, window.getResources().getDisplayMetrics().heightPixels, false, screen, faults);
        return faults;
    }

    private static void faults(View view, int screenHeight, boolean scrolls, String screen, List<String> faults) {
        // A view that is not visible is skipped along with its whole subtree, since nothing in it
        // can be tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with click listeners count as tap targets; others are walked for their
        // children.
        if (view.hasOnClickListeners()) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // Below the screen means the centre is at or under its bottom: on a 1920 px screen a
            // view at 1900 with height 60 has its centre at 1930 and is a fault, unless a
            // scrolling parent could bring it up.
            if (view.getWidth() == 0 || view.getHeight() == 0 || !scrolls && at[1] + view.getHeight() / 2 >= screenHeight) {
                faults.add(screen + ": " + name(view));
            } else if (!draws(view) && view.getId() != com.google.android.material.R.id.touch_outside) { // a sheet's dimmed surround
                faults.add(screen + ": " + name(view) + " draws nothing");
            }
        }
        // The flag is set after the view's own check, so a scroll container is judged as fixed
        // while everything inside it may lie below the screen.
        scrolls |= view instanceof ScrollView || view instanceof NestedScrollView || view instanceof RecyclerView
                || view instanceof AbsListView || view instanceof ViewPager || view instanceof ViewPager2;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            faults(((ViewGroup) view).getChildAt(i), screenHeight, scrolls, screen, faults);
        }
    }

    /** It shows: a background, a picture, a word or hint, or a shown child that draws; other widgets than a plain View paint themselves. */
    private static boolean draws(View view) {
        // Unlike shows, this checks only the view's own visibility, not its ancestors'.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getBackground() != null) {
            return true;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A text view counts as drawing if it has a button drawable, when it is a
            // CompoundButton, or any of its four compound drawables, even with no text.
            boolean icon = view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null;
            for (Drawable side : text.getCompoundDrawables()) {
                icon |= side != null;
            }
            // Unlike shows, an empty hint does not count here.
            return icon || text.length() > 0 || !TextUtils.isEmpty(text.getHint());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (draws(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        // A leaf counts as drawing unless it is a bare View; a group counts only through a child
        // that draws, so an empty container with no background is a fault.
        return !(view instanceof ViewGroup) && view.getClass() != View.class;
    }
}
