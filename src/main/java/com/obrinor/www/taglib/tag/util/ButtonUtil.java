/*
 * Builds the HTML for a button, returning an empty string when permission checking hides it.
 */
package com.obrinor.www.taglib.tag.util;

import java.util.HashMap;

public class ButtonUtil {

	public static String initButton(String name, String value, String limit, String img, 
			String onClick, String cssName, String keyName, HashMap<String, String> map){
		String btn = "";
		//是否显示button
		boolean isShow = true;
		if(limit.equalsIgnoreCase("false")) {
			isShow = true;
		}else {
			// A restricted button shows only when the map holds keyName with value "true" in any
			// case; a null map or missing key hides it.
			if(map != null && map.containsKey(keyName) && map.get(keyName).equalsIgnoreCase("true")) {
				isShow = true;
			}else {
				isShow = false;
			} 
		}
		if(isShow) {
			if(img.trim().equals("")) {
				btn += "<input type=\"button\" name=\"" + name + "\" value=\""+ value +"\"";
			}else {
				// With img set, an img element replaces the input, and name and value are not
				// emitted.
				btn += "<img src=\"" + img + "\" style=\"cursor:hand\"";
			}
			if(!cssName.trim().equals("")){
				btn += " class =\"" + cssName +"\"";
			}
			if(!onClick.trim().equals("")){
				btn += " onclick =\"" + onClick +"\"";
			}
			btn += " >";
		}
		
		return btn;
	}
}
