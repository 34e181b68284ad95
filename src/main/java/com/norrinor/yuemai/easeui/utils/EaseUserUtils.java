/*
 * Resolves display data for Hyphenate user IDs: getUserInfo asks the profile provider taken from
 * EaseUI, and setUserNick uses it as the middle fallback. setUserAvatar loads a head image with
 * Glide, picking either the logged-in user's stored head URL or the stored chat partner's head.
 */
package com.norrinor.yuemai.easeui.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norrinor.yuemai.Entity.UserLoginEntity;
import com.norrinor.yuemai.R;
import com.norrinor.yuemai.easeui.EaseUI;
import com.norrinor.yuemai.easeui.domain.EaseUser;
import com.norrinor.yuemai.tools.YueMaiSP;

public class EaseUserUtils {
	
	static EaseUI.EaseUserProfileProvider userProvider;
	
	static{
		// Read once when the class loads, so a provider set on EaseUI after that is not picked up
		// by this line.
		userProvider = EaseUI.getInstance().getUserProfileProvider();
	}
	
	/**
	 * 根据环信id获取用户信息
	 * @param username
	 * @return
	 */
	public static EaseUser getUserInfo(String username){
		EaseUser user = null;
		if(userProvider != null)
			user = userProvider.getUser(username);

		return user;
	}
	
	/**
	 * 设置用户头像
	 * @param username
	 */
	public static void setUserAvatar(Context context,String username,ImageView imageView){
		UserLoginEntity userLogin=YueMaiSP.getUserLogin(context);
		// For user ID 42 this gives "ym42". Any other username gets the head stored for the
		// current chat partner, not one looked up by that username.
		String myYxName="ym"+userLogin.getUserId();// 定义自己的环信名称
		// 判别用户是否为自己
		if(username.equals(myYxName)){
			try {
				Glide.with(context).load(userLogin.getHeadUrl()).dontAnimate().into(imageView);
			} catch (Exception e) {
				// The catch only covers exceptions thrown while the Glide request is set up; in
				// that case the default head resource is loaded instead.
				Glide.with(context).load(R.mipmap.login_pic_head_normal).into(imageView);
			}
		}else {
			try {
				Glide.with(context).load(YueMaiSP.getChatObjectHead(context)).dontAnimate().into(imageView);
			} catch (Exception e) {
				Glide.with(context).load(R.mipmap.login_pic_head_normal).into(imageView);
			}
		}
	}
	
	/**
	 * 设置用户昵称
	 */
	public static void setUserNick(String username,TextView textView,@Nullable String nickName){
		if(textView != null){
			// Priority is explicit nickName, then the provider's nick, then the raw ID: with
			// nickName null and a user whose nick is null, "ym7" is shown as "ym7".
			if (nickName!=null) {
				textView.setText(nickName);
			}else {
				EaseUser user = getUserInfo(username);
				if(user != null && user.getNick() != null){
					textView.setText(user.getNick());
				}else{
					textView.setText(username);
				}
			}

		}
	}
	
}
