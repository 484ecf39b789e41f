/*
 * Checks input formats: after trimming, a mobile number must be 11 digits starting with 1, and a
 * password must be 6 to 12 ASCII letters or digits.
 */
package com.app.client.yuanfar.General.utils;

import java.util.regex.Pattern;

public class IsMatch {
	 public static boolean validateMobile(String str){
		 str=str.trim();
	        return str.length()==11 && Pattern.compile("^(1[0-9])\\d{9}$").matcher(str).matches();
	 }
	 public static boolean validatePwd(String pwd){
	        return  Pattern.compile("^[A-Za-z0-9]{6,12}$").matcher(pwd).matches();
	 }
}
