/*
 * Stores and reads user and app values as key/value pairs in one private SharedPreferences file
 * named "login". Each setter opens the file, writes one key and commits synchronously on the
 * calling thread. Each getter reads that key with a fixed default: "" for strings, 0 for the index
 * and true for both first-login flags. Every method shares that single file, and cleanData wipes
 * all keys in it at once.
 */
package com.evtavio.boaidjk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 *	SharedPreferences工具类
 */
public class SharedPreferencesUtil{

	/**
	 * Stores share_info. commit blocks until the write finishes, and its boolean result is
	 * ignored, so a failed write goes unnoticed.
	 */
	public static void setShareInfo(Context context, String s){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("share_info", s);
		editor.commit();
	}

	/**
	 * Returns "" when share_info was never set or was cleared. It also returns "" after it was set
	 * to null, because putString with null removes the key.
	 */
	public static String getShareInfo(Context context){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("share_info", "");
	}

	// ======================================二维码地址================================
	public static void setCodeImage(Context context, String s){
		// Writes the user_codeimg key, which getCodeImage reads back and cleanData wipes.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("user_codeimg", s);
		editor.commit();
	}
	/**
	 * The "" default cannot be told apart from a stored empty string, so callers can test for
	 * emptiness but not for presence.
	 */
	public static String getCodeImage(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("user_codeimg", "");
	}
	// ======================================二维码生产地址================================
	public static void setCodeUrl(Context context, String s){
		// Stores under user_codeurl, a different key from the user_codeimg key that setCodeImage
		// writes.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("user_codeurl", s);
		editor.commit();
	}
	/**
	 * Reads user_codeurl and returns "" if it is absent.
	 */
	public static String getCodeUrl(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("user_codeurl", "");
	}
	// ===================================user info======================================
	// ========================调入 Userid,usertype====================================
	public static void setUserId(Context context, String s){
		// The user id is kept as a String under userId, so the caller must convert numeric ids.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("userId", s);
		editor.commit();
	}
	/**
	 * Returns "" before any setUserId call and after cleanData.
	 */
	public static String getUserId(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("userId", "");
	}
	// ========================调入 Userid,usertype====================================
	public static void setUserType(Context context, String s){
		// Stores userType as free text; no set of allowed values is enforced here.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("userType", s);
		editor.commit();
	}
	/**
	 * Returns "" when no type has been stored.
	 */
	public static String getUserType(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("userType", "");
	}
	/**
	 * 存放读取索引
	 */
	public static int getIndex(Context context)
	{
		// Reads an int under index with a default of 0. If another type were stored under that
		// key, getInt would throw ClassCastException.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getInt("index", 0);
	}

	/**
	 * Accepts any int, negatives included; no range check is done.
	 */
	public static void setIndex(Context context, int index){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putInt("index", index);
		editor.commit();
	}
	/**
	 * 存放读取昵称名称
	 */
	public static void setNiCheng(Context context, String nicheng){
		// Stores under the nicheng key; passing null removes the key instead.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("nicheng", nicheng);
		editor.commit();
	}
	/**
	 * Returns "" when no nickname has been stored.
	 */
	public static String getNiCheng(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("nicheng", "");
	}
	/**
	 * 存放读取Token
	 */
	public static void setToken(Context context, String token){
		// Overwrites any earlier value, so only one token is kept at a time.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("token", token);
		editor.commit();
	}
	/**
	 * An empty result means no token is stored, either because none was set or because cleanData
	 * ran.
	 */
	public static String getToken(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("token", "");
	}
	/**
	 * 存放读取电话号码
	 */
	public static void setPhone(Context context, String phone){
		// The phone number is stored as a String, so leading zeros and a plus sign are kept.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("phone", phone);
		editor.commit();
	}
	/**
	 * Returns "" when no phone number has been stored.
	 */
	public static String getPhone(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("phone", "");
	}

	/**
	 * 存放读取头像
	 */
	public static void setHeardUril(Context context, String heardUril){
		// Stores under user_heard, the key that getHeardUril reads; if the key is renamed, both
		// methods must change together.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("user_heard", heardUril);
		editor.commit();
	}
	/**
	 * Reads user_heard and defaults to "".
	 */
	public static String getHeardUril(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("user_heard", "");
	}

	// ================================设置旗帜信息================================================
	public static String getFlagName(Context context)
	{
		// Reads flag_name and returns "" if it is unset.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("flag_name", "");
	}

	/**
	 * Writes flag_name, the key that getFlagName reads.
	 */
	public static void setFlagName(Context context, String flagName){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("flag_name", flagName);
		editor.commit();
	}
	// ================================设置旗帜头像================================================
	public static void setFlagHead(Context context, String flagHead){
		// Writes flag_head, which is a separate key from user_heard.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("flag_head", flagHead);
		editor.commit();
	}
	/**
	 * Reads flag_head and defaults to "".
	 */
	public static String getFlagHead(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("flag_head", "");
	}

	// ================================设置用户码================================================
	public static void setUserCode(Context context, String userCode){
		// Stores under user_code; null removes the key.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("user_code", userCode);
		editor.commit();
	}
	/**
	 * Returns "" when no user code has been stored.
	 */
	public static String getUserCode(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("user_code", "");
	}
	// ================================设置用户当前姓名================================================
	public static void setUserName(Context context, String userName){
		// Writes user_name, replacing any earlier name.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("user_name", userName);
		editor.commit();
	}
	/**
	 * Reads user_name and defaults to "".
	 */
	public static String getUserName(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("user_name", "");
	}
	// ================================设置用户证件号================================================
	public static void setUserCard(Context context, String userCard){
		// Stores under user_card as text, so letters and leading zeros are kept.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("user_card", userCard);
		editor.commit();
	}
	/**
	 * Returns "" when no card value has been stored.
	 */
	public static String getUserCard(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("user_card", "");
	}
	// ================================设置用户城市================================================
	public static void setUserCity(Context context, String userCity){
		// Writes user_city.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("user_city", userCity);
		editor.commit();
	}
	/**
	 * Reads user_city and defaults to "".
	 */
	public static String getUserCity(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("user_city", "");
	}
	// ================================设置用户地址================================================
	public static String getUserAddress(Context context)
	{
		// The key is user_drss, and setUserAddress uses the same spelling, so the pair reads and
		// writes the same entry.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("user_drss", "");
	}
	/**
	 * Writes the address under user_drss.
	 */
	public static void setUserAddress(Context context, String userAddress){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("user_drss", userAddress);
		editor.commit();
	}
	// ================================设置用户银行名称================================================
	public static String getBankName(Context context)
	{
		// Reads bank_name and defaults to "".
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("bank_name", "");
	}
	/**
	 * Writes bank_name.
	 */
	public static void setBankName(Context context, String bankName){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("bank_name", bankName);
		editor.commit();
	}
	// ================================设置用户银行卡号================================================
	public static String getBankNum(Context context)
	{
		// Kept as a String because a 19-digit number exceeds the 10-digit range of an int.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("bank_num", "");
	}
	/**
	 * Writes bank_num as given, with no format check.
	 */
	public static void setBankNum(Context context, String bankNum){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("bank_num", bankNum);
		editor.commit();
	}
	// ================================设置咨询电话================================================
	public static String getKeFu(Context context)
	{
		// Reads zixun_tel and defaults to "".
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("zixun_tel", "");
	}
	/**
	 * Writes zixun_tel, the key that getKeFu reads.
	 */
	public static void setKeFu(Context context, String kefuTel){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("zixun_tel", kefuTel);
		editor.commit();
	}


	// ================================关于页面网址================================================
	public static String getMeUrl(Context context)
	{
		// Reads about_weburl and defaults to "".
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("about_weburl", "");
	}
	/**
	 * Writes about_weburl.
	 */
	public static void setMeUrl(Context context, String aboutUrl){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("about_weburl", aboutUrl);
		editor.commit();
	}
	// ================================设置金币================================================
	public static String getGolds(Context context)
	{
		// Gold counts are stored as text, so callers must parse them. The "" returned when unset
		// is rejected by Integer.parseInt.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("user_golds", "");
	}
	/**
	 * Writes user_golds as whatever text is passed.
	 */
	public static void setGolds(Context context, String golds){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("user_golds", golds);
		editor.commit();
	}
	// ================================设置金钱================================================
	public static String getMoney(Context context)
	{
		// Money is stored as text under user_money; "" means no value has been stored.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("user_money", "");
	}
	/**
	 * Writes user_money with no numeric validation.
	 */
	public static void setMoney(Context context, String money){
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("user_money", money);
		editor.commit();
	}


	/**
	 * 存放状态
	 */
	public static void setState(Context context, String state){
		// Writes the state key as free text.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putString("state", state);
		editor.commit();
	}
	/**
	 * 存放是否首次登录
	 */
	public static void setFirstLogin(Context context, boolean firstLogin){
		// Writes the key "first". This is distinct from "FirstLogin", used by setPageFirstLogin,
		// because keys are case-sensitive.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putBoolean("first", firstLogin);
		editor.commit();
	}
	/**
	 * 读取是否首次登录, 默认为true
	 */
	public static boolean getFirstLogin(Context context)
	{
		// Defaults to true, so a fresh install or a wiped file reads as a first login until false
		// is stored.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getBoolean("first", true);
	}

	/**
	 * 存放页面是否首次登录
	 */
	public static void setPageFirstLogin(Context context, boolean firstLogin){
		// Writes FirstLogin, which is independent of the "first" key.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor=spf.edit();
		editor.putBoolean("FirstLogin", firstLogin);
		editor.commit();
	}
	/**
	 * 读取页面是否首次登录, 默认为true
	 */
	public static boolean getPageFirstLogin(Context context)
	{
		// Also defaults to true when FirstLogin is absent.
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getBoolean("FirstLogin", true);
	}

	/**
	 * Reads state and returns "" if it is unset.
	 */
	public static String getState(Context context)
	{
		SharedPreferences spf=context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return spf.getString("state", "");
	}
	/**
	 * Removes every key in the login file. Afterwards all string getters return "", getIndex
	 * returns 0 and both first-login flags read true again.
	 */
	public static void cleanData(Context context) {
		SharedPreferences spf = context.getSharedPreferences("login",
				Context.MODE_PRIVATE);
		spf.edit().clear().commit();
	}
}
