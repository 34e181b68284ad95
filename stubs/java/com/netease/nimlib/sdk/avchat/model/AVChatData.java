/** Stand-in for the NetEase Yunxin (NIM) AV chat SDK: the call data type only. */
package com.netease.nimlib.sdk.avchat.model;

/**
 * This class is empty; the SDK class carries the call's details, such as the peer account and the
 * chat id.
 */
public class AVChatData {
}
