/*
 * Builds an img pointing at the verification-code URL plus a script that reloads it when clicked.
 */
package com.obrinor.www.taglib.tag.util;

public class ValidationUtil {
	public static String generateValidation(String requestUrl,String mapName,String title){
		String validation = "<img src=\""+requestUrl+"\" id=\"yzmPic\" onclick=\"reloadCheckCode()\" style=\"cursor:pointer;\" title=\""+title+"\"/>";
		validation += getJavaScript(requestUrl);
		return validation;
	}
	
	private static String getJavaScript(String requestUrl){
		String rtu="";
		rtu +="\n<Script language=\"javaScript1.2\" >";
		rtu +="\n  function reloadCheckCode() {";
		// Appending the current time as parameter r makes each click request a new image instead
		// of a cached one.
		rtu +="\n     document.getElementById(\"yzmPic\").src = \""+requestUrl+"?r=\"+ new Date().getTime()";
		rtu +="\n  }";
		rtu +="\n</Script>";
		return rtu;
	}
	
	
}
