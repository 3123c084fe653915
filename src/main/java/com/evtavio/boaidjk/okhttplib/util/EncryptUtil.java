/*
 * Computes MD5 digests as hex text for strings, in 32- or 16-character form, and for whole files.
 * The 16-character form is cut from the 32-character one. The file form reads the file in chunks
 * and returns an empty string on any failure.
 */
package com.evtavio.boaidjk.okhttplib.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtil {

	/**
	 * 取字符串32位MD5值的中间16位
	 */
	public static String MD5StringTo16Bit(String str, boolean ignoreCase) throws Exception {
		// A null input gives an empty 32-character result, so this returns "". Otherwise it keeps
		// characters 8 to 23, which are digest bytes 4 to 11.
		String str32 = MD5StringTo32Bit(str, ignoreCase);
		if (str32.length() == 32) {
			return str32.substring(8, 24);
		}
		return "";
	}

	public static String MD5StringTo32Bit(String str, boolean ignoreCase) throws Exception {
		StringBuilder result = new StringBuilder("");
		if (str != null) {
			MessageDigest md = MessageDigest.getInstance("MD5"); // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
			byte[] bs = md.digest(str.getBytes());  // 计算后获得字节数组,这就是那128位了
			for (byte b : bs) {
				// Masking drops sign extension: byte -1 gives "ff", not "ffffffff". Byte 0x0A
				// gives "a", which is then padded to "0a".
				String hex = Integer.toHexString(b & 0xFF);
				if(hex.length() == 1) {
					hex = "0" + hex;
				}
				result.append(hex);
			}
		}
		// Passing true for ignoreCase returns uppercase hex; false returns lowercase.
		return ignoreCase ? result.toString().toUpperCase() : result.toString().toLowerCase();
	}

	static public String getFileMd5(String path){
		if(TextUtils.isEmpty(path)){
			return "";
		}
		return getFileMd5(new File(path));
	}

	static public String getFileMd5(File file) {
		java.security.MessageDigest digest = null;
		RandomAccessFile in = null;
		String md5 = "";
		try {
			digest = MessageDigest.getInstance("MD5");
			if (file == null || !file.exists()) {
				return "";
			}
			in = new RandomAccessFile(file,"r");
			byte[] data = new byte[10 * 1024 * 1024];
			int len;
			while((len = in.read(data)) != -1){
				digest.update(data,0,len);
			}
			// BigInteger drops leading zero digits, so a digest whose first byte is 0x0F prints
			// only 31 characters, and the loop pads it back to 32.
			md5 = new BigInteger(1, digest.digest()).toString(16);
			while (md5.length() < 32){
				md5 = "0" + md5;
			}
			return md5;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(in != null){
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return "";
	}
}
