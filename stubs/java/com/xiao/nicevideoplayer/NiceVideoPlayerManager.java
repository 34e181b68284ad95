/** Stand-in for the NiceVideoPlayer library (com.xiao.nicevideoplayer): keeps the player that is playing now. */
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mVideoPlayer;

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (mVideoPlayer != null && mVideoPlayer != player) {
            mVideoPlayer.release();
        }
        mVideoPlayer = player;
    }

    public void releaseNiceVideoPlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }

    /** 没有全屏/小窗模式可退出，返回键不被消费 */
    public boolean onBackPressd() {
        return false;
    }
}
