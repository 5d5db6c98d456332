/*
 * Runs ValidationCodeServlet through service with mock request and response objects. It checks the
 * PNG content type and the decoded image size, and it checks that the session code has LENGTH
 * characters, all drawn from the reference set.
 */
package com.obrinor.www.taglib.tag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obrinor.www.taglib.model.ValidationCodePo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class ValidationCodeServletTest {

	@Test
	public void getDrawsTheCodeKeptInTheSession() throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest("GET", "/validationCode");
		MockHttpServletResponse resp = new MockHttpServletResponse();
		// service dispatches the GET method to doGet.
		new ValidationCodeServlet().service(req, resp);

		assertEquals("image/png", resp.getContentType());
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(resp.getContentAsByteArray()));
		assertEquals(ValidationCodePo.WIDTH, image.getWidth());
		assertEquals(ValidationCodePo.HEIGHT, image.getHeight());
		// The session is read back from the same mock request, so this is the code that was drawn.
		String code = (String) req.getSession().getAttribute(ValidationCodePo.VARIFY_NAME);
		assertEquals(ValidationCodePo.LENGTH, code.length());
		for (char c : code.toCharArray()) {
			assertTrue(ValidationCodePo.VARIFY_REFERENCE_VALUE.indexOf(c) >= 0);
		}
	}
}
