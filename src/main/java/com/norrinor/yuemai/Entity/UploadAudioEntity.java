/*
 * Pairs one uploaded file reference with its duration, both kept as text.
 */
package com.norrinor.yuemai.Entity;

/**
 * 上传后的音频, 以 Gson 转成 pics 参数
 */
public class UploadAudioEntity {
    private String pic;
    /**
     * The underscore matters: by default Gson uses the field name as the JSON key, so renaming
     * this field changes the key that is sent.
     */
    private String voice_time;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVoice_time() {
        return voice_time;
    }

    public void setVoice_time(String voice_time) {
        this.voice_time = voice_time;
    }
}
