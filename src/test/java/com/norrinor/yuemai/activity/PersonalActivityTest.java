/*
 * Robolectric tests for PersonalActivity, the profile page of the host whose id is passed as the
 * "micId" extra, seen by whichever viewer TestSupport.signIn set up beforehand (or by a visitor
 * after signOut). Every page is opened through open or openLoaded, which record the controller in
 * opened; leaveAll then backs out of and destroys any page still alive, so none stays registered
 * on EventBus for the next test. Tests drive the page by clicking views, move the main looper's
 * clock with advance, and find popup windows through the window manager's shadow. StandInServer
 * state (follows, likes, orders, dynamics) is read back to check what the page sent. The signIn
 * call must come before the page is opened, because the page reads the viewer when it is built.
 */
package com.norrinor.yuemai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norrinor.yuemai.Entity.AudioProgressEntity;
import com.norrinor.yuemai.Entity.PlayBarEntity;
import com.norrinor.yuemai.Entity.PlayStateEntity;
import com.norrinor.yuemai.Entity.UserDynamicEntity;
import com.norrinor.yuemai.Entity.UserLoginEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.TestSupport;
import com.norrinor.yuemai.adapter.OrderListAdapter;
import com.norrinor.yuemai.adapter.SquareAdapter;
import com.norrinor.yuemai.tools.HttpUtils;
import com.norrinor.yuemai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    /**
     * Every controller a test built, including ones no longer in controller, so that leaveAll can
     * close each of them.
     */
    private final List<ActivityController<PersonalActivity>> opened = new ArrayList<>();
    /**
     * The most recently opened page; tests pass it to leave to close the current page mid-test.
     */
    private ActivityController<PersonalActivity> controller;

    /** Leaves every screen a test opened (back button), so none stays registered on EventBus. */
    @After
    public void leaveAll() {
        for (ActivityController<PersonalActivity> c : opened) {
            // A test may already have left this page itself; skipping it avoids clicking back on a
            // destroyed activity and driving its controller through destroy a second time.
            if (!c.get().isDestroyed()) {
                leave(c);
            }
        }
        // Gives requests sent while leaving (the follow change is sent on leave, as
        // followSentWhenLeavingAndShownNextTime shows) time to finish before the next test starts.
        TestSupport.settle(200);
    }

    private static void leave(ActivityController<PersonalActivity> c) {
        // The back click runs the page's own leave path, which is what sends the follow change;
        // only after it does the controller take the activity through pause, stop and destroy.
        c.get().findViewById(R.id.personal_back).performClick();
        c.pause().stop().destroy();
    }

    /** Opens the host's page for the signed-in viewer and waits until the dynamics list (with the head) is there. */
    private PersonalActivity open(int host) {
        // The host id goes in as a string, e.g. 1001 becomes "1001".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("micId", "" + host);
        controller = Robolectric.buildActivity(PersonalActivity.class, intent).setup();
        opened.add(controller);
        PersonalActivity a = controller.get();
        // The head view exists only once the list and its header are attached; its texts may still
        // be empty here, since the profile answer can arrive later.
        TestSupport.waitFor(() -> a.findViewById(R.id.item_personal_head_nick) != null);
        return a;
    }

    private PersonalActivity openLoaded(int host) {
        PersonalActivity a = open(host);
        // Waits further, until the nick has text, meaning the profile answer has been applied to
        // the head.
        TestSupport.waitFor(() -> text(a, R.id.item_personal_head_nick).length() > 0);
        return a;
    }

    /** Runs the screen's clock forward (delayed messages, media playback, countdowns). */
    private static void advance(long millis) {
        // Runs every main-looper task due within the given time, so that advance(600000), for
        // example, moves a countdown on by ten minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String text(PersonalActivity a, int id) {
        return text(a.findViewById(id));
    }

    private static int resId(Drawable d) {
        // Gives the resource id the drawable was loaded from, so that icons can be compared with
        // R.mipmap ids.
        return shadowOf(d).getCreatedFromResId();
    }

    private static SquareAdapter dynamics(PersonalActivity a) {
        return (SquareAdapter) a.micDyanmicRv.getAdapter();
    }

    /** The item view at an adapter position, scrolled into view. */
    private static View item(RecyclerView rv, int position) {
        // A view holder exists only for a laid-out row, so the list is scrolled first and the wait
        // covers the layout pass; without the wait an off-screen position would give null.
        rv.scrollToPosition(position);
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A view with this id in the windows (popups) shown over the screen, or null. */
    private static View popup(PersonalActivity a, int id) {
        // Popups are added as separate windows, outside the activity's view tree, so
        // a.findViewById would miss them; each window root is searched instead.
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews()) {
            if (root.findViewById(id) != null) {
                return root.findViewById(id);
            }
        }
        return null;
    }

    private static Intent started(PersonalActivity a, Class<?> cls) {
        // Takes the next started intent off the queue, so each call consumes one; if nothing was
        // started the intent is null and the test fails on getComponent.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Object field(PersonalActivity a, String name) throws Exception {
        // Reads private fields the page does not expose, such as wxAppletPath and sharePyqImg.
        java.lang.reflect.Field f = PersonalActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(a);
    }

    @Test
    public void profileShowsTheHostAndButtonsByRole() {
        // Viewer 1002 looks at host 1001, who has the order items, a video and a voice
        // introduction.
        TestSupport.signIn(1002);
        PersonalActivity a = openLoaded(1001);
        assertEquals("小麦", text(a, R.id.personal_nick_name));
        assertEquals("ID:880001", text(a, R.id.item_personal_head_sign));
        assertEquals("唱歌给你听，陪你聊天到天亮", text(a, R.id.item_personal_head_desc));
        TextView age = a.findViewById(R.id.item_personal_head_age);
        assertEquals("23", age.getText().toString());
        // Index 0 of the compound drawables is the left one, where the gender icon sits next to
        // the age.
        assertEquals(R.mipmap.gender_female, resId(age.getCompoundDrawables()[0]));
        assertEquals("杭州", text(a, R.id.item_personal_head_city));
        // The voice length is shown in seconds followed by a double quote mark, e.g. 8 seconds
        // gives 8".
        assertEquals("8\"", text(a, R.id.item_personal_head_play_time));
        // Each label group must have a shown parent, and the first label of each group must carry
        // that category's first value.
        int[] groups = {R.id.item_praise_head_talent_desc, R.id.item_praise_head_book_desc, R.id.item_praise_head_music_desc,
                R.id.item_praise_head_movie_desc, R.id.item_praise_head_go_city_desc};
        String[] first = {"唱歌", "小王子", "民谣", "海上钢琴师", "大理"};
        for (int i = 0; i < 5; i++) {
            View group = a.findViewById(groups[i]);
            assertTrue(((View) group.getParent()).isShown());
            assertEquals(first[i], text(group.findViewById(R.id.item_personal_label_tv)));
        }
        // The follow icon offers to follow, since this viewer does not follow 1001 at the start.
        assertEquals(R.mipmap.btn_follow, resId(((ImageView) a.findViewById(R.id.personal_follow)).getDrawable()));
        // The order group and the message and gift layout both show when the viewer looks at
        // another host who sells orders.
        assertTrue(a.findViewById(R.id.item_personal_head_buy_group).isShown());
        assertTrue(a.imBtLayout.isShown());

        // Changing the viewer does not close the earlier page; it stays in opened and is closed by
        // leaveAll.
        TestSupport.signIn(1001);
        a = openLoaded(1002);   // a host without role 1: no order group, still message and gift
        assertEquals(R.mipmap.gender_man, resId(((TextView) a.findViewById(R.id.item_personal_head_age)).getCompoundDrawables()[0]));
        assertFalse(a.findViewById(R.id.item_personal_head_buy_group).isShown());
        assertTrue(a.imBtLayout.isShown());
        // On one's own page neither ordering nor messaging oneself is offered.
        a = openLoaded(1001);   // one's own page
        assertFalse(a.findViewById(R.id.item_personal_head_buy_group).isShown());
        assertFalse(a.imBtLayout.isShown());
    }

    @Test
    public void albumPagesWithVideoHeadAndOpensPreview() {
        TestSupport.signIn(1002);
        PersonalActivity a = openLoaded(1001);
        RecyclerView pager = a.findViewById(R.id.personal_view_pager);
        // The pager gets its adapter and first row asynchronously, after the profile answer.
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.findViewHolderForAdapterPosition(0) != null);
        String base = StandInServer.url() + "/media/";
        List<String> pictures = Arrays.asList(base + "album1.png", base + "album2.png", base + "album3.png");
        // The adapter holds only the three pictures, yet the counter below reads 1/4, because the
        // video sits on an extra head page in front of them.
        assertEquals(pictures, ((BaseQuickAdapter<?, ?>) pager.getAdapter()).getData());
        assertTrue(pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mz_user_home_videoView) != null);
        assertEquals("1/4", text(a, R.id.personal_ll_dots));
        pager.smoothScrollToPosition(2);
        advance(2000);
        assertEquals("3/4", text(a, R.id.personal_ll_dots));
        // Adapter position 2 is the second picture, as position 0 is the video head; the preview
        // index is the position minus the head, so 2 gives img_index 1.
        item(pager, 2).performClick();
        Intent preview = started(a, ImgPreviewActivity.class);
        assertEquals(pictures, preview.getStringArrayListExtra("img_preview_list"));
        assertEquals(1, preview.getIntExtra("img_index", -1));

        // Host 1004 has no video, so the page count equals the picture count; the wait is needed
        // because the counter is filled in after loading.
        PersonalActivity b = openLoaded(1004);   // no video: no head
        TestSupport.waitFor(() -> text(b, R.id.personal_ll_dots).equals("1/1"));
    }

    @Test
    public void orderItemSelectsAndBuyOpensOrderPage() {
        TestSupport.signIn(1002);
        PersonalActivity a = openLoaded(1001);
        RecyclerView items = a.findViewById(R.id.item_praise_head_buy_rv);
        // Waits until the order list is bound up to position 1.
        TestSupport.waitFor(() -> items.getAdapter() != null && items.findViewHolderForAdapterPosition(1) != null);
        View buy = a.findViewById(R.id.item_praise_head_buy_bt);
        // Buying with nothing selected only shows a toast and starts nothing.
        buy.performClick();
        assertEquals("请选择下单项目", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Selection is single: tapping item 1 selects it and leaves item 0 unselected.
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        OrderListAdapter adapter = (OrderListAdapter) items.getAdapter();
        assertTrue(adapter.getData().get(1).isSelect());
        assertFalse(adapter.getData().get(0).isSelect());
        // The buy button ignores a second tap within a second of the first, so the test waits past
        // that before tapping again.
        TestSupport.settle(1100);
        buy.performClick();
        // The order page URL carries the host as user_id, the viewer as uid, and the chosen item's
        // id, name and price.
        assertEquals("http://h5.service.example/200/yy/order.html?user_id=1001&uid=1002&select_id=2&select_name=唱一首歌&price=12",
                started(a, RechargeActivity.class).getStringExtra("web_url"));
    }

    @Test
    public void dynamicsListPagesToTheEnd() throws Exception {
        TestSupport.signIn(1002);
        UserLoginEntity host = new UserLoginEntity();
        host.setUserId(1001);
        host.setUserToken("tk1001");
        OkHttpClient http = new OkHttpClient();
        // Posting as the host, with the host's own token, raises the host's list from 4 dynamics
        // to 11 before the page opens.
        for (int i = 0; i < 7; i++) {   // 11 dynamics: a full page of 10, then one more
            http.newCall(HttpUtils.getRequest(host, new FormBody.Builder().add("userid", "1001").add("type", "0")
                    .add("content", "新动态" + i).build(), "http://app.service.example/?m=Api_2y0y0&c=Article&a=pub")).execute().close();
        }
        PersonalActivity a = openLoaded(1001);
        // The first request returns a page of 10.
        assertEquals(10, dynamics(a).getData().size());
        assertTrue(a.findViewById(R.id.item_praise_head_dynamic_title).isShown());
        // The single header is the profile head, so adapter positions are data indexes plus one.
        assertEquals(1, dynamics(a).getHeaderLayoutCount());
        // Showing the last adapter position, the load-more footer, asks for the next page.
        item(a.micDyanmicRv, dynamics(a).getItemCount() - 1);
        advance(2100);
        TestSupport.waitFor(() -> dynamics(a).getData().size() == 11);
        // The list is newest first, so data index 10 is the oldest of the host's original four
        // dynamics.
        assertEquals("今天的晚霞", dynamics(a).getData().get(10).getContent());
        // The footer is the last row again; showing it asks for one more page, which comes back
        // empty.
        TextView footer = (TextView) item(a.micDyanmicRv, dynamics(a).getItemCount() - 1);
        advance(2100);
        TestSupport.waitFor(() -> footer.getText().toString().equals("没有更多了"));
        // The empty page appends nothing, and the earlier page is not added twice.
        assertEquals(11, dynamics(a).getData().size());
    }

    @Test
    public void dynamicTapOpensItsPageByType() {
        TestSupport.signIn(1002);
        PersonalActivity a = openLoaded(1001);
        String base = StandInServer.url() + "/media/";
        // newest first: 4 video, 3 long audio, 2 short audio, 1 pictures
        item(a.micDyanmicRv, 4).performClick();
        Intent detail = started(a, DynamicDetailActivity.class);
        assertEquals("1", detail.getStringExtra("topicId"));
        assertEquals(Arrays.asList(base + "sunset1.png", base + "sunset2.png"), detail.getStringArrayListExtra("imgs"));
        // The position extra is the data index, that is the adapter position minus the head.
        assertEquals(3, detail.getIntExtra("position", -1));
        item(a.micDyanmicRv, 3).performClick();
        Intent audio = started(a, ShortAudioActivity.class);
        assertEquals(base + "short6.wav", audio.getStringExtra("audioUrl"));
        // This tag names the page as the player, and the same tag comes back in the play state
        // events checked in the audio tests.
        assertEquals("PERSONAL_ACTIVITY", audio.getStringExtra("playClassTag"));
        item(a.micDyanmicRv, 2).performClick();
        // The long audio of topic 3 opens the same ShortAudioActivity, told apart only by its
        // topicId.
        assertEquals("3", started(a, ShortAudioActivity.class).getStringExtra("topicId"));
        item(a.micDyanmicRv, 1).performClick();
        Intent video = started(a, VideoDetailActivity.class);
        assertEquals(base + "song.mp4", video.getStringExtra("video_url"));
        // The video length is passed as a string of seconds.
        assertEquals("5", video.getStringExtra("video_time"));
    }

    @Test
    public void likeAddsOneAndTheViewersHead() {
        UserLoginEntity viewer = TestSupport.signIn(1002);
        PersonalActivity a = openLoaded(1001);
        // Data index 1 sits at adapter position 2, behind the head.
        UserDynamicEntity story = dynamics(a).getData().get(1);   // topic 3, liked by 1004 only
        item(a.micDyanmicRv, 2).findViewById(R.id.item_user_dynamic_likegroup).performClick();
        // The count changes in the entity at once, before the server has answered.
        assertEquals("2", story.getPraiseCount());
        // The viewer's head is put at the front of the list of likers.
        assertEquals(viewer.getHeadUrl(), story.getPraiseList().get(0));
        // The server's count reaches 2 later, as the like request completes.
        TestSupport.waitFor(() -> StandInServer.likeCount(3) == 2);
        // Rebinding the row shows the new count.
        assertEquals("2", text(item(a.micDyanmicRv, 2).findViewById(R.id.item_user_dynamic_like_count)));
        // A dynamic this viewer has already liked keeps its count when tapped again.
        item(a.micDyanmicRv, 1).findViewById(R.id.item_user_dynamic_likegroup).performClick();   // topic 4: liked already
        assertEquals("2", dynamics(a).getData().get(0).getPraiseCount());
    }

    @Test
    public void followSentWhenLeavingAndShownNextTime() {
        TestSupport.signIn(1002);   // follows 1004: leaving before the profile answers sends nothing
        // The page is built and left while this block holds the StandInServer class lock; the
        // assertion below shows that leaving this early leaves the existing follow of 1004 in
        // place.
        synchronized (StandInServer.class) {
            leave(Robolectric.buildActivity(PersonalActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    PersonalActivity.class).putExtra("micId", "1004")).setup());
        }
        TestSupport.settle(500);
        // Leaving early did not unfollow 1004.
        assertTrue(StandInServer.follows(1002, 1004));
        ImageView follow = openLoaded(1001).findViewById(R.id.personal_follow);
        assertEquals(R.mipmap.btn_follow, resId(follow.getDrawable()));
        // The icon toggles at once, but the server learns of the change only when the page is
        // left.
        follow.performClick();
        assertEquals(R.mipmap.btn_unfollow, resId(follow.getDrawable()));
        // Leaving sends the follow, and the wait covers the request reaching the server.
        leave(controller);
        TestSupport.waitFor(() -> StandInServer.follows(1002, 1001));
        // A new page takes the follow state from the server, so it offers to unfollow.
        ImageView again = openLoaded(1001).findViewById(R.id.personal_follow);
        assertEquals(R.mipmap.btn_unfollow, resId(again.getDrawable()));
        // Unfollowing works the same way: the icon changes now, and the server changes after
        // leaving.
        again.performClick();
        assertEquals(R.mipmap.btn_follow, resId(again.getDrawable()));
        leave(controller);
        TestSupport.waitFor(() -> !StandInServer.follows(1002, 1001));
        assertEquals(R.mipmap.btn_follow, resId(((ImageView) openLoaded(1001).findViewById(R.id.personal_follow)).getDrawable()));
    }

    /** Message button without a paid chat: the price popup; pay creates the chat order, which stays unpaid. */
    private String buyChat(PersonalActivity a) {
        // With no paid chat, the message button opens the price popup instead of the chat.
        a.msgBt.performClick();
        TestSupport.waitFor(() -> popup(a, R.id.buy_chat_pop_price) != null);
        assertEquals("9.90", text(popup(a, R.id.buy_chat_pop_price)));
        assertEquals("小麦", text(popup(a, R.id.buy_chat_pop_user_name)));
        popup(a, R.id.buy_chat_pop_pay).performClick();
        // Tapping pay creates the order on the server, after which lastOrderId is no longer null.
        TestSupport.waitFor(() -> StandInServer.lastOrderId() != null);
        JsonObject order = StandInServer.order(StandInServer.lastOrderId());
        assertEquals("chat", order.get("kind").getAsString());
        assertEquals(1001, order.get("uid").getAsInt());
        // No payment has completed, so the order stays unpaid; callers mark it paid themselves.
        assertFalse(order.get("paid").getAsBoolean());
        return StandInServer.lastOrderId();
    }

    @Test
    public void messageButtonSellsChatThenShowsTimeLeftAndOpensChat() {
        TestSupport.signIn(1002);
        PersonalActivity a = openLoaded(1001);
        // Lets the chat-state request finish; with no paid chat the time left stays hidden.
        TestSupport.settle(300);
        assertFalse(a.chatTimeTv.isShown());
        // Marking the order paid starts nothing, because the page does not yet know about the
        // payment.
        StandInServer.markPaid(buyChat(a));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Pausing and resuming makes the page ask for the chat state again.
        controller.pause().resume();
        TestSupport.waitFor(() -> a.chatTimeTv.isShown() && a.chatTimeTv.getText().length() > 0);
        // The paid chat lasts 24 hours, and a few seconds have gone by here.
        assertTrue(a.chatTimeTv.getText().toString().startsWith("剩余 23:59:5"));
        // Ten minutes of clock move the countdown from 23:59:5x to 23:49:5x.
        advance(600000);
        assertTrue(a.chatTimeTv.getText().toString().startsWith("剩余 23:49:5"));
        TestSupport.settle(1100);   // the button ignores a second tap within a second
        a.msgBt.performClick();
        Intent chat = started(a, ChatActivity.class);
        // The chat peer id is the host id prefixed with "ym", e.g. 1001 gives ym1001.
        assertEquals("ym1001", chat.getStringExtra("toUserId"));
        assertEquals("小麦", chat.getStringExtra("toUserName"));
        assertEquals(StandInServer.url() + "/media/head1001.png", chat.getStringExtra("toUserHead"));

        TestSupport.signIn(1003);   // XiaoZhu chats without paying
        // A viewer who may chat without paying goes straight to the chat from the message button.
        PersonalActivity b = openLoaded(1001);
        b.msgBt.performClick();
        assertEquals("ym1001", started(b, ChatActivity.class).getStringExtra("toUserId"));
        TestSupport.settle(300);
        // No order was created for this viewer.
        assertNull(StandInServer.lastOrderId());
    }

    /** Red envelope popup: pay does nothing until an option is chosen, then gives the envelope (unpaid); paid: popup, then chat. */
    @Test
    public void paySuccessShowsPopupThenChatWithTheEnvelope() {
        TestSupport.signIn(1002);
        PersonalActivity a = openLoaded(1001);
        a.findViewById(R.id.personal_jump_gift_bt).performClick();
        // The gift button opens a popup listing envelope options.
        TestSupport.waitFor(() -> popup(a, R.id.buy_gift_pop_rv) != null);
        RecyclerView options = (RecyclerView) popup(a, R.id.buy_gift_pop_rv);
        TestSupport.waitFor(() -> options.findViewHolderForAdapterPosition(2) != null);
        // Pay with no option chosen sends nothing, so no order appears.
        popup(a, R.id.buy_gift_pop_pay).performClick();
        TestSupport.settle(300);
        assertNull(StandInServer.lastOrderId());
        // Choosing the option at position 1 puts its price into the pay line.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_new_recharge_cell).performClick();
        assertEquals("微信支付13.14元", text(popup(a, R.id.buy_gift_pop_pay_desc)));
        popup(a, R.id.buy_gift_pop_pay).performClick();
        TestSupport.waitFor(() -> StandInServer.lastOrderId() != null);
        String orderId = StandInServer.lastOrderId();
        JsonObject order = StandInServer.order(orderId);
        assertEquals("hongbao", order.get("kind").getAsString());
        // The order records the id of the chosen option.
        assertEquals("2", order.get("red_envelopes_id").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        // The WeChat pay entry page is only created here; its result is handed to onResp directly.
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;   // cancelled
        wx.onResp(resp);
        TestSupport.settle(200);
        // A cancelled payment shows no success popup.
        assertNull(popup(a, R.id.buy_success_pop_ok));
        // The order must be paid on the server before the successful result is delivered, so the
        // page finds it paid.
        StandInServer.markPaid(orderId);
        resp.errCode = 0;
        wx.onResp(resp);
        TestSupport.waitFor(() -> popup(a, R.id.buy_success_pop_ok) != null);
        popup(a, R.id.buy_success_pop_ok).performClick();
        Intent chat = started(a, ChatActivity.class);
        assertEquals("ym1001", chat.getStringExtra("toUserId"));
        // The chat is opened with the envelope order as hongbaoId.
        assertEquals(orderId, chat.getStringExtra("hongbaoId"));
    }

    /** A visitor (nobody signed in) sees the page without message and gift buttons; a dynamic asks to sign in. */
    @Test
    public void visitorSeesTheProfileAndIsSentToSignIn() {
        TestSupport.signOut();
        // open instead of openLoaded: for a visitor the test only needs the list.
        PersonalActivity a = open(1001);
        // The host's four dynamics fit in the first page.
        assertEquals(4, dynamics(a).getData().size());
        assertFalse(a.imBtLayout.isShown());
        a.findViewById(R.id.personal_share).performClick();
        // Without a signed-in viewer the share data is not ready, so sharing asks to retry.
        assertEquals("分享还没准备好，请5秒后重试", ShadowToast.getTextOfLatestToast());
        // Tapping a dynamic as a visitor leads to the sign-in page.
        item(a.micDyanmicRv, 1).performClick();
        started(a, LoginActivity.class);
    }

    /** The session token is only signed with: the share path and red-envelope list send a signature in its place. */
    @Test
    public void requestsSendASignatureNotTheToken() {
        UserLoginEntity viewer = TestSupport.signIn(1002);
        Map<String, String> tokens = new ConcurrentHashMap<>();   // the form's token, by the url's "a"
        // Built without setup, so that the okHttp field can be replaced before create sends any
        // request.
        controller = Robolectric.buildActivity(PersonalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("micId", "1001"));
        opened.add(controller);
        // The interceptor notes each form's token under the url's "a" parameter, then lets the
        // request go on unchanged.
        ReflectionHelpers.setField(controller.get(), "okHttp", new OkHttpClient.Builder().addInterceptor(chain -> {
            // The cast expects every request the page sends to be a form post.
            FormBody form = (FormBody) chain.request().body();
            for (int i = 0; i < form.size(); i++) {
                if (form.name(i).equals("token")) {
                    tokens.put(chain.request().url().queryParameter("a"), form.value(i));
                }
            }
            return chain.proceed(chain.request());
        }).build());
        PersonalActivity a = controller.setup().get();
        TestSupport.waitFor(() -> a.findViewById(R.id.item_personal_head_nick) != null);
        TestSupport.waitFor(() -> text(a, R.id.item_personal_head_nick).length() > 0);
        // The gift button sends the red envelope list request.
        a.findViewById(R.id.personal_jump_gift_bt).performClick();
        TestSupport.waitFor(() -> tokens.containsKey("getSharePage") && tokens.containsKey("redEnvelopesSelect"));
        // None of the noted tokens is the session token itself.
        assertFalse(tokens.containsValue(viewer.getUserToken()));
    }

    @Test
    public void shareWaitsForTheMomentsPicture() throws Exception {
        TestSupport.signIn(1002);
        // Host 1009 does not exist, so no moments picture is ever produced for sharing.
        PersonalActivity gone = open(1009);   // no such user: no moments picture
        // Once wxAppletPath is set the share path answer is in; the settle gives any further share
        // request time to finish.
        TestSupport.waitFor(() -> field(gone, "wxAppletPath") != null);
        TestSupport.settle(300);
        gone.findViewById(R.id.personal_share).performClick();
        assertEquals("分享还没准备好，请5秒后重试", ShadowToast.getTextOfLatestToast());
        // Sharing is refused and the share popup is never shown.
        assertNull(popup(gone, R.id.share_pop_wx));

        PersonalActivity a = openLoaded(1001);
        // With the moments picture loaded, sharing opens the popup.
        TestSupport.waitFor(() -> field(a, "sharePyqImg") != null);
        a.findViewById(R.id.personal_share).performClick();
        assertTrue(popup(a, R.id.share_pop_wx).isShown());
    }

    public static class Recorder {
        final List<String> events = new ArrayList<>();
        final List<String> bars = new ArrayList<>();

        @Subscribe
        public void on(PlayStateEntity e) {
            // Format "tag position playing", e.g. "PERSONAL_ACTIVITY -1 true" for the head voice
            // starting.
            events.add(e.getPlayClassTag() + " " + e.getPosition() + " " + e.isPlayState());
        }

        @Subscribe
        public void on(AudioProgressEntity e) {
            events.add("progress " + e.getPosition());
        }

        @Subscribe
        public void on(PlayBarEntity e) {
            bars.add(e.getPosition() + " " + e.isPlayState() + " " + e.getPlayUrl());
        }
    }

    /** A short audio of this list played from its detail page: when it ends, the row and the play bar stop. */
    @Test
    public void audioEndedOnADetailPageStopsTheRowAndThePlayBar() {
        TestSupport.signIn(1002);
        PersonalActivity a = openLoaded(1001);
        String url = StandInServer.url() + "/media/short6.wav";
        // Registers a 6000 ms length for the url so ShadowMediaPlayer can prepare the audio and
        // later complete it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(6000, 0));
        Recorder rec = new Recorder();
        EventBus.getDefault().register(rec);
        // This broadcast is what a detail page sends when it plays one of this list's audios;
        // position 2 is the data index.
        a.sendBroadcast(new Intent("STORYAUDIOPLAYACTION").putExtra("playClassTag", "PERSONAL_ACTIVITY")
                .putExtra("audioUrl", url).putExtra("position", 2));
        // After 100 ms the row at data index 2 is marked as playing.
        advance(100);
        assertTrue(dynamics(a).getData().get(2).isAudioPlayState());
        // 7000 ms passes the 6000 ms length, so playback completes and the row stops.
        advance(7000);
        assertFalse(dynamics(a).getData().get(2).isAudioPlayState());
        // Exactly one play bar event is posted, and it is the stop.
        assertEquals(Arrays.asList("2 false " + url), rec.bars);
        // Unregistering keeps the recorder from collecting events in later tests.
        EventBus.getDefault().unregister(rec);
    }

    @Test
    public void voiceAndShortAudioPlayThroughThePlayer() {
        TestSupport.signIn(1002);
        PersonalActivity a = openLoaded(1001);
        String base = StandInServer.url() + "/media/";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "voice8.wav"), new ShadowMediaPlayer.MediaInfo(8000, 0));
        // The second MediaInfo value is the preparation delay: the short audio needs 500 ms to
        // prepare before it can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "short6.wav"), new ShadowMediaPlayer.MediaInfo(6000, 500));
        Recorder rec = new Recorder();
        EventBus.getDefault().register(rec);
        // The head voice plays with position -1, as it is not a list row.
        a.findViewById(R.id.item_personal_head_play_layout).performClick();
        AnimationDrawable anim = (AnimationDrawable) ((ImageView) a.findViewById(R.id.item_personal_head_play_iv)).getDrawable();
        // Only the head voice's play state and one progress event have been posted so far.
        assertTrue(anim.isRunning());   // checked at once: the test window counts as hidden, so a later relayout halts the drawable
        TestSupport.settle(100);
        assertEquals(Arrays.asList("PERSONAL_ACTIVITY -1 true", "progress -1"), rec.events);
        // 9000 ms passes the voice's 8000 ms length, so a stop event comes last and the animation
        // ends.
        advance(9000);
        assertEquals("PERSONAL_ACTIVITY -1 false", rec.events.get(rec.events.size() - 1));
        assertFalse(anim.isRunning());

        rec.events.clear();
        UserDynamicEntity shortAudio = dynamics(a).getData().get(2);
        // Adapter position 3 is data index 2, the short audio.
        item(a.micDyanmicRv, 3).findViewById(R.id.item_user_short_play).performClick();
        TestSupport.settle(100);
        item(a.micDyanmicRv, 3).findViewById(R.id.item_user_short_play).performClick();   // tapped again while preparing: never starts
        advance(1000);
        // The second tap during preparation stops the audio, so only a stop event is seen and
        // playback never begins.
        assertEquals(Arrays.asList("PERSONAL_ACTIVITY 2 false"), rec.events);
        assertFalse(shortAudio.isAudioPlayState());
        rec.events.clear();
        // A third tap starts afresh; 600 ms covers the 500 ms preparation.
        item(a.micDyanmicRv, 3).findViewById(R.id.item_user_short_play).performClick();
        advance(600);
        assertEquals("PERSONAL_ACTIVITY 2 true", rec.events.get(0));
        assertTrue(shortAudio.isAudioPlayState());
        // 7000 ms passes the 6000 ms length, so the last event is the stop.
        advance(7000);
        assertEquals("PERSONAL_ACTIVITY 2 false", rec.events.get(rec.events.size() - 1));
        assertFalse(shortAudio.isAudioPlayState());
        EventBus.getDefault().unregister(rec);
    }
}
