/*
 * Samples the microphone on a background thread and reports a rough loudness value to a listener
 * about ten times a second. getNoiseLevel builds the AudioRecord and starts a thread that loops
 * while isGetVoiceRun is true. stopNoiseLevel clears that flag under mLock and wakes the thread,
 * which then stops and releases the recorder. setOnRealVolumeListener has to be called before
 * getNoiseLevel, because every loop pass calls the listener directly.
 */
package com.norrinor.yuemai.customview;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

public class AudioRecordDemo {
	
	private static final String TAG = "AudioRecord";
	
    /**
     * Receives each computed volume on the recording thread, not the UI thread.
     */
    OnRealVolumeListener onRealVolumeListener;
    
    AudioRecord mAudioRecord;
    /**采样率**/
    static final int SAMPLE_RATE_IN_HZ = 8000;
	/** * 缓冲区字节大小 */
	static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    
	/**
	 * True from the start of getNoiseLevel until stopNoiseLevel; while true, a second
	 * getNoiseLevel call only logs and returns.
	 */
	boolean isGetVoiceRun;
	
    /**
     * Monitor used both for the 100 ms wait between reads and for the wake-up sent by
     * stopNoiseLevel.
     */
    Object mLock = new Object();
    
	public void getNoiseLevel(){
        if(isGetVoiceRun){
            Log.e(TAG, "还在录着呢");
            return;
        }
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 
                                       SAMPLE_RATE_IN_HZ, 
                                       AudioFormat.CHANNEL_IN_DEFAULT, 
                                       AudioFormat.ENCODING_PCM_16BIT, 
                                       BUFFER_SIZE);
        if(mAudioRecord==null){
            Log.e("sound", "mAudioRecord初始化失败");
        }
        // Set before the thread starts, so a repeat call made straight after this one is already
        // rejected.
        isGetVoiceRun = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                mAudioRecord.startRecording();
                short[] buffer = new short[BUFFER_SIZE];
                while(isGetVoiceRun){
                    //r是实际读取的数据长度，一般而言r会小于buffersize
                    int r = mAudioRecord.read(buffer, 0, BUFFER_SIZE);		//是实际读取的数据长度
                    long v = 0;
                    // 将本次读到的 r 个采样取出，进行平方和运算
                    for (int i = 0; i < r; i++) {
                        // A 16-bit sample squared fits in an int, and the running sum is kept in a
                        // long so that many samples can be added.
                        v += buffer[i] * buffer[i];
                    }
                    // 平方和除以数据总长度，得到音量大小。可以获取白噪声值，然后对实际采样进行标准化。
                    // 如果想利用这个数值进行操作，建议用 sendMessage 将其抛出，在 Handler 里进行处理。 
                    // 没读到采样 (0 或错误码) 时音量记为 0
                    double volume = r > 0 ? 10*Math.log10(v/(double)r) : 0;
                    // 大概一秒10次
                    onRealVolumeListener.onRealVolume((int) volume);
                    // Worked example: 4 samples of value 100 give v = 40000, v/r = 10000 and log10
                    // = 4, so volume = 40.
                    Log.d(TAG, "分贝值:"+ volume);
                    // Each pass pauses 100 ms, or less when stopNoiseLevel notifies mLock.
                    synchronized (mLock) {
                        try {
                            mLock.wait(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached after stopNoiseLevel turns isGetVoiceRun false. The recorder is stopped,
                // released and cleared on the recording thread.
                mAudioRecord.stop();
                mAudioRecord.release();
                // Cleared after release so the field no longer points at a released recorder.
                mAudioRecord = null;
            }
        }).start();
    }
    
    /** Ends the recording loop; its thread then stops and releases the recorder. */
    public void stopNoiseLevel() {
        synchronized (mLock) {
            isGetVoiceRun = false;
            mLock.notify();
        }
    }

    public void setOnRealVolumeListener(OnRealVolumeListener onRealVolumeListener){
        this.onRealVolumeListener = onRealVolumeListener;
    }
    
    public interface OnRealVolumeListener{
        void onRealVolume(int volume);
    }
}
