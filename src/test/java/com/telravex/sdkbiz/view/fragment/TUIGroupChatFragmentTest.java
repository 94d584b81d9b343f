/*
 * Tests TUIGroupChatActivity, the group chat with the doctor, opened as the order screens open it
 * through ImDynamicIsland.jumpChatPage. start puts one order into the server's store with this
 * test's group and keeps the same JsonObject in order, so a test can change the order and read
 * back what the server wrote into it. doctorsCard makes a card arrive from the doctor by logging
 * in to IM as the doctor, sending a custom message to the group and logging back in as the
 * patient, then binds the newest row for the test to tap.
 */
package com.telravex.sdkbiz.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageCustom;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.telravex.address.net.response.FindAddressPageResponse;
import com.telravex.host.ReplacementServer;
import com.telravex.sdkbiz.R;
import com.telravex.sdkbiz.SdkbizHost;
import com.telravex.sdkbiz.client.ImDynamicIsland;
import com.telravex.sdkbiz.utils.SelectPictureHelper;
import com.telravex.sdkbiz.view.activity.AddPatientActivity;
import com.telravex.sdkbiz.view.activity.ConfirmOrderActivity;
import com.telravex.sdkbiz.view.activity.MedicineSuggestedActivity;
import com.telravex.sdkbiz.view.activity.TUIGroupChatActivity;
import com.telravex.sdkbiz.view.activity.VideoCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.telravex.module.user.view.activity.TapTargetsTest.showsDialog;
import static com.telravex.sdkbiz.SdkbizHost.await;
import static com.telravex.sdkbiz.SdkbizHost.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group chat with the doctor, its state, its cards, pictures and the doctor's sheet. */
@RunWith(RobolectricTestRunner.class)
public class TUIGroupChatFragmentTest {

    private ReplacementServer server;
    /**
     * The same object that sits in the server's orders list: setting status on it before chat()
     * changes what the chat loads, and the server's evaluationStatus update shows up in it.
     */
    private JsonObject order;
    /** The IM stand-in keeps its conversations for the process: each test has its own group. */
    private final String group = "GRP" + System.nanoTime();
    /**
     * Kept so that a test can recreate the chat activity.
     */
    private ActivityController<TUIGroupChatActivity> controller;

    @Before
    public void start() throws Exception {
        server = SdkbizHost.start();
        SdkbizHost.enter(SdkbizHost.PHONE);
        // Status 10 is the order the chat shows as in consultation; spys.roomId is the video room,
        // and gywz.doctor matches the login that doctorsCard sends as.
        order = JsonParser.parseString("{id:40001,uuid:'ORD40001',txGroupId:'" + group + "',status:10,card:'" + SdkbizHost.CARD
                + "',evaluationStatus:0,spys:{roomId:'40001'},gywz:{forname:'李明',doctor:'doctor_1001',vo:{doctor:{name:'王医生',hospitalName:'示例医院',dept:'全科'}}}}").getAsJsonObject();
        // Added before any chat opens, so the chat's first order request finds it.
        server.store.getAsJsonObject("sdkbiz").getAsJsonArray("orders").add(order);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the chat as the order screens do, and lays it out. */
    private TUIGroupChatActivity chat() throws Exception {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The start waits on the server's user signature (see the test without one), so the intent
        // is taken only once it has been queued.
        ImDynamicIsland.INSTANCE.jumpChatPage(caller, group, "ORD40001", null);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the captured intent, so the chat gets exactly the extras jumpChatPage put in.
        controller = Robolectric.buildActivity(TUIGroupChatActivity.class, intent).setup();
        TUIGroupChatActivity activity = controller.get();
        // Forces a measure and layout pass, so the chat's views have sizes before any test looks
        // at them.
        layout(activity);
        return activity;
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact specs of 1080 by 1920 give the whole window a fixed size, and layout then places
        // the root over that same area.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The row the chat list shows for its newest message (after the list's header row). */
    private static View card(ChatView chatView) {
        // Creates and binds a new view holder for the last position instead of reading the list's
        // laid-out children, so the row exists whether or not it is on screen; with the header and
        // one message the count is 2, giving position 1.
        MessageAdapter adapter = chatView.getMessageLayout().getMessageAdapter();
        int position = adapter.getItemCount() - 1;
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(chatView.getMessageLayout(), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Once the chat has loaded its order, the doctor sends a card (the IM stand-in takes the message as the doctor's): its row. */
    private View doctorsCard(TUIGroupChatActivity activity, String type, String data) throws InterruptedException {
        // The card is sent only after the title shows that the order has loaded.
        await(() -> findText(activity.getWindow().getDecorView(), "王医生医师 咨询中") != null);
        V2TIMManager im = V2TIMManager.getInstance();
        // The patient's login is kept so it can be restored after sending as the doctor.
        String patient = im.getLoginUser();
        ChatView chatView = activity.findViewById(R.id.chatView);
        // The row count before sending, so the wait below looks for exactly one new row.
        int shown = chatView.getMessageLayout().getMessageAdapter().getItemCount();
        im.login("doctor_1001", "doctor-sig", null);
        // The card's JSON, {"type": ..., "data": ...}, goes in the third argument with empty data
        // and description, and is sent to the group with no single receiver.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(
                new byte[0], "", ("{\"type\":\"" + type + "\",\"data\":" + data + "}").getBytes()), null, group, null);
        im.login(patient, "patient-sig", null);
        await(() -> chatView.getMessageLayout().getMessageAdapter().getItemCount() == shown + 1);
        return card(chatView);
    }

    @Test
    public void aTextSentInTheChatShowsInTheList() throws Exception {
        TUIGroupChatActivity activity = chat();
        ChatView chatView = activity.findViewById(R.id.chatView);
        ((EditText) chatView.getInputLayout().getChildAt(0)).setText("医生您好");
        findText(chatView.getInputLayout(), "发送").performClick();
        // Two rows: the list's header row and the sent text.
        await(() -> chatView.getMessageLayout().getMessageAdapter().getItemCount() == 2);
        assertNotNull(findText(card(chatView), "医生您好"));
        // The IM keeps a single history message for this group, the text itself.
        assertEquals(1, V2TIMManager.getMessageManager().getHistoryMessageList(null, group).size());
    }

    @Test
    public void withoutASignatureFromTheServerTheChatDoesNotOpen() throws Exception {
        // The server's signature answer has an identifier but no userSig.
        server.on("/tximaccount/getUserSig", r -> JsonParser.parseString("{identifierId:'user_20001'}"));
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImDynamicIsland.INSTANCE.jumpChatPage(caller, group, "ORD40001", null);
        await(() -> "userID or userSig is empty".equals(SdkbizHost.toast()));
        // No activity starts when the IM login cannot be made.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void theOrderInConsultationSetsTitleInputRightsAndVideoCall() throws Exception {
        TUIGroupChatActivity activity = chat();
        await(() -> findText(activity.getWindow().getDecorView(), "王医生医师 咨询中") != null);
        ChatView chatView = activity.findViewById(R.id.chatView);
        assertEquals(View.VISIBLE, chatView.getInputLayout().getVisibility());
        await(() -> findText(chatView.getInputLayout(), "权益").getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.mBtnVideoCall).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        // The room id comes from the order's spys.roomId.
        assertEquals("40001", call.getStringExtra("roomId"));
    }

    @Test
    public void aClosedOrderHidesTheInputBar() throws Exception {
        // Set before chat(), so the order the chat loads is already closed.
        order.addProperty("status", 20);
        TUIGroupChatActivity activity = chat();
        ChatView chatView = activity.findViewById(R.id.chatView);
        await(() -> chatView.getInputLayout().getVisibility() == View.GONE);
    }

    @Test
    public void theEvaluationCardStoresTheEvaluation() throws Exception {
        TUIGroupChatActivity activity = chat();
        // A FILTER_EVALUATE_MSG card with empty data; its start button opens the evaluation sheet.
        doctorsCard(activity, MessageCustom.FILTER_EVALUATE_MSG, "{}").findViewById(R.id.tvGoStart).performClick();
        // Waits until the sheet's labels are drawn, not just until some dialog exists.
        await(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "回复及时") != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        findText(sheet.getWindow().getDecorView(), "回复及时").performClick();
        sheet.findViewById(R.id.mServiceCommentSubmitBtn).performClick();
        await(() -> "评价成功".equals(SdkbizHost.toast()));
        JsonObject evaluation = server.store.getAsJsonObject("sdkbiz").getAsJsonObject("evaluations").getAsJsonObject("ORD40001");
        // Five stars are stored even though no star is tapped, along with the one label that was
        // tapped.
        assertEquals(5, evaluation.get("starNum").getAsInt());
        assertEquals("回复及时", evaluation.getAsJsonArray("starLabelsList").get(0).getAsString());
        // Read from the shared order: saving the evaluation set its evaluationStatus to 10 on the
        // server.
        assertEquals(10, order.get("evaluationStatus").getAsInt());
    }

    @Test
    public void theAddressCardSavesTheAddressToTheOrder() throws Exception {
        TUIGroupChatActivity activity = chat();
        // The edit-address row starts an activity for a result; its request is answered below with
        // a picked address.
        doctorsCard(activity, MessageCustom.getDrugAddress, "{}").findViewById(R.id.rlEditAddress).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Only the thirteenth argument is read back later, as the order address's addressDetail.
        FindAddressPageResponse address = new FindAddressPageResponse("A1", 10001L, "张三", 0, "13800000001",
                "110000", "北京市", "110100", "北京市", "110105", "朝阳区", "", "建国路1号", "1单元101", "116.4", "39.9");
        // The address is returned under the echo_data extra with RESULT_OK.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("echo_data", address));
        JsonObject sdk = server.store.getAsJsonObject("sdkbiz");
        // The wait is on the system message; the saved address is read only after it has arrived.
        await(() -> sdk.getAsJsonArray("systemMessages").size() == 1);
        assertEquals("建国路1号", sdk.getAsJsonObject("orderAddresses").getAsJsonObject("ORD40001").get("addressDetail").getAsString());
        assertTrue(sdk.getAsJsonArray("systemMessages").get(0).getAsJsonObject().get("content").getAsString().endsWith("已填写收货地址"));
    }

    @Test
    public void theDoctorsAvatarOpensTheDoctorSheet() throws Exception {
        TUIGroupChatActivity activity = chat();
        // The doctor's avatar on the row is found by its tag, left_user_icon.
        doctorsCard(activity, MessageCustom.medicineInfo, "{}").findViewWithTag("left_user_icon").performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "王医生") != null);
        controller.recreate(); // a rotation brings the sheet back
        // After recreate, the sheet is the one the fragment manager restored under its tag, not
        // one opened by a new tap.
        DialogFragment sheet = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("DoctorInfoSheetDialogFragment");
        await(() -> sheet.getDialog().isShowing() && findText(sheet.getDialog().getWindow().getDecorView(), "王医生") != null);
    }

    /** The consultation's sheets, opened by their taps, draw each tap target. */
    @Test
    public void theSheetsDrawEachTapTarget() throws Exception {
        TUIGroupChatActivity activity = chat();
        ChatView chatView = activity.findViewById(R.id.chatView);
        await(() -> findText(chatView.getInputLayout(), "权益").getVisibility() == View.VISIBLE);
        // Each showsDialog call performs the tap and returns the faults it found for the named
        // sheet; they are collected so one assertion lists them all, which needs the first
        // returned list to accept addAll.
        List<String> faults = showsDialog(findText(chatView.getInputLayout(), "权益")::performClick, "rights");
        // The link card's data is a list of text and url pairs, shown in chat_tips_tv with a
        // clickable span.
        TextView link = doctorsCard(activity, MessageCustom.LINK_MESSAGE, "[{\"text\":\"服务协议\",\"url\":\"https://h5.app.example/a\"}]")
                .findViewById(R.id.chat_tips_tv);
        faults.addAll(showsDialog(() -> {
            ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
            return null;
        }, "agreement"));
        // A medicine card row is used here only for its doctor avatar.
        faults.addAll(showsDialog(doctorsCard(activity, MessageCustom.medicineInfo, "{}").findViewWithTag("left_user_icon")::performClick, "doctor"));
        faults.addAll(showsDialog(doctorsCard(activity, MessageCustom.FILTER_EVALUATE_MSG, "{}").findViewById(R.id.tvGoStart)::performClick, "evaluation"));
        // The patients sheet belongs to a separate AddPatientActivity, built just for this tap.
        faults.addAll(showsDialog(Robolectric.buildActivity(AddPatientActivity.class).setup().get().findViewById(R.id.llPatientInfo)::performClick, "patients"));
        assertEquals(new ArrayList<>(), faults);
    }

    @Test
    public void aPictureSentInTheChatShowsAsAnImage() throws Exception {
        // Grants the picker's permissions so the picture button opens the selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SelectPictureHelper.Companion.getPERMS());
        TUIGroupChatActivity activity = chat();
        ChatView chatView = activity.findViewById(R.id.chatView);
        // the picker drops a tap within 600 ms of the device's boot time (the emulated clock starts near 0)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        findText(chatView.getInputLayout(), "图片").performClick();
        // A temporary file with three bytes is handed back as the picked media's real path.
        File photo = File.createTempFile("chat", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the selector's result listener directly, as a finished pick would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The header row plus the image message.
        await(() -> chatView.getMessageLayout().getMessageAdapter().getItemCount() == 2);
        card(chatView).findViewById(R.id.content_image_iv).performClick();
        // Tapping the image opens the preview with the uploaded address, not the local file path.
        assertTrue(ImagePreview.getInstance().getImageList().get(0).startsWith("https://cdn.media-host.example/"));
    }

    @Test
    public void theMedicineCardGoesWhereTheAdviceStateSays() throws Exception {
        TUIGroupChatActivity activity = chat();
        // The store's first advice, changed between taps; each tap follows the advice's current
        // state, so the same card leads to different places.
        JsonObject advice = server.store.getAsJsonObject("sdkbiz").getAsJsonArray("advices").get(0).getAsJsonObject();
        // The card's data gives the advice uuid and the patient name shown on the card.
        View card = doctorsCard(activity, MessageCustom.medicineInfo, "{\"uuid\":\"ADV001\",\"forname\":\"李明\",\"times\":\"2024-05-06 10:00\"}");
        assertNotNull(findText(card, "就诊人: 李明"));

        // As seeded, the advice opens MedicineSuggestedActivity with its uuid under
        // key_advice_uuid.
        card.findViewById(R.id.rlScanSuggestion).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicineSuggestedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ADV001", next.getStringExtra("key_advice_uuid"));

        // State 20 leads to ConfirmOrderActivity with the same uuid.
        advice.addProperty("state", 20);
        card.findViewById(R.id.rlScanSuggestion).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ADV001", next.getStringExtra(ConfirmOrderActivity.KEY_ADVICE_UUID));

        // State 30 shows the cancelled toast.
        advice.addProperty("state", 30);
        card.findViewById(R.id.rlScanSuggestion).performClick();
        await(() -> "该用药建议已取消".equals(SdkbizHost.toast()));

        advice.addProperty("state", 10);
        // Back at state 10 but with an expiry already past, the expired toast shows instead of a
        // screen.
        advice.addProperty("expireTime", "2020-01-01 00:00:00");
        card.findViewById(R.id.rlScanSuggestion).performClick();
        await(() -> "该用药建议已过期".equals(SdkbizHost.toast()));
    }

    @Test
    public void aChatNeedsItsExtrasAndTheImLogin() throws Exception {
        // Without extras, the chat finishes at once.
        assertTrue(Robolectric.buildActivity(TUIGroupChatActivity.class).setup().get().isFinishing());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TUIGroupChatActivity.class)
                .putExtra("chatType", 2).putExtra("chatId", "");
        // The IM login is in place, so the empty chatId alone makes the chat finish with the
        // empty-chatInfo toast.
        V2TIMManager.getInstance().login("user_20001", "sig", null);
        TUIGroupChatActivity noChat = Robolectric.buildActivity(TUIGroupChatActivity.class, intent).setup().get();
        assertTrue(noChat.isFinishing());
        assertEquals("init chat failed , chatInfo is empty.", SdkbizHost.toast());
        // With a valid chatId but no IM login the chat still finishes, so both are needed.
        V2TIMManager.getInstance().logout(null);
        intent.putExtra("chatId", group);
        assertTrue(Robolectric.buildActivity(TUIGroupChatActivity.class, intent).setup().get().isFinishing());
    }
}
