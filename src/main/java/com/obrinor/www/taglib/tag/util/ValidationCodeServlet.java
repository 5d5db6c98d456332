/*
 * Serves a captcha image: it picks ValidationCodePo.LENGTH random characters from the reference
 * set, stores that string in the session under VARIFY_NAME, and then draws it. Each character is
 * drawn on a white image in its own random dark colour. No-cache headers are set before the image
 * is written to the response in the TYPE format, so every reload gets a fresh code and picture.
 */
package com.obrinor.www.taglib.tag.util;

import com.obrinor.www.taglib.model.ValidationCodePo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 生成验证码图片, ValidationUtil.generateValidation 的 requestUrl 指向这里<br>
 * 验证码存在session里, 名字是 ValidationCodePo.VARIFY_NAME<br>
 */
public class ValidationCodeServlet extends HttpServlet {

	/**
	 * One Random per servlet instance, shared by all requests that instance serves.
	 */
	private Random random = new Random();

	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		//从VARIFY_REFERENCE_VALUE里随机选择LENGTH个字符
		String code = "";
		for (int i = 0; i < ValidationCodePo.LENGTH; i++) {
			// Each position is drawn independently and uniformly from the reference set, so
			// characters can repeat.
			code += ValidationCodePo.VARIFY_REFERENCE_VALUE.charAt(random.nextInt(ValidationCodePo.VARIFY_REFERENCE_VALUE.length()));
		}
		// getSession runs before any output is written, because creating a session adds a cookie
		// header that cannot be sent once the body has started.
		req.getSession().setAttribute(ValidationCodePo.VARIFY_NAME, code);

		//画验证码
		int width = ValidationCodePo.WIDTH;
		int height = ValidationCodePo.HEIGHT;
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		// Font size is height minus 4 and the baseline is also height minus 4, so glyphs fill
		// almost the whole height and leave 4 pixels below.
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, height - 4));
		for (int i = 0; i < code.length(); i++) {
			// Each RGB component is in 0..127, which keeps every character dark against the white
			// background.
			g.setColor(new Color(random.nextInt(128), random.nextInt(128), random.nextInt(128)));
			// Characters get equal slots across width minus 4, starting 2 pixels in; for example,
			// a width of 80 and four characters gives 76*i/4 plus 2, so x is 2, 21, 40 and 59.
			g.drawString(String.valueOf(code.charAt(i)), 2 + i * (width - 4) / code.length(), height - 4);
		}
		g.dispose();

		//不缓存
		resp.setHeader("Pragma", "no-cache");
		resp.setHeader("Cache-Control", "no-cache");
		// An Expires date of 0 is the epoch, so the response counts as already expired.
		resp.setDateHeader("Expires", 0);
		resp.setContentType("image/" + ValidationCodePo.TYPE.toLowerCase());
		ImageIO.write(image, ValidationCodePo.TYPE, resp.getOutputStream());
	}
}
