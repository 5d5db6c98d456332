/*
 * Holds shared settings for a verification-code image: session key name, character pool, image
 * width and height, code length and image format, as mutable statics.
 */
package com.obrinor.www.taglib.model;

public class ValidationCodePo {
	//变量名：生成后存在session里的名字。
	public static String VARIFY_NAME = "verifyName";
	//从这个字符串里面随机选择字符作为验证码
	public static String VARIFY_REFERENCE_VALUE = "123456789abcdefghijklmnopqrstuvwxzABCDEFGHIJKLMNOPQRSTUVWXYZ";
	//宽度
	public static int WIDTH = 60;
	//高度
	public static int HEIGHT = 20;
	//验证码长度
	public static int LENGTH = 4;
	//生成的图片格式
	public static String TYPE = "PNG";

	public static String SESSION_PARAM = "varifyMap";
}
