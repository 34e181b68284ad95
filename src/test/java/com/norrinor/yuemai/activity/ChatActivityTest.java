/*
 * Tests how ChatActivity draws each row kind: gift, red envelope, notice and order, video, and
 * plain text with avatar and nick. msg builds sent or received messages carrying key-value
 * attributes, open inserts them into the partner's conversation through EMClient, launches the
 * screen for that partner and checks one row per message; text, view and glideModel then read the
 * drawn rows. Every test uses its own partner id because conversations persist for the whole run.
 */
package com.norrinor.yuemai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.norrinor.yuemai.Entity.UserLoginEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Conversations are kept in the IM stand-in for the whole run, so each test talks to its own partner id. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Both fields are reset by each call to open and point at the most recently opened screen.
     */
    private ChatActivity activity;
    private ListView list;

    private UserLoginEntity login;

    @Before
    public void setUp() {
        // Reseeds the server store and stores user 1002's login, whose id matches the ym1002
        // account the messages use.
        login = TestSupport.signIn(1002);
    }

    private static EMMessage msg(boolean received, String partner, String... attrs) {
        // A received message goes from the partner to ym1002 and a sent one from ym1002 to the
        // partner; the body text is always empty.
        EMMessage m = received ? EMMessage.createReceiveMessage(partner, "ym1002", "")
                : EMMessage.createSendMessage("ym1002", partner, "");
        // attrs are read as key, value pairs, so an odd count throws when the last key has no
        // value.
        for (int i = 0; i < attrs.length; i += 2) {
            m.setAttribute(attrs[i], attrs[i + 1]);
        }
        return m;
    }

    private void open(String partner, String name, EMMessage... messages) {
        for (EMMessage m : messages) {
            // Inserted before launch, so the screen loads them on start and never sees them
            // arrive.
            EMClient.getInstance().chatManager().getConversation(partner).insertMessage(m);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("toUserId", partner).putExtra("toUserName", name)
                .putExtra("toUserHead", "http://img.test/" + partner + ".png").putExtra("hongbaoId", "noHongBao");
        activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestSupport.settle(100);
        list = (ListView) activity.findViewById(R.id.chat_list);
        // getChildCount counts only laid-out rows, so this check also needs every message to fit
        // on screen at once.
        assertEquals(messages.length, list.getChildCount());
    }

    private String text(int row, int id) {
        // row is a child position, which matches the message order only while the list is
        // unscrolled.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private View view(int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    /** The url Glide was last asked to load into the view. */
    private static Object glideModel(View view) throws Exception {
        // Reads the request Glide stored as the view's tag and takes its private model field by
        // reflection; it throws if the tag is null or that field does not exist.
        Object request = view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private static int resId(android.graphics.drawable.Drawable d) {
        // Returns the resource id Robolectric recorded when the drawable was created, which lets
        // the row's picture be compared to a mipmap id.
        return shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void giftRowsNameThePartnerByDirection() {
        String p = "ym1001-gift";
        // Direction decides the wording: the received gift names the partner as giver, the sent
        // one as receiver, and each shows its gift name with a count of one.
        open(p, "小麦", msg(true, p, "gift_name", "玫瑰"), msg(false, p, "gift_name", "跑车"));
        assertEquals("收到小麦赠送", text(0, R.id.ease_gift_row_user_name));
        assertEquals("[玫瑰]1个", text(0, R.id.ease_gift_row_gift_name));
        assertEquals("赠送小麦", text(1, R.id.ease_gift_row_user_name));
        assertEquals("[跑车]1个", text(1, R.id.ease_gift_row_gift_name));
    }

    @Test
    public void redEnvelopeShowsPriceAndStateWithItsPictures() {
        String p = "ym1001-hb";
        String[] hb = {"hongbao_id", "7", "hongbao_user_id", "1002", "hongbao_price", "5.20"};
        // Both rows share the id, user and price attributes and differ only in hongbao_state, so
        // any change in text or pictures comes from the state: 0 draws the normal pictures, 1 the
        // open ones.
        open(p, "小麦", msg(true, p, concat(hb, "hongbao_state", "0")), msg(false, p, concat(hb, "hongbao_state", "1")));
        assertEquals("红包5.20元", text(0, R.id.chat_hongbao_row_number));
        assertEquals("待领取", text(0, R.id.chat_hongbao_row_state));
        assertEquals(R.mipmap.im_pic_red_bg_normal, resId(view(0, R.id.chat_hongbao_row_group).getBackground()));
        assertEquals(R.mipmap.im_pic_red_normal, resId(((ImageView) view(0, R.id.chat_hongbao_row_icon)).getDrawable()));
        assertEquals("红包5.20元", text(1, R.id.chat_hongbao_row_number));
        assertEquals("已领取", text(1, R.id.chat_hongbao_row_state));
        assertEquals(R.mipmap.im_pic_red_bg_open, resId(view(1, R.id.chat_hongbao_row_group).getBackground()));
        assertEquals(R.mipmap.im_pic_red_open, resId(((ImageView) view(1, R.id.chat_hongbao_row_icon)).getDrawable()));
    }

    private static String[] concat(String[] a, String... b) {
        // copyOf pads with nulls that arraycopy then overwrites with b, so the result is a
        // followed by b.
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    @Test
    public void noticeAndOrderRowsShowTheTextForTheirDirection() {
        String p = "ym1001-notice";
        String[] tag = {"hongbao_id", "7", "hongbao_state", "1", "hongbao_send", "你领取了红包", "hongbao_receive", "对方领取了你的红包"};
        String[] order = {"order_id", "9", "order_msg_send", "你已下单", "order_msg_receive", "对方向你下单"};
        // Each attribute set goes out once received and once sent; a received row shows the
        // receive text and a sent row the send text, for red envelope notices and for orders
        // alike.
        open(p, "小麦", msg(true, p, tag), msg(false, p, tag), msg(true, p, order), msg(false, p, order));
        assertEquals("对方领取了你的红包", text(0, R.id.ease_row_order_content));
        assertEquals("你领取了红包", text(1, R.id.ease_row_order_content));
        assertEquals("对方向你下单", text(2, R.id.ease_row_order_content));
        assertEquals("你已下单", text(3, R.id.ease_row_order_content));
    }

    @Test
    public void receivedVideoShowsPictureAndLengthAndATapPlaysIt() throws Exception {
        String p = "ym1001-video";
        // videoTime is in milliseconds: 65000 ms is 65 s, drawn as 01:05.
        open(p, "小麦", msg(true, p, "imageUrl", "http://img.test/cover.png", "videoTime", "65000", "videoId", "v42"));
        assertEquals(View.GONE, view(0, R.id.chat_row_custom_video_progress).getVisibility());
        assertEquals("http://img.test/cover.png", glideModel(view(0, R.id.chatting_content_iv)));
        assertEquals("01:05", text(0, R.id.chatting_length_iv));
        view(0, R.id.bubble).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayHuanXinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v42", started.getStringExtra("videoId"));
    }

    @Test
    public void sentVideoShowsFailureThenProgressUntilItSucceeds() throws Exception {
        String p = "ym1001-sending";
        EMMessage m = msg(false, p, "imageUrl", "/sdcard/cover.png", "videoTime", "12000");
        // Set after msg because isFail is a boolean attribute and msg only takes strings.
        m.setAttribute("isFail", true);
        open(p, "小麦", m);
        assertEquals("发送失败", text(0, R.id.chatting_size_iv));
        assertEquals(View.GONE, view(0, R.id.chat_row_custom_video_progress).getVisibility());
        view(0, R.id.bubble).performClick();
        // A failed video does not open a player when its bubble is tapped.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same message object is changed in place and the adapter is told to rebind, so the
        // row moves from failed to sending; while sending it shows the progress bar and empty size
        // and length texts.
        m.setAttribute("isFail", false);
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        TestSupport.settle(100);
        assertEquals("", text(0, R.id.chatting_size_iv));
        assertEquals(View.VISIBLE, view(0, R.id.chat_row_custom_video_progress).getVisibility());
        assertEquals("", text(0, R.id.chatting_length_iv));

        // With isSuccess set, the progress bar hides and the local cover path and length show:
        // 12000 ms draws as 00:12.
        m.setAttribute("isSuccess", true);
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        TestSupport.settle(100);
        assertEquals(View.GONE, view(0, R.id.chat_row_custom_video_progress).getVisibility());
        assertEquals("/sdcard/cover.png", glideModel(view(0, R.id.chatting_content_iv)));
        assertEquals("00:12", text(0, R.id.chatting_length_iv));
    }

    @Test
    public void messagesMissingAnAttributeKeepTheirTextsUnset() {
        String p = "ym1001-missing";
        // The red envelope lacks hongbao_state and the sent order lacks order_msg_send, which is
        // the text a sent row needs.
        open(p, "小麦", msg(true, p, "hongbao_id", "7", "hongbao_user_id", "1002", "hongbao_price", "5.20"),
                msg(false, p, "order_id", "9", "order_msg_receive", "对方向你下单"));
        assertEquals("", text(0, R.id.chat_hongbao_row_number));
        // The missing state is expected to read as not yet taken.
        assertEquals("待领取", text(0, R.id.chat_hongbao_row_state));
        assertEquals("", text(1, R.id.ease_row_order_content));
    }

    @Test
    public void avatarsAndNicksFollowTheSender() throws Exception {
        // The partner id is reused on purpose: its head url matches the one open passes as
        // toUserHead.
        String p = "ym1001";
        open(p, "小麦", msg(true, p, "phone_msg", "在吗"), msg(false, p, "phone_msg", "在"));
        assertEquals("在吗", text(0, R.id.phone_tv_chatcontent));
        assertEquals("在", text(1, R.id.phone_tv_chatcontent));
        assertEquals("http://img.test/ym1001.png", glideModel(view(0, R.id.iv_userhead)));
        // The row sent by the user takes the head url of the signed-in login, not the partner's.
        assertEquals(login.getHeadUrl(), glideModel(view(1, R.id.iv_userhead)));
        assertEquals("小麦", text(0, R.id.tv_userid));

        String q = "ym1004";
        // With a null toUserName the received row is expected to show the partner id as its nick.
        open(q, null, msg(true, q, "phone_msg", "你好"));
        assertEquals("ym1004", text(0, R.id.tv_userid));
    }
}
