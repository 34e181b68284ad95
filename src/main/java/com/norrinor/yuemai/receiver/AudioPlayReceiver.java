/*
 * Plays one audio at a time in response to broadcasts and reports its state through EventBus. A
 * play intent either resumes the same paused item, or releases the current player and prepares a
 * new one asynchronously, with playback starting in onPrepared. Any other action pauses playback
 * or abandons preparation, but only when its playClassTag matches the current one. Every state
 * change posts a PlayStateEntity; while playing, a main-thread runnable also posts an
 * AudioProgressEntity every second. All state lives in this receiver instance.
 */
package com.norrinor.yuemai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.norrinor.yuemai.Entity.AudioProgressEntity;
import com.norrinor.yuemai.Entity.PlayStateEntity;
import com.norrinor.yuemai.tools.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * 音频播放器: STORYAUDIOPLAYACTION 播放 audioUrl (同一条暂停后再播则继续), STORYAUDIOPAUSEACTION 暂停;
 * 播放状态 (PlayStateEntity) 与播放中的进度 (AudioProgressEntity, 每秒) 发到 EventBus
 */
public class AudioPlayReceiver extends BroadcastReceiver {
    public static final String PLAYACTION = "STORYAUDIOPLAYACTION";
    public static final String PAUSEACTION = "STORYAUDIOPAUSEACTION";

    private MediaPlayer player;
    /**
     * playClassTag, audioUrl and position identify the current item; position is the intent's
     * "position" extra, not a playback offset, and the three together decide whether a play
     * request is a resume.
     */
    private String playClassTag, audioUrl;
    private int position;
    /**
     * False from the creation of a player until onPrepared; the player must not be started or
     * paused while it is false.
     */
    private boolean prepared;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms and stops once the player is gone or no longer playing, so
     * pause and completion only need to remove pending callbacks.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                AudioProgressEntity ape = new AudioProgressEntity();
                ape.setPosition(position);
                EventBus.getDefault().post(ape);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        String tag = intent.getStringExtra("playClassTag");
        if (PLAYACTION.equals(intent.getAction())) {
            play(tag, intent.getStringExtra("audioUrl"), intent.getIntExtra("position", 0));
        } else if (player != null && tag != null && tag.equals(playClassTag)) {
            if (!prepared) {   // 准备中: 放弃播放
                // Releasing drops the pending preparation, and the null player makes the next play
                // request build a new one.
                player.release();
                player = null;
                postState(false);
            } else if (player.isPlaying()) {
                player.pause();
                handler.removeCallbacks(progress);
                postState(false);
            }
        }
    }

    private void play(String tag, String url, int pos) {
        // Same tag, url and position means the same item: resume it if it is prepared and paused,
        // and otherwise leave it alone because it is still preparing or already playing.
        if (player != null && url.equals(audioUrl) && pos == position && tag.equals(playClassTag)) {
            if (prepared && !player.isPlaying()) {
                start();
            }
            return;
        }
        if (player != null) {
            // A paused player has already reported false, so false is posted only when the old
            // item was preparing or playing.
            if (!prepared || player.isPlaying()) {
                postState(false);
            }
            // Progress is stopped before the switch so no further progress events are posted for
            // the old item.
            handler.removeCallbacks(progress);
            player.release();
        }
        playClassTag = tag;
        audioUrl = url;
        position = pos;
        // Reset before prepareAsync so that a pause arriving during preparation takes the release
        // branch.
        prepared = false;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progress);
                postState(false);
            }
        });
        try {
            player.setDataSource(url);
            // Returns immediately; playback begins only when onPrepared fires.
            player.prepareAsync();
        } catch (IOException e) {
            LogUtils.e("AudioPlayReceiver", "播放失败: " + e.getMessage());
            // The player stays assigned but unprepared after this, so a later pause with the same
            // tag releases it.
            postState(false);
        }
    }

    private void start() {
        player.start();
        postState(true);
        // Posting right away sends the first progress event at once, then one every second.
        handler.post(progress);
    }

    /**
     * The event takes the fields' values at the time of the call, which is why play reports on the
     * old item before overwriting them.
     */
    private void postState(boolean playState) {
        PlayStateEntity entity = new PlayStateEntity();
        entity.setPlayClassTag(playClassTag);
        entity.setPosition(position);
        entity.setPlayState(playState);
        EventBus.getDefault().post(entity);
    }
}
