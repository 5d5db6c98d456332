/*
 * Checks that generateValidation emits the captcha image tag plus a reloadCheckCode script, which
 * adds a timestamp to the same URL so each click loads a new image.
 */
package com.obrinor.www.taglib.tag.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationUtilTest {

	@Test
	public void imageReloadsFromTheSameUrl() {
		String html = ValidationUtil.generateValidation("/app/validationCode", "varifyMap", "换一张");
		assertTrue(html.startsWith("<img src=\"/app/validationCode\" id=\"yzmPic\" onclick=\"reloadCheckCode()\" style=\"cursor:pointer;\" title=\"换一张\"/>"));
		assertTrue(html.contains("function reloadCheckCode() {"));
		assertTrue(html.contains("document.getElementById(\"yzmPic\").src = \"/app/validationCode?r=\"+ new Date().getTime()"));
	}
}
