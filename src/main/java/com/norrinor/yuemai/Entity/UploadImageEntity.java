/*
 * Holds one uploaded picture reference, which Gson writes under the field name pic.
 */
package com.norrinor.yuemai.Entity;

/**
 * 上传后的图片, 以 Gson 转成 pics 参数
 */
public class UploadImageEntity {
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
