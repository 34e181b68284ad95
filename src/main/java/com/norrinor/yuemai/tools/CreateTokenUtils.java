/*
 * Signs a request by MD5-hashing the concatenated parameter names followed by the user token,
 * returned as 32 lowercase hex characters.
 */
package com.norrinor.yuemai.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 接口签名: 参数名依次拼接后再接上用户 token, 取 MD5 (小写十六进制)
 */
public class CreateTokenUtils {

    public static String getToken(List<String> names, String userToken) {
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            // Names are joined in list order with no separator, so order matters: names userid and
            // uid with token t hash the string useriduidt.
            sb.append(name);
        }
        sb.append(userToken);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Java platforms are required to provide both MD5 and UTF-8, so this branch is not
            // expected to run.
            throw new RuntimeException(e);
        }
    }
}
