/*
 * Tests the video detail screen in Robolectric against the server that StandInServer runs. Each
 * test signs a viewer in through TestSupport, starts VideoDetailActivity with topicId, micId and
 * position extras, and waits until the dynamic and its comment adapter have loaded. The test then
 * clicks real views and checks both the UI and StandInServer's stored state. Some tests change
 * server data first through call(), the way another user's app would. Others register this class
 * on EventBus, so that onPosted collects the FollowPraisedEntity events the screen posts. tearDown
 * destroys the activity and unregisters the class, because the event list and the EventBus
 * registration belong to this test instance.
 */
package com.norrinor.yuemai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrinor.yuemai.Entity.FollowPraisedEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.TestSupport;
import com.norrinor.yuemai.adapter.DetailCommentAdapter;
import com.norrinor.yuemai.adapter.PariseHeadAdapter;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.StandInServer;

/**
 * The qualifiers fix a 360×900dp screen, so the same comment rows are laid out on every run and
 * can be reached through row().
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class VideoDetailActivityTest {

    /**
     * Replaced on every start(); tearDown destroys only the last activity, so a test that reopens
     * the screen must destroy the earlier one itself.
     */
    private ActivityController<VideoDetailActivity> controller;
    private VideoDetailActivity activity;
    /**
     * Fills only after a test registers this instance on EventBus, so it holds only the events
     * posted after that registration.
     */
    private final List<FollowPraisedEntity> posted = new ArrayList<>();

    @Subscribe
    public void onPosted(FollowPraisedEntity entity) {
        posted.add(entity);
    }

    @After
    public void tearDown() {
        // Null when a test failed before start() ran.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Only the like and follow tests register, and EventBus is process-wide, so a registration
        // left behind would receive the next test's events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Opens the detail of a dynamic as the given viewer and waits until the dynamic, its author and comments show. */
    private void open(int viewer, String topicId, String micId) {
        TestSupport.signIn(viewer);
        openSignedIn(topicId, micId);
    }

    private void openSignedIn(String topicId, String micId) {
        start(topicId, micId);
        // Used as the signal that the load has finished: the adapter is set and the city and
        // creation time are filled only after the dynamic's data has arrived.
        TestSupport.waitFor(() -> adapter() != null && text(R.id.item_video_detail_head_city).length() > 0
                && text(R.id.item_video_detail_create_time).length() > 0);
    }

    private void start(String topicId, String micId) {
        // The position 3 extra comes back unchanged in the posted FollowPraisedEntity events,
        // which the like and follow tests check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("topicId", topicId).putExtra("micId", micId).putExtra("position", 3);
        controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        activity = controller.get();
    }

    private DetailCommentAdapter adapter() {
        // Returns null until the activity has set the comment adapter, which is why the waits
        // check it first.
        return (DetailCommentAdapter) activity.commentRv.getAdapter();
    }

    private String text(int id) {
        TextView tv = activity.findViewById(id);
        // An absent view yields "" so that wait conditions keep polling instead of throwing.
        return tv == null ? "" : tv.getText().toString();
    }

    /** The comment row at a data index (the list's header comes first). */
    private View row(int index) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // requested row must be on screen.
        return activity.commentRv.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    /**
     * A missing drawable or a BitmapDrawable counts as not yet loaded, so a wait on this passes
     * only once some other drawable type has been set.
     */
    private static boolean loaded(ImageView iv) {
        Drawable d = iv.getDrawable();
        return d != null && !(d instanceof BitmapDrawable);
    }

    private boolean shows(int viewId, int resId) {
        // getDrawable gives a new instance each time, so the resource is matched by its shared
        // constant state and not by identity.
        return ((ImageView) activity.findViewById(viewId)).getDrawable().getConstantState()
                .equals(activity.getResources().getDrawable(resId).getConstantState());
    }

    private static JsonArray serverComments() {
        // Dynamic 4 is the seeded dynamic that most tests open; this reads its comments straight
        // from the server to check what was stored.
        return StandInServer.dynamic(4).getAsJsonArray("comments");
    }

    /** Calls the stand-in server directly, as another user's app would; returns the answer's JSON. */
    private static JsonObject call(String path, RequestBody body, int viewer, String sts) throws Exception {
        // Identifies the caller by the userid header with a token of "tk" plus the id; sts carries
        // the security token that the upload endpoint takes.
        Request request = new Request.Builder().url(StandInServer.url() + path).post(body).header("userid", "" + viewer)
                .header("token", "tk" + viewer).header("x-oss-security-token", sts).build();
        // Blocks until the response arrives, so the server change is complete before the activity
        // is opened.
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void showsDynamicAuthorLikersLocationAndVideo() {
        // Viewer 1002 opens user 1001's dynamic, which already has two likes, one of them 1002's.
        open(1002, "4", "1001");
        assertEquals("小麦", text(R.id.item_video_detail_name));
        assertEquals("杭州", text(R.id.item_video_detail_head_city));
        TextView age = activity.findViewById(R.id.item_video_detail_head_age);
        assertEquals("23", age.getText().toString());
        assertEquals(activity.getResources().getDrawable(R.mipmap.gender_female).getConstantState(),
                age.getCompoundDrawables()[0].getConstantState());
        assertEquals("弹唱一段", text(R.id.item_video_detail_text));
        assertTrue(text(R.id.item_video_detail_create_time).startsWith("发布于 "));
        assertEquals("2赞", text(R.id.item_video_detail_like_count));
        PariseHeadAdapter likers = (PariseHeadAdapter)
                ((RecyclerView) activity.findViewById(R.id.item_video_detail_like_rv)).getAdapter();
        assertEquals(2, likers.getItemCount());
        assertEquals(StandInServer.url() + "/media/head1004.png", likers.getItem(0));
        // The heart is hidden because this viewer already liked the dynamic.
        assertEquals(View.GONE, activity.findViewById(R.id.item_video_detail_like_iv).getVisibility());
        assertEquals("杭州", text(R.id.item_video_detail_location));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_video_detail_location_layout).getVisibility());
        // Viewer 1002 does not follow the author yet, so the follow button shows the follow icon.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_video_detail_follow).getVisibility());
        assertTrue(shows(R.id.item_video_detail_follow, R.mipmap.btn_follow));

        NiceVideoPlayer player = activity.findViewById(R.id.item_video_detail_videoView);
        // The player's child 0 is the VideoView and child 1 is the controller; both are reached by
        // index.
        TxVideoPlayerController tx = (TxVideoPlayerController) player.getChildAt(1);
        ImageView head = activity.findViewById(R.id.item_video_detail_head);
        TestSupport.waitFor(() -> loaded(tx.imageView()) && loaded(head));
        // The controller's third child shows the video length, 00:05.
        assertEquals("00:05", ((TextView) tx.getChildAt(2)).getText().toString());
        // Clicking the controller starts playback, which sets the VideoView's URI; the private
        // mUri field is read by reflection to check that it is the dynamic's video.
        tx.performClick();
        VideoView video = (VideoView) player.getChildAt(0);
        assertEquals(StandInServer.url() + "/media/song.mp4", ReflectionHelpers.getField(video, "mUri").toString());
    }

    @Test
    public void ownDynamicWithoutLocationOrCommentsHidesFollowAndLocation() throws Exception {
        // The author publishes a new video dynamic with no location, so the author's own view of
        // it can be checked.
        TestSupport.signIn(1001);
        RequestBody files = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("video", "v.mp4", RequestBody.create(null, new byte[]{1}))
                .addFormDataPart("image", "c.png", RequestBody.create(null, new byte[]{1})).build();
        // An STS token is fetched first because the upload request sends it in the
        // x-oss-security-token header.
        String sts = call("/sts/getsts", new FormBody.Builder().build(), 1001, "").get("SecurityToken").getAsString();
        // The upload returns videoId and imageUrl, which the publish call then uses as the video
        // id and cover.
        JsonObject video = call("/vod/upload", files, 1001, sts);
        call("/?m=Api_2y0y0&c=Article&a=pub", new FormBody.Builder().add("type", "3").add("content", "新视频")
                .add("video_id", video.get("videoId").getAsString())
                .add("cover", video.get("imageUrl").getAsString()).build(), 1001, "");
        // Opens the first id that StandInServer lists for user 1001, which the assertions below
        // show is the new dynamic.
        openSignedIn("" + StandInServer.dynamicIds(1001).get(0), "1001");

        assertEquals("新视频", text(R.id.item_video_detail_text));
        // Follow and location are hidden on one's own dynamic and on one without a location.
        assertEquals(View.GONE, activity.findViewById(R.id.item_video_detail_follow).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.item_video_detail_location_layout).getVisibility());
        assertEquals("暂无留言", text(R.id.item_video_detail_comment_count));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.comment_empty_tv).getVisibility());
        assertEquals(0, adapter().getData().size());
    }

    /** Scrolls to the end of the comments until load more has brought them to the given number. */
    private void loadMoreTo(int size) {
        TestSupport.waitFor(() -> {
            if (adapter().getData().size() == size) {
                return true;
            }
            // Scrolling to the last adapter item, the load-more footer, triggers the next page
            // request.
            activity.commentRv.scrollToPosition(adapter().getItemCount() - 1);
            // Advancing the main looper 500ms lets the response be delivered and the adapter
            // updated before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return false;
        });
    }

    @Test
    public void listsCommentsAndLoadsMorePagesUntilAnEmptyOne() throws Exception {
        TestSupport.signIn(1002);
        // Nineteen comments from user 1004 plus the two seeded ones give 21, and pages hold 10
        // comments, newest first.
        for (int i = 0; i < 19; i++) {
            call("/?m=Api_2y0y0&c=article&a=comment", new FormBody.Builder().add("commented_uid", "1001")
                    .add("create_time", "1717300000").add("comment_content", "第" + i + "条").build(), 1004, "");
        }
        openSignedIn("4", "1001");
        assertEquals("留言 21", text(R.id.item_video_detail_comment_count));
        assertEquals(View.GONE, activity.findViewById(R.id.comment_empty_tv).getVisibility());
        assertEquals(10, adapter().getData().size());
        assertEquals("第18条", adapter().getItem(0).getCommentContent());
        // Each new comment carries a fixed create_time, and the newest row's time label is
        // expected to show 刚刚.
        assertEquals("刚刚", ((TextView) row(0).findViewById(R.id.item_detail_comment_time)).getText().toString());
        loadMoreTo(20);

        // a sent comment reloads the first page; load more then brings the second page again
        activity.commentEt.requestFocus();
        activity.commentEt.setText("再来一首");
        // Sending reloads the list to its first page: the new comment, then comments 18 down to
        // 10.
        activity.sendCommentBt.performClick();
        TestSupport.waitFor(() -> adapter().getData().size() == 10
                && "再来一首".equals(adapter().getItem(0).getCommentContent()));
        loadMoreTo(20);
        // The second page must start where the reloaded first page ended, with comments 9 down to
        // 0 at indexes 10 to 19.
        for (int i = 0; i < 10; i++) {
            assertEquals("第" + (9 - i) + "条", adapter().getItem(10 + i).getCommentContent());
        }

        // Keeps scrolling until a page comes back empty and the footer shows 没有更多了; before that,
        // the third page brings the two seeded comments, for 22 in all.
        TestSupport.waitFor(() -> {
            activity.commentRv.scrollToPosition(adapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            RecyclerView.ViewHolder footer = activity.commentRv.findViewHolderForAdapterPosition(adapter().getItemCount() - 1);
            return footer != null && "没有更多了".equals(((TextView) footer.itemView).getText().toString());
        });
        assertEquals(22, adapter().getData().size());
        assertEquals("好听！", adapter().getItem(21).getCommentContent());
    }

    @Test
    public void sendsCommentsAndRepliesToAnotherUsersComment() {
        open(1002, "4", "1001");
        // Sending with an empty input posts nothing, so the server still has its two seeded
        // comments.
        activity.sendCommentBt.performClick();
        TestSupport.settle(300);
        assertEquals(2, serverComments().size());

        activity.commentEt.requestFocus();
        activity.commentEt.setText("再来一首");
        activity.sendCommentBt.performClick();
        TestSupport.waitFor(() -> adapter().getData().size() == 3);
        assertEquals("再来一首", adapter().getItem(0).getCommentContent());
        assertEquals("留言 3", text(R.id.item_video_detail_comment_count));
        // A successful send clears the input.
        assertEquals("", activity.commentEt.getText().toString());

        row(1).performClick();      // 小麦's comment
        // Tapping another user's comment turns the next send into a reply, shown by the hint.
        assertEquals("回复 小麦", activity.commentEt.getHint().toString());
        activity.commentEt.setText("好的");
        activity.sendCommentBt.performClick();
        TestSupport.waitFor(() -> adapter().getData().size() == 4);
        assertEquals("小麦", adapter().getItem(0).getReplyName());
        // The reply is stored with reply_uid 1001, the author of the tapped comment.
        assertEquals(1001, serverComments().get(3).getAsJsonObject().get("reply_uid").getAsInt());
        assertEquals("留言 4", text(R.id.item_video_detail_comment_count));

        // Pointing yuemai.server at a port where nothing listens makes the send fail.
        System.setProperty("yuemai.server", "http://127.0.0.1:1");   // not sent: the text comes back to the input
        try {
            activity.commentEt.setText("等会儿再发");
            activity.sendCommentBt.performClick();
            TestSupport.waitFor(() -> "等会儿再发".equals(activity.commentEt.getText().toString()));
        } finally {
            // Runs StandInServer.start() even if the wait times out, since the serverComments()
            // check below needs the server.
            StandInServer.start();
        }
        assertEquals("评论发送失败", ShadowToast.getTextOfLatestToast());
        // The failed send must not reach the server, so it still holds four comments.
        assertEquals(4, serverComments().size());
    }

    @Test
    public void visitorReadsCommentsAndTappingOneStartsNoReply() {
        // With no one signed in, the dynamic is opened directly and the wait is on the two seeded
        // comments only.
        TestSupport.signOut();
        start("4", "1001");
        TestSupport.waitFor(() -> adapter() != null && adapter().getData().size() == 2);
        String hint = activity.commentEt.getHint().toString();
        row(1).performClick();
        // An unchanged hint shows that tapping a comment starts no reply for a visitor.
        assertEquals(hint, activity.commentEt.getHint().toString());
    }

    @Test
    public void deletesOwnCommentThroughTheDialogAndClosingKeepsIt() {
        open(1002, "4", "1001");
        // Row 0 is another user's comment, so its delete button is hidden.
        assertEquals(View.GONE, row(0).findViewById(R.id.item_detail_comment_del).getVisibility());
        View del = row(1).findViewById(R.id.item_detail_comment_del);   // 阿杰's own comment
        assertEquals(View.VISIBLE, del.getVisibility());

        del.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除评论", ((TextView) dialog.findViewById(R.id.me_sign_title)).getText().toString());
        // Closing the dialog must leave the comment both in the list and on the server.
        dialog.findViewById(R.id.me_sign_close_iv).performClick();
        TestSupport.settle(300);
        assertFalse(dialog.isShowing());
        assertEquals(2, serverComments().size());
        assertEquals(2, adapter().getData().size());

        // The same delete button opens a new dialog; its yes button deletes the comment.
        del.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_dynamic_yes).performClick();
        TestSupport.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, adapter().getData().size());
        assertEquals("谢谢~", adapter().getItem(0).getCommentContent());
        assertEquals("留言 1", text(R.id.item_video_detail_comment_count));
        // The deletion reaches the server too, leaving one stored comment.
        assertEquals(1, serverComments().size());
    }

    @Test
    public void likeAddsViewerHeadAndCountsOnTheServer() {
        // 1002 has already liked the seeded video, so 1003 likes it here
        open(1003, "4", "1001");
        // Registered only after the screen has loaded, so posted holds only the like event.
        EventBus.getDefault().register(this);
        View heart = activity.findViewById(R.id.item_video_detail_like_iv);
        assertEquals(View.VISIBLE, heart.getVisibility());
        heart.performClick();
        // The heart hides and the count changes straight away, before the server answers; the last
        // line waits for the server's count.
        assertEquals(View.GONE, heart.getVisibility());
        assertEquals("3赞", text(R.id.item_video_detail_like_count));
        PariseHeadAdapter likers = (PariseHeadAdapter)
                ((RecyclerView) activity.findViewById(R.id.item_video_detail_like_rv)).getAdapter();
        assertEquals(3, likers.getItemCount());
        // The new liker's head is added at the front of the list of likers.
        assertEquals(StandInServer.url() + "/media/head1003.png", likers.getItem(0));
        assertEquals(1, posted.size());
        // The event carries state 1, the new count of 3, and the position extra the screen was
        // started with.
        assertEquals(1, posted.get(0).getState());
        assertEquals(3, posted.get(0).getPraiseCount());
        assertEquals(3, posted.get(0).getPosition());
        TestSupport.waitFor(() -> StandInServer.likeCount(4) == 3);
    }

    @Test
    public void followAndUnfollowFlipTheIconAndTheServersFollow() {
        open(1002, "4", "1001");
        EventBus.getDefault().register(this);
        activity.findViewById(R.id.item_video_detail_follow).performClick();
        assertTrue(shows(R.id.item_video_detail_follow, R.mipmap.btn_unfollow));
        // Following posts an event with follow state 1 before the server change is confirmed.
        assertEquals(1, posted.get(0).getFollowState());
        TestSupport.waitFor(() -> StandInServer.follows(1002, 1001));

        // The first activity is destroyed before reopening, since start() replaces controller and
        // tearDown would not reach the old one.
        controller.pause().stop().destroy();
        openSignedIn("4", "1001");      // now as a follower
        assertTrue(shows(R.id.item_video_detail_follow, R.mipmap.btn_unfollow));
        activity.findViewById(R.id.item_video_detail_follow).performClick();
        assertTrue(shows(R.id.item_video_detail_follow, R.mipmap.btn_follow));
        // This instance is still registered, so the unfollow event is the second entry.
        assertEquals(2, posted.size());
        assertEquals(0, posted.get(1).getFollowState());
        assertEquals(3, posted.get(1).getPosition());
        TestSupport.waitFor(() -> !StandInServer.follows(1002, 1001));
    }

    @Test
    public void headsOpenPersonalPagesAndShareOpensThePopup() {
        TestSupport.signIn(1002);
        // The StandInServer class lock is held while the activity starts and gains window focus.
        synchronized (StandInServer.class) {   // the window has its focus before the dynamic arrives
            start("4", "1001");
            controller.windowFocusChanged(true);
        }
        TestSupport.waitFor(() -> adapter() != null && text(R.id.item_video_detail_create_time).length() > 0);
        activity.findViewById(R.id.item_video_detail_head).performClick();
        // getNextStartedActivity takes the intent off the queue, so the commenter check below sees
        // only the next start.
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("1001", author.getStringExtra("micId"));

        // Row 1 is viewer 1002's own comment, so its head opens 1002's personal page.
        row(1).findViewById(R.id.item_detail_comment_head).performClick();
        Intent commenter = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), commenter.getComponent().getClassName());
        assertEquals("1002", commenter.getStringExtra("micId"));

        activity.shareLayout.performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(share);
        assertTrue(share.isShowing());
        // The share link is read by reflection from the activity's shareUtils and must end with
        // the dynamic's create_time and the author's uid.
        String link = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "shareUtils"), "url");
        assertTrue(link, link.endsWith("create_time=1717300000&uid=1001"));
    }
}
