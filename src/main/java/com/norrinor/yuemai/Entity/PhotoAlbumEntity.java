/*
 * Plain data holder for one picture, with its id, image URL and owner uid, all kept as strings.
 */
package com.norrinor.yuemai.Entity;

/**
 * 相册图片
 */
public class PhotoAlbumEntity {
    /**
     * The id is a String rather than an int, so comparisons must use equals.
     */
    private String imgId;
    private String imgUrl;
    private String uid;

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
