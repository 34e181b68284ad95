/*
 * Robolectric tests for UploadActivity, the screen that publishes a dynamic of type "imgs",
 * "audio" or "video" with the text from "contentText" and media handed in through extras. Each
 * test runs with host 1001 signed in, builds the media files in a TemporaryFolder and registers
 * their lengths with ShadowMediaPlayer, so that the screen's duration checks and playback see
 * them. After a release, published waits for the host's list on StandInServer to grow from 4 to 5
 * and returns the new dynamic, whose fields are checked against StandInServer's uploads. Failure
 * paths are checked through releaseFails, which expects a failure toast, a dismissed loading
 * dialog and a screen that stays open.
 */
package com.norrinor.yuemai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norrinor.yuemai.Entity.ImageFloder;
import com.norrinor.yuemai.Entity.LocationEntity;
import com.norrinor.yuemai.Entity.UserDynamicEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.Entity.UserLoginEntity;
import com.norrinor.yuemai.TestSupport;
import com.norrinor.yuemai.YMApplication;
import com.norrinor.yuemai.adapter.SquareAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void signIn() {
        TestSupport.signIn(1001);
    }

    /**
     * Any extras, such as sel_data or record_path, are merged into the intent before setup, so the
     * screen sees them on create.
     */
    private static ActivityController<UploadActivity> open(String type, String text, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadActivity.class)
                .putExtra("type", type).putExtra("contentText", text);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(UploadActivity.class, intent).setup();
    }

    private Intent pictures(int n) throws Exception {
        ArrayList<ImageFloder> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = tmp.newFile("p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Each picture is one pixel wider than the one before, so no two files have the
                // same bytes; the once-only upload check relies on that.
                Bitmap.createBitmap(20 + i, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ImageFloder floder = new ImageFloder();
            floder.setImgPath(f.getPath());
            list.add(floder);
        }
        return new Intent().putExtra("sel_data", list);
    }

    private Intent recording() throws Exception {
        File wav = tmp.newFile("r.wav");
        // Only a short header is written; the 8000 ms length comes from the registered MediaInfo
        // and matches record_time 8.
        Files.write(wav.toPath(), new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0, 'W', 'A', 'V', 'E'});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
        return new Intent().putExtra("record_path", wav.getPath()).putExtra("record_time", 8);
    }

    /** The dynamic the host has just published: the newest in the server's list, which held 4 before. */
    private static JsonObject published() {
        // The host has 4 dynamics before a test, so 5 means the release arrived; index 0 is the
        // newest.
        TestSupport.waitFor(() -> StandInServer.dynamicIds(1001).size() == 5);
        return StandInServer.dynamic(StandInServer.dynamicIds(1001).get(0));
    }

    private static float progress(UploadActivity a) {
        // The private scale of audioAnimation serves as playback progress, from 0 to 1.
        return ReflectionHelpers.getField(a.audioAnimation, "scale");
    }

    @Test
    public void picturesGridCounterButtonsAndRelease() throws Exception {
        UploadActivity a = open("imgs", "", pictures(9)).get();
        // Nine pictures fill the grid, so no "add" cell is shown.
        List<?> cells = ((BaseQuickAdapter<?, ?>) a.imgsRv.getAdapter()).getData();
        assertEquals(9, cells.size());
        assertFalse(cells.contains("add"));
        // Deleting one leaves 8 pictures and brings back the "add" cell at the end, still 9 cells
        // in all.
        a.imgsRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_upload_img_del).performClick();
        assertEquals(9, cells.size());
        assertEquals("add", cells.get(8));

        // 141 copies of one character; the counter and both colours change once the text is over
        // the length limit.
        a.contentEt.setText(new String(new char[141]).replace('\0', '字'));
        assertEquals("141", a.numTv.getText().toString());
        assertEquals(0xffd0021b, a.numTv.getCurrentTextColor());
        assertEquals(0xffe7e8ec, a.releaseTv.getCurrentTextColor());
        // With empty text the release does nothing: no loading dialog and no upload.
        a.contentEt.setText("");
        a.release.performClick();
        TestSupport.settle(300);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(StandInServer.uploads().isEmpty());

        a.contentEt.setText("去海边");
        assertEquals("3", a.numTv.getText().toString());
        assertEquals(0xff6050ff, a.releaseTv.getCurrentTextColor());
        // Going to pick more pictures, or switching to recording, carries the current text along.
        a.imgBt.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("去海边", next.getStringExtra("contentText"));
        a.audioBt.performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(RecordingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("去海边", next.getStringExtra("contentText"));

        a.release.performClick();
        JsonObject d = published();
        assertEquals("0", d.get("type").getAsString());
        assertEquals("去海边", d.get("content").getAsString());
        Set<String> pics = new HashSet<>();
        for (Object p : d.getAsJsonArray("pics")) {
            pics.add(((JsonObject) p).get("pic").getAsString());
        }
        assertEquals(new HashSet<>(StandInServer.uploads()), pics);
        // The remaining 8 pictures are uploaded and all of them are listed in the dynamic.
        assertEquals(8, pics.size());
        Set<String> contents = new HashSet<>();
        for (String url : pics) {
            assertTrue(url, url.endsWith(".jpg"));
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                // ISO-8859-1 maps each byte to one character, so different files always give
                // different strings.
                contents.add(new String(in.readAllBytes(), "ISO-8859-1"));
            }
        }
        // Eight distinct contents show that no picture was sent twice.
        assertEquals("each picture uploaded once", 8, contents.size());
        TestSupport.waitFor(a::isFinishing);
        assertEquals("动态发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordedAudioPlaysPausesDeletesAndPublishes() throws Exception {
        Intent extras = recording();
        UploadActivity a = open("audio", "听我唱", extras).get();
        // 8 seconds are shown as 00'08".
        assertEquals("00'08\"", a.playTime.getText().toString());
        a.playBt.performClick();
        // 4 of 8 seconds played gives progress of at least one half.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        TestSupport.waitFor(() -> progress(a) >= 0.5f);
        // A second tap pauses, and the progress then stays put while the clock moves 2 more
        // seconds.
        a.playBt.performClick();
        TestSupport.settle(300);
        float paused = progress(a);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestSupport.settle(300);
        assertEquals(paused, progress(a), 0f);
        // Deleting the recording hides the player.
        a.delAudioIv.performClick();
        assertEquals(View.GONE, a.playLayout.getVisibility());

        // A new screen gets the same extras, since the file is still in the temporary folder, and
        // this time it is published.
        UploadActivity b = open("audio", "听我唱", extras).get();
        b.release.performClick();
        JsonObject d = published();
        assertEquals("1", d.get("type").getAsString());
        JsonObject audio = d.getAsJsonArray("pics").get(0).getAsJsonObject();
        // The audio is the first upload, with its length in seconds.
        assertEquals(StandInServer.uploads().get(0), audio.get("pic").getAsString());
        assertEquals("8", audio.get("voice_time").getAsString());

        // the author's page lists it first, with its length, and the older dynamics after it
        TestSupport.waitFor(b::isFinishing);
        ActivityController<PersonalActivity> page = Robolectric.buildActivity(PersonalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("micId", "1001")).setup();
        RecyclerView rv = page.get().micDyanmicRv;
        TestSupport.waitFor(() -> rv.getAdapter() != null && ((SquareAdapter) rv.getAdapter()).getData().size() == 5);
        List<String> topics = new ArrayList<>();
        for (UserDynamicEntity e : ((SquareAdapter) rv.getAdapter()).getData()) {
            topics.add(e.getTopicId());
        }
        // The author's page lists the new topic first, then the four older topics newest first.
        assertEquals(Arrays.asList(d.get("topic_id").getAsString(), "4", "3", "2", "1"), topics);
        // Scrolling is repeated inside the wait until the row at position 1 has been laid out.
        TestSupport.waitFor(() -> {
            rv.scrollToPosition(1);
            return rv.findViewHolderForAdapterPosition(1) != null;
        });
        // Adapter position 1 is the new dynamic, behind the head at position 0.
        TextView length = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_user_dynamic_audio_time);
        assertEquals("8\"", length.getText().toString());
        // Leaving by the back button and then destroying matches how PersonalActivityTest closes
        // the page.
        page.get().findViewById(R.id.personal_back).performClick();
        page.pause().stop().destroy();
    }

    @Test
    public void pickedVideoIsCheckedAndPublishedAfterReview() throws Exception {
        File video = tmp.newFile("v.mp4"), tooLong = tmp.newFile("long.mp4");
        // Only a short header is written; the 15000 ms length comes from the registered MediaInfo.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(15000, 0));
        // 61000 ms is longer than one minute, so this file must be refused.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tooLong.getPath()), new ShadowMediaPlayer.MediaInfo(61000, 0));
        Bitmap frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xffff0000);
        // The frame at time 1 becomes the cover image.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, frame);
        // Opening the video type with no extras starts the content picker at once.
        UploadActivity a = open("video", "海边的视频", null).get();

        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        assertTrue(pick.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        // The too long video is refused with a toast and not used.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(tooLong)));
        assertEquals("视频时长不能大于1分钟", ShadowToast.getTextOfLatestToast());

        // Tapping the preview opens the picker again.
        a.itemIv.performClick();
        pick = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // 15000 ms is shown as 00'15", and the preview shows the extracted frame.
        assertEquals("00'15\"", a.durationTv.getText().toString());
        assertTrue(frame.sameAs(((BitmapDrawable) a.itemIv.getDrawable()).getBitmap()));

        a.release.performClick();
        JsonObject d = published();
        assertEquals("3", d.get("type").getAsString());
        List<String> uploads = StandInServer.uploads();
        // The video is uploaded first and its cover second.
        assertEquals(uploads.get(0), d.get("video_url_mp4").getAsString());
        assertEquals(uploads.get(1), d.get("cover").getAsString());
        TestSupport.waitFor(a::isFinishing);
        assertEquals("上传成功，视频动态将在审核完成后发布", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postedPrivacyShowsOnResumeAndPublishesPaid() throws Exception {
        ActivityController<UploadActivity> c = open("audio", "只给付费的人听", recording());
        // The privacy choice is posted while the screen is open and shown on the next resume.
        EventBus.getDefault().post("LOCK_STATE_PRIVATE");
        c.pause().resume();
        assertEquals("付费可见", c.get().uploadType.getText().toString());
        c.get().release.performClick();
        // A paid-only dynamic is published with isbuy "1".
        assertEquals("1", published().get("isbuy").getAsString());
    }

    @Test
    public void locationRowOpensMapAndPostedAddressIsPublished() {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted and GPS enabled, the screen can read the last known
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.24);
        here.setLongitude(121.49);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // An empty sel_data list gives a pictures screen with no pictures.
        ActivityController<UploadActivity> c = open("imgs", "在外滩", new Intent().putExtra("sel_data", new ArrayList<ImageFloder>()));
        UploadActivity a = c.get();

        a.locationGroup.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebLocationActivity.class.getName(), next.getComponent().getClassName());
        // The map page receives the current coordinates.
        assertEquals(31.24, next.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(121.49, next.getDoubleExtra("longitude", 0), 1e-9);

        LocationEntity place = new LocationEntity();
        place.setAddrs("上海市黄浦区中山东一路");
        // The chosen address arrives by EventBus and shows after resume, with the clear button
        // visible.
        EventBus.getDefault().post(place);
        c.pause().resume();
        TestSupport.settle(100);
        assertEquals("上海市黄浦区中山东一路", a.locationTv.getText().toString());
        assertEquals(View.VISIBLE, a.locationClean.getVisibility());
        a.release.performClick();
        assertEquals("上海市黄浦区中山东一路", published().get("address").getAsString());
    }

    /** Release that fails: the loading dialog goes, the failure is said, and the screen stays. */
    private static void releaseFails(UploadActivity a) {
        // Counting toasts first lets the wait notice the new one, even when an earlier toast has
        // the same text.
        int toasts = ShadowToast.shownToastCount();
        a.release.performClick();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("发布动态失败", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the loading dialog, which the failure must dismiss.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void failedUploadOrPublishDismissesDialogAndSaysSo() throws Exception {
        UploadActivity pictures = open("imgs", "发不出去", pictures(1)).get();
        Intent recorded = recording();
        UploadActivity audio = open("audio", "发不出去", recorded).get();
        File clip = tmp.newFile("c.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(15000, 0));
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        UploadActivity video = open("video", "发不出去", null).get();
        shadowOf(video).receiveResult(shadowOf(video).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(clip)));
        // The three releases below run with the yuemai.server property changed; the finally block
        // calls StandInServer.start() even if an assertion fails.
        System.setProperty("yuemai.server", "http://127.0.0.1:1");
        try {
            releaseFails(pictures);
            releaseFails(audio);   // the upload
            releaseFails(video);   // the upload credentials
        } finally {
            StandInServer.start();
        }
        UserLoginEntity stranger = new UserLoginEntity();   // the server refuses to publish for a user it does not know
        stranger.setUserId(1099);
        stranger.setUserToken("tk1099");
        // Overwrites the stored login under "user_login", so the next screen publishes as an
        // unknown user.
        YMApplication.getAppContext().getSharedPreferences("yuemai", Context.MODE_PRIVATE).edit()
                .putString("user_login", new Gson().toJson(stranger)).commit();
        // The same recording extras can be reused, since the file is still in the temporary
        // folder.
        releaseFails(open("audio", "发不出去", recorded).get());
        // None of the failed releases added a dynamic: the host still has four.
        assertEquals(4, StandInServer.dynamicIds(1001).size());
    }
}
