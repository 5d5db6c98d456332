/*
 * Builds HTML paging bars as strings for a page whose page index is zero-based internally and
 * shown one-based. Each of the four public renderers derives the page total from the record count
 * and page size. It then emits first, previous, numbered, next and last links, followed by inline
 * script that defines jump(n). In post mode a link calls jump(n), which writes n into the hidden
 * curpage input and submits the form whose id is formName. In get mode links point at url with a
 * query string rebuilt by getParam, and jump(n) navigates the same way. The emitted markup and
 * script share element ids (page, pageCount, txtPage), so one call's output must go into one page
 * as a whole.
 */
package com.obrinor.www.taglib.tag.util;

/**
 *
 * page : 第一个参数是指 当前页<br>
 * count : 指相关信息的所有条数 <br>
 * formName : 指当在使用post传值到下一个页面时，把那一个form校验提交，其实就是表单的ID的名字<br>
 * style : 分页样式 base2 下拉表, 其他为 跳转表<br>
 * cssName : 分页样式的 class='xx'<br>
 * method : get (代表 get方式) , post (代表post方式)<br>
 * param : get方式时要用<br>
 * url : get方式时要用,这个url参数是指到哪一个页面<br>
 *
 * page : 当前页(注意:是从0开始的)<br>
 * pageCount : 每页多少条<br>
 * style : 目前支持 base2, text<br>
 * 各分页方法返回html
 */

public class PagingUtil {

	/**
	 *
	 * This function remove old params of curpage and pageCount from old and add
	 * new curpage and pageCount
	 *
	 * @param param
	 * @param page
	 * @param pageCount
	 * @return
	 */
	private static String getParam(String param, int page, int pageCount) {
		// A null or empty param yields only the two paging keys, e.g. page 2, size 10 gives
		// "curpage=2&pageCount=10".
		if (param == null || "".equalsIgnoreCase(param)) {
			param = "curpage=" + page + "&pageCount=" + pageCount;
		} else {
			// Rebuilds the query in its original order, replacing the value of any curpage or
			// pageCount pair in place. Keys match case-insensitively, so "CURPAGE=7" keeps its
			// spelling but takes the new page. Each duplicate of a paging key is replaced too.
			String[] params = param.split("&");
			param = "";
			for (String p : params) {
				// A pair with no '=' has the whole segment as its key, so it is kept as is unless
				// it is literally a paging key.
				String key = p.split("=")[0];
				if ("curpage".equalsIgnoreCase(key) || "pageCount".equalsIgnoreCase(key)) {
					if ("curpage".equalsIgnoreCase(key)) {
						if ("".equals(param)) {
							param += key + "=" + page;
						} else {
							param += "&" + key + "=" + page;
						}
					}
					if ("pageCount".equalsIgnoreCase(key)) {
						if ("".equals(param)) {
							param += key + "=" + pageCount;
						} else {
							param += "&" + key + "=" + pageCount;
						}
					}
				} else {
					if ("".equals(param)) {
						param += p;
					} else {
						param += "&" + p;
					}
				}
			}
		}
		// These checks are case-sensitive substring searches on the rebuilt string. Example: "a=1"
		// with page 2, size 10 becomes "a=1&curpage=2&pageCount=10".
		if (param.indexOf("curpage") == -1) {
			param += "&curpage=" + page;
		}
		if (param.indexOf("pageCount") == -1) {
			param += "&pageCount=" + pageCount;
		}
		return param;
	}

	/**
	 *
	 * This function remove old params of curpage and pageCount from old
	 *
	 * @param param
	 * @return
	 */
	private static String getParam(String param) {
		// Strips every curpage and pageCount pair, case-insensitively, and keeps the other pairs
		// in order. The get-mode script appends both keys itself, so the base query must not carry
		// them.
		if (param == null || "".equalsIgnoreCase(param)) {
			param = "";
		} else {
			String[] params = param.split("&");
			param = "";
			for (String p : params) {
				String key = p.split("=")[0];
				if (!"curpage".equalsIgnoreCase(key) && !"pageCount".equalsIgnoreCase(key)) {
					if ("".equals(param)) {
						param += p;
					} else {
						param += "&" + p;
					}
				}
			}
		}
		return param;
	}

	/**
	 * The whole URL is HTML-escaped for use inside a double-quoted href, so "&" becomes "&amp;",
	 * which the browser decodes back when following the link.
	 */
	private static String getHref(String url, String param, int page, int pageCount) {
		return escapeHtml(url + "?" + getParam(param, page, pageCount));
	}

	private static String escapeHtml(String s) {
		// String.valueOf turns a null argument into the text "null" rather than throwing.
		String v = String.valueOf(s);
		StringBuilder sb = new StringBuilder(v.length());
		for (int i = 0; i < v.length(); i++) {
			char c = v.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String escapeJs(String s) {
		String v = String.valueOf(s);
		StringBuilder sb = new StringBuilder(v.length());
		for (int i = 0; i < v.length(); i++) {
			char c = v.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '"': sb.append("\\\""); break;
			case '\'': sb.append("\\'"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '<': sb.append("\\u003c"); break;
			case '>': sb.append("\\u003e"); break;
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 初始化分页样式 return 返回html
	 *
	 * @param page
	 * @param pageCount
	 * @param count
	 * @param formName
	 * @param style
	 * @param cssName
	 * @param method
	 * @param param
	 * @param url
	 * @return
	 */
	public static String initSplit(int page, int pageCount, int count, String formName, String style, String cssName, String method,
			String param, String url) {
		// The bar is assembled by appending to rtu in display order: first/previous links,
		// next/last links, totals, page-size box, then the page picker, hidden input and scripts,
		// all wrapped in a SplitPage div at the end.
		String rtu = "";
		String blank = "&nbsp;";
		String href_ = "";
		String _href = "";
		// The method is compared case-insensitively. Any value other than post or get leaves both
		// link prefixes empty.
		if ("post".equalsIgnoreCase(method)) {
			href_ = "\n<a href=\"javaScript:jump(";
			_href = ")\">";
		}
		if ("get".equalsIgnoreCase(method)) {
			href_ = "\n<a href=\"";
			_href = "\">";
		}
		int allCount = 0; // 所有的页数
		int mod = 0; // 余数
		boolean next = false; // 是否有下一页
		boolean prv = false; // 是否有上一页
		// A zero page size falls back to 20. Negative sizes are not adjusted.
		if (pageCount == 0) {
			pageCount = 20;
		}
		// Ceiling division: 45 records at 20 per page gives 2 remainder 5, so 3 pages.
		allCount = count / pageCount;
		mod = count % pageCount;
		if (mod > 0) {
			allCount++;
		}
		// With no records, only the navigation script is returned (plus the hidden curpage input
		// in post mode) and no links are drawn.
		if (allCount == 0) {
			return "post".equalsIgnoreCase(method) ? ("<input type=\"hidden\" id=\"page\" name=\"curpage\">" + getJavaScriptJump(formName))
					: getGetJavaScriptJump(getParam(param), url);
		}
		// Example with 3 pages: page 0 gives only next, page 2 gives only previous, and page 1
		// gives both.
		if ((allCount > 0) && (page != 0)) {
			prv = true;
		}
		if (page < (allCount - 1)) {
			next = true;
		}
		if (prv) {
			// blank=空格
			// 第一页的时候, 点击跳到 0 就返回去第一页
			rtu += (blank + href_ + ("post".equalsIgnoreCase(method) ? 0 : getHref(url, param, 0, pageCount)) + _href + "第一页</a>" + blank);
			// 上一页 就是 当前页面减 1
			rtu += (blank + href_ + ("post".equalsIgnoreCase(method) ? (page - 1) : getHref(url, param, page - 1, pageCount)) + _href + "上一页</a>" + blank);
		}
		if (next) {
			// 下一页 就是 当前页面 +1
			rtu += (blank + href_ + ("post".equalsIgnoreCase(method) ? (page + 1) : getHref(url, param, page + 1, pageCount)) + _href + "下一页</a>" + blank);
			// 跳到 allCount -1 过程就是最后一页 因为 最大就是 allCount -1
			rtu += (blank + href_ + ("post".equalsIgnoreCase(method) ? allCount - 1 : getHref(url, param, allCount - 1, pageCount)) + _href + "最后一页</a>" + blank);
		}
		// 总页数和总条数
		rtu += (blank + "共#页".replace("#", String.valueOf(allCount)) + blank + "共#条".replace("#", String.valueOf(count)) + blank);
		// 模块显示 条数
		// 每页<input name='pageCount'
		// id='pageCount'>条
		rtu += ("每页&条".replace("&",
				"<input type=\"text\" class=\"btnCss\" size=\"1\" name=\"pageCount\" id=\"pageCount\" value=\"" + pageCount + "\" >"));
		// style must not be null. base2 renders a drop-down whose onchange calls jump with the
		// zero-based option value directly. Any other style renders a text box whose button goes
		// through the _jump validator with a one-based entry.
		if (style.equalsIgnoreCase("base2")) {
			String select = "";
			rtu += (blank + "\n");
			select += "<select id=\"txtPage\" name=\"txtPage\" onchange=\"javaScript:jump(this.value)\">";
			// One option per page, valued 0..allCount-1 and labelled 1..allCount, with the current
			// page preselected.
			for (int i = 0; i < allCount; i++) {
				select += ("\n<option value=\"" + i + "\"");
				if (i == page) {
					select += " selected";
				}
				select += (">" + (i + 1) + "</option>");
			}
			select += (blank + "\n</select>");
			rtu += ("第&页".replace("&", select));
		} else {
			String button = "";
			rtu += (blank + "\n");
			button += ("<input type=\"text\" class=\"txtCss\" size=\"1\" name=\"txtPage\" id=\"txtPage\" value=\"" + (page + 1) + "\" >");
			rtu += ("第&页".replace("&", button)); // 写 页
			// txtPage.value and pageCount.value are resolved by element name in the browser. The
			// page total and record count are passed as quoted strings, which _jump coerces when
			// dividing and comparing.
			rtu += (blank + "<input type=\"button\" class=\"btnCss\" name=\"btnPageSearch\" value=\"跳转\" onclick=\"javaScript:_jump(txtPage.value, pageCount.value,'" + allCount + "','" + count
					+ "')\">");
		}
		rtu += (blank + "\n");
		// jump in post mode writes the chosen page into this hidden input before submitting, so it
		// must be present in the form.
		if ("post".equalsIgnoreCase(method)) {
			rtu += (blank + "<input type=\"hidden\" id=\"page\" name=\"curpage\">");
		}
		// getJavaScript(style) adds _jump and keydownevent; the first part supplies jump, which
		// _jump calls after validating.
		rtu += ("post".equalsIgnoreCase(method) ? getJavaScriptJump(formName) : getGetJavaScriptJump(getParam(param), url)) + getJavaScript(style);
		return ("<div class=\"SplitPage\">" + rtu + "</div>");
	}

	/**
	 * 给url中加menuId和topMenuId
	 *
	 * @param menuId
	 * @param topMenuId
	 * @param fromUrl
	 * @return
	 */
	public static String addMenuIdFromUrl(int menuId, int topMenuId, String fromUrl) {
		// A null fromUrl makes indexOf throw, which is caught, and "" is returned. Example:
		// "/a?x=1" with 3 and 1 gives "/a?x=1&menuId=3&topMenuId=1", and "/a" gives
		// "/a?menuId=3&topMenuId=1".
		String toUrl = "";
		try {
			int index = fromUrl.indexOf("?");
			if (index == -1) {
				fromUrl += "?";
			} else {
				fromUrl += "&";
			}
			fromUrl += "menuId=" + menuId;
			fromUrl += "&topMenuId=" + topMenuId;
			toUrl = fromUrl;
		} catch (Exception e) {

		}
		return toUrl;
	}

	private int count = 0;

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return this.count;
	}

	/**
	 *
	 * This function generate javascript for jumping page condition: using get
	 * to go to other page
	 *
	 * @param param
	 * @param url
	 * @return
	 */
	private static String getGetJavaScriptJump(String param, String url) {
		// The generated jump(val) sets location to url?param&curpage=val&pageCount=X, where X is
		// read at click time from the pageCount element. A page-size change in that box therefore
		// takes effect without rebuilding the links. param is expected to be stripped already, and
		// when it is empty the query starts directly with curpage.
		String rtu = "";
		rtu += ("\n<Script language=\"javaScript1.2\" >");
		rtu += ("\n  function jump (val) {");
		rtu += ("\n     var curpage = val; ");
		rtu += ("\n     location=\"" + escapeJs(url) + "?"
				+ ("".equals(param) ? ("curpage=\"+curpage+\"&pageCount=\"+document.getElementById(\"pageCount\").value;") : (escapeJs(param) + "&curpage=\"+curpage+\"&pageCount=\"+document.getElementById(\"pageCount\").value;")));
		rtu += ("\n  }");
		rtu += ("\n</Script>");
		return rtu;
	}

	/**
	 * Requires an element with id page and a form with id formName in the same document. Otherwise
	 * the generated script fails when jump runs.
	 */
	private static String getJavaScriptJump(String formName) {
		String rtu = "";
		rtu += ("\n<Script language=\"javaScript1.2\" >");
		rtu += ("\n  function jump (val) {");
		rtu += ("\n     document.getElementById(\"page\").value = val;");
		rtu += ("\n     document.getElementById(\"" + escapeJs(formName) + "\").submit();");
		rtu += ("\n  }");
		rtu += ("\n</Script>");
		return rtu;
	}

	/**
	 * 生成js, 防止用户输入非法页数 例如 分页模式(text) 跳转表
	 *
	 * @param jumpType
	 *            : 为 text 时, 出错后让页码输入框获得焦点
	 * @return
	 */
	private static String getJavaScript(String jumpType) {
		// The generated _jump takes the one-based page the user typed and validates it in order:
		// at least one digit, greater than zero, positive page size, and not beyond the last page.
		// Each failure alerts and returns, and focuses the page box only in text style. On success
		// it calls jump with the zero-based page.
		String rtu = "";
		rtu += ("\n<Script language=\"javaScript1.2\" >");
		rtu += ("\n  function _jump (page,pageCount,pages,count){");
		rtu += ("\n    var pattern = /([0-9])+/;");
		rtu += ("\n    flag = pattern.test (page);");
		rtu += ("\n    if (flag == false) {");
		rtu += ("\n      alert ('请填写数字！');");
		if (jumpType.equalsIgnoreCase("text")) {
			rtu += ("\n      document.getElementById(\"txtPage\").focus ();");
		}
		rtu += ("\n      return;");
		rtu += ("\n    }");
		rtu += ("\n    var val = 0;");
		// Subtraction coerces the typed string to a number, so "3" becomes 2 for jump.
		rtu += ("\n    val = page - 1;");
		rtu += ("\n    if (page <= 0) {");
		rtu += ("\n      alert ('页数必须大于1！');");
		if (jumpType.equalsIgnoreCase("text")) {
			rtu += ("\n      document.getElementById(\"txtPage\").focus ();");
		}
		rtu += ("\n      return;");
		rtu += ("\n    }");
		rtu += ("\n    if (pageCount <= 0) {");
		rtu += ("\n      alert ('每页显示条数必须大于1！');");
		if (jumpType.equalsIgnoreCase("text")) {
			rtu += ("\n      document.getElementById(\"txtPage\").focus ();");
		}
		rtu += ("\n      return;");
		rtu += ("\n    }");
		rtu += ("\n    var v1 = 0;");
		rtu += ("\n    var v2 = 0;");
		// Recomputes the page total from the record count and the current page size. Example: 45
		// records at 20 per page gives ceil(2.25) = 3, so an entry of 4 is rejected. "page - 1 +
		// 1" forces a numeric value, so the comparison is not done between strings.
		rtu += ("\n    v2=Math.ceil(count/pageCount);");
		rtu += ("\n    v1 = page - 1 + 1;");
		rtu += ("\n    if (v1 > v2) {");
		rtu += ("\n      alert ('不能比最大页还大！');");
		if (jumpType.equalsIgnoreCase("text")) {
			rtu += ("\n      document.getElementById(\"txtPage\").focus ();");
		}
		rtu += ("\n      return;");
		rtu += ("\n    }");
		rtu += ("\n    ");
		rtu += ("\n    jump (val);");
		rtu += ("\n  }");

		// Lets through only keys in the listed ranges (digit keys on both keyboard areas) plus
		// backspace, delete, left and right arrows. Any other key is cancelled through the legacy
		// window.event object.
		rtu += ("\n  function keydownevent() {");
		rtu += ("\n  if((window.event.keyCode>95 && window.event.keyCode<106)");
		rtu += ("\n    || (window.event.keyCode>47 && window.event.keyCode<59)");
		rtu += ("\n    || window.event.keyCode == 8 ");
		rtu += ("\n    || window.event.keyCode == 46 ");
		rtu += ("\n    || window.event.keyCode == 37 ");
		rtu += ("\n    || window.event.keyCode == 39) {");
		rtu += ("\n    }else{");
		rtu += ("\n    window.event.returnValue =0;");
		rtu += ("\n    return false;");
		rtu += ("\n    }");
		if (jumpType.equalsIgnoreCase("text")) {
			rtu += ("\n      document.getElementById(\"txtPage\").focus ();");
		}
		rtu += ("\n    }");
		rtu += ("\n</Script>");
		return rtu;
	}

	/**
	 * 这是方法 是按 一号店的 分页风格 进行处理的
	 *
	 * @param page
	 * @param pageCount
	 * @param count
	 * @param formName
	 * @param style
	 * @param cssName
	 * @param method
	 * @param param
	 * @param url
	 * @param showNum
	 * @return
	 */
	public static String yihaodian(int page, int pageCount, int count, String formName, String style, String cssName, String method,
			String param, String url, int showNum) {
		// Draws a sliding window of showNum numbered links around the current page, framed by << /
		// previous and next / >> links. A jump box and a hidden page-size input sit in a second
		// table cell.
		String rtu = "";
		String blank = "&nbsp;";
		String href_ = "";
		String _href = "";
		if ("post".equalsIgnoreCase(method)) {
			href_ = "\n<a href=\"javaScript:jump(";
			_href = ")\">";
		}
		if ("get".equalsIgnoreCase(method)) {
			href_ = "\n<a href=\"";
			_href = "\">";
		}
		int allCount = 0; // 所有的页数
		int mod = 0; // 余数
		boolean next = false; // 是否有下一页
		boolean prv = false; // 是否有上一页
		if (pageCount == 0) {
			pageCount = 20;
		}
		allCount = count / pageCount;
		mod = count % pageCount;
		if (mod > 0) {
			allCount++;
		}
		if (allCount == 0) {
			return "post".equalsIgnoreCase(method) ? ("<input type=\"hidden\" id=\"page\" name=\"curpage\">" + getJavaScriptJump(formName))
					: getGetJavaScriptJump(getParam(param), url);
		}
		if ((allCount > 0) && (page != 0)) {
			prv = true;
		}
		if (page < (allCount - 1)) {
			next = true;
		}

		if (prv) {
			// 第一页的时候, 点击跳到 0 就返回去第一页
			rtu += (href_ + ("post".equalsIgnoreCase(method) ? 0 : getHref(url, param, 0, pageCount)) + _href + "<<</a>");
			// 上一页 就是 当前页面减 1
			rtu += (href_ + ("post".equalsIgnoreCase(method) ? (page - 1) : getHref(url, param, page - 1, pageCount)) + _href + "上一页</a>");
		}

		// Splits showNum into left and right counts totalling showNum: 5 gives 2 and 2, while 4
		// gives 2 and 1.
		int leftCount = showNum / 2;
		int rightCount = showNum % 2;
		if (rightCount > 0) {
			rightCount = leftCount;
		} else {
			rightCount = leftCount - 1;
		}
		int startpage = page - leftCount;
		int endpage = page + rightCount;
		// 先处理前面
		int num1 = 0;
		// A window that starts before 0 is shifted right by the overflow num1. Example: page 0,
		// showNum 5 gives -2..2, so num1 is 2 and start becomes 0. With 10 pages the else branch
		// then moves the end to 4, giving pages 0..4.
		if (startpage + 1 <= 0) {
			num1 = (0 - startpage);
			startpage = startpage + num1;
		}
		// 再处理后面
		int num2 = 0;
		// A window that runs past the last page is pulled back by the negative num2 and its start
		// moves left by the same amount. Example: page 9 of 10, showNum 5 gives 7..11, so num2 is
		// -2 and the window becomes 5..9.
		if (endpage + 1 >= allCount) {
			num2 = (allCount - endpage - 1);
			endpage = endpage + num2;

			// 再更正前面
			if ((startpage + num2) >= 0) { // 可以处理, 把num2处理完后前面就全零而且还有一部分余数
				startpage = startpage + num2;
			} else { // 放不下了
				// Fewer pages than showNum: with 3 pages, page 1 and showNum 5, the window ends up
				// 0..2.
				startpage = 0;
			}
		} else {
			endpage = endpage + num1;
		}
		for (int i = startpage; i < (endpage + 1); i++) {
			if (i == page) {
				rtu += ("<span class=\"page_cur\">" + (i + 1) + "</span>");
			} else {
				// In get mode the text after the URL closes the href quote and adds id="page_n" to
				// the anchor, n being the one-based number.
				rtu += (href_
						+ ("post".equalsIgnoreCase(method) ? (i) : getHref(url, param, i, pageCount) + "\" id=\"page_" + (i + 1) + "") + _href + (i + 1) + "</a>");
			}
		}

		if (next) {
			// 下一页 就是 当前页面 +1
			rtu += (href_ + ("post".equalsIgnoreCase(method) ? (page + 1) : getHref(url, param, page + 1, pageCount)) + _href + "下一页</a>");
			// 跳到 allCount -1 过程就是最后一页 因为 最大就是 allCount -1
			rtu += (href_ + ("post".equalsIgnoreCase(method) ? allCount - 1 : getHref(url, param, allCount - 1, pageCount)) + _href + ">></a>");
		}

		rtu = ("<table width=\"100%\" border=\"0\"><tr><td width=\"90%\" align=\"right\"><div class=\"" + cssName + "\">" + rtu + "</div>");
		rtu += ("</td><td width=\"10%\">");
		// 总页数
		rtu += (blank + "共#页".replace("#", String.valueOf(allCount)));
		String button = "";
		rtu += (blank);
		button += ("<input type=\"text\" size=\"1\" name=\"txtPage\" id=\"txtPage\" value=\"" + (page + 1) + "\" >");
		rtu += ("第&页".replace("&", button)); // 写 页
		rtu += (blank + "<input type=\"button\" id=\"btnPageSearch\" name=\"btnPageSearch\" value=\"跳转\" onclick=\"javaScript:_jump(txtPage.value, pageCount.value,'" + allCount + "','" + count
				+ "')\">");

		rtu += "</td></tr></table>";
		rtu += ("\n");
		// The page size has no visible box in this layout, yet _jump and the get-mode jump read it
		// by id, so this hidden input supplies it.
		rtu += ("<input type=\"hidden\" name=\"pageCount\" id=\"pageCount\" value=\"" + pageCount + "\" >");
		// 跳转
		rtu += ("<input type=\"hidden\" id=\"page\" name=\"curpage\">");
		rtu += ("post".equalsIgnoreCase(method) ? getJavaScriptJump(formName) : getGetJavaScriptJump(getParam(param), url)) + getJavaScript(style);
		return rtu;
	}

	/**
	 * 这是方法 是按 baidu 的 分页风格 进行处理的
	 *
	 * @param page
	 * @param pageCount
	 * @param count
	 * @param formName
	 * @param style
	 * @param cssName
	 * @param method
	 * @param param
	 * @param url
	 * @param showNum
	 * @return
	 */
	public static String baidu(int page, int pageCount, int count, String formName, String style, String cssName, String method,
			String param, String url, int showNum) {
		// Baidu-style bar: page 1 and the last page are always shown as fixed entries, the sliding
		// window fills the middle, and "..." marks gaps.
		String rtu = "";
		String blank = "&nbsp;";
		String href_ = "";
		String _href = "";
		if ("post".equalsIgnoreCase(method)) {
			href_ = "\n<a href=\"javaScript:jump(";
			_href = ")\">";
		}
		if ("get".equalsIgnoreCase(method)) {
			href_ = "\n<a href=\"";
			_href = "\">";
		}
		int allCount = 0; // 所有的页数
		int mod = 0; // 余数
		boolean next = false; // 是否有下一页
		boolean prv = false; // 是否有上一页
		if (pageCount == 0) {
			pageCount = 20;
		}
		allCount = count / pageCount;
		mod = count % pageCount;
		if (mod > 0) {
			allCount++;
		}
		if (allCount == 0) {
			return "post".equalsIgnoreCase(method) ? ("<input type=\"hidden\" id=\"page\" name=\"curpage\">" + getJavaScriptJump(formName))
					: getGetJavaScriptJump(getParam(param), url);
		}
		if ((allCount > 0) && (page != 0)) {
			prv = true;
		}
		if (page < (allCount - 1)) {
			next = true;
		}

		if (prv) {

			// 上一页 就是 当前页面减 1
			rtu += (href_ + ("post".equalsIgnoreCase(method) ? (page - 1) : getHref(url, param, page - 1, pageCount)) + _href + "上一页</a>");
		}

		// 写第一页, 第一页写死
		if (page == 0) { // 如果当前页 页数为0, 那就让他成为当前页 不要让其他用户点
			// When the first page is current it is shown as plain text, not a link.
			rtu += ("<span class=\"page_cur\">1</span>");
		} else {
			rtu += (href_ + ("post".equalsIgnoreCase(method) ? 0 : getHref(url, param, 0, pageCount)) + _href + "1</a>");
		}

		// Same window arithmetic as yihaodian. Worked examples there.
		int leftCount = showNum / 2;
		int rightCount = showNum % 2;
		if (rightCount > 0) {
			rightCount = leftCount;
		} else {
			rightCount = leftCount - 1;
		}
		int startpage = page - leftCount;
		int endpage = page + rightCount;
		// 先处理前面
		int num1 = 0;
		if (startpage + 1 <= 0) {
			num1 = (0 - startpage);
			startpage = startpage + num1;
		}
		// 再处理后面
		int num2 = 0;
		if (endpage + 1 >= allCount) {
			num2 = (allCount - endpage - 1);
			endpage = endpage + num2;

			// 再更正前面
			if ((startpage + num2) >= 0) { // 可以处理, 把num2处理完后前面就全零而且还有一部分余数
				startpage = startpage + num2;
			} else { // 放不下了
				startpage = 0;
			}
		} else {
			endpage = endpage + num1;
		}

		boolean prefix = false; // 有没有前缀
		boolean suffix = false; // 有没有后缀
		// prefix is set when the window starts after index 1, so at least one page between page 1
		// and the window is hidden. suffix is set whenever the window ends before the last index.
		if (startpage > 1) {
			prefix = true;
		}
		if (endpage < allCount - 1) {
			suffix = true;
		}

		// 这个才是中间的页码
		if (prefix) {
			rtu += ("<a>...</a>");
		}
		for (int i = startpage; i < (endpage + 1); i++) {
			// Indices 0 and allCount-1 are skipped here because the fixed first and last entries
			// already render them.
			if (i > 0 && i < (allCount - 1)) {
				if (i == page) {
					rtu += ("<span class=\"page_cur\">" + (i + 1) + "</span>");
				} else {
					rtu += (href_ + ("post".equalsIgnoreCase(method) ? (i) : getHref(url, param, i, pageCount) + "\" id=\"page_" + (i + 1) + "") + _href + (i + 1) + "</a>");
				}
			}
		}

		if (suffix) {
			rtu += ("<a>...</a>");
		}

		// 最后一页啦
		if (page == (allCount - 1)) {
			if (page != 0) {
				rtu += ("<span class=\"page_cur\">" + allCount + "</span>");
			}
		} else {
			rtu += (href_ + ("post".equalsIgnoreCase(method) ? allCount - 1 : getHref(url, param, allCount - 1, pageCount)) + _href + allCount + "</a>");
		}
		if (next) {
			// 下一页 就是 当前页面 +1
			rtu += (href_ + ("post".equalsIgnoreCase(method) ? (page + 1) : getHref(url, param, page + 1, pageCount)) + _href + "下一页</a>");
		}

		rtu = ("<table width=\"100%\" border=\"0\"><tr><td width=\"90%\" align=\"right\"><div class=\"" + cssName + "\">" + rtu + "</div>");
		rtu += ("</td><td width=\"10%\">");
		// 总页数
		rtu += (blank + "共#页".replace("#", String.valueOf(allCount)));
		String button = "";
		rtu += (blank);
		button += ("<input type=\"text\" size=\"1\" name=\"txtPage\" id=\"txtPage\" value=\"" + (page + 1) + "\" >");
		rtu += ("第&页".replace("&", button)); // 写 页
		rtu += (blank + "<input type=\"button\" id=\"btnPageSearch\" name=\"btnPageSearch\" value=\"跳转\" onclick=\"javaScript:_jump(txtPage.value, pageCount.value,'" + allCount + "','" + count
				+ "')\">");

		rtu += "</td></tr></table>";
		rtu += ("\n");
		rtu += ("<input type=\"hidden\" name=\"pageCount\" id=\"pageCount\" value=\"" + pageCount + "\" >");
		// 跳转
		rtu += ("<input type=\"hidden\" id=\"page\" name=\"curpage\">");
		rtu += ("post".equalsIgnoreCase(method) ? getJavaScriptJump(formName) : getGetJavaScriptJump(getParam(param), url)) + getJavaScript(style);
		return rtu;
	}

	/**
	 * This is simple version
	 *
	 * @param page
	 * @param pageCount
	 * @param count
	 * @param formName
	 * @param style
	 * @param cssName
	 * @param method
	 * @param param
	 * @param url
	 * @param showNum
	 * @return
	 */
	public static String baiduSimple(int page, int pageCount, int count, String formName, String style, String cssName, String method,
			String param, String url, int showNum) {
		// Same layout and window arithmetic as baidu, but emitted as li items inside a ul. Only
		// the jump script is appended, with no jump box and no _jump validator.
		String rtu = "";
		String _href = "";

		String href_normal = "";
		String href_prev = "";
		String href_next = "";
		String href_current = "";

		if ("post".equalsIgnoreCase(method)) {
			// Previous, next and current items carry the classes prev, next and current for
			// styling. The current item holds plain text, not a link.
			href_normal = "\n<li><a href=\"javaScript:jump(";
			href_prev = "\n<li class='prev'><a href=\"javaScript:jump(";
			href_next = "\n<li class='next'><a href=\"javaScript:jump(";
			href_current = "<li class='current'>";
			_href = ")\">";
		}
		if ("get".equalsIgnoreCase(method)) {
			href_normal = "\n<li><a href=\"";
			href_prev = "\n<li class='prev'><a href=\"";
			href_next = "\n<li class='next'><a href=\"";
			href_current = "<li class='current'>";
			_href = "\">";
		}
		int allCount = 0; // 所有的页数
		int mod = 0; // 余数
		boolean next = false; // 是否有下一页
		boolean prv = false; // 是否有上一页
		if (pageCount == 0) {
			pageCount = 20;
		}
		allCount = count / pageCount;
		mod = count % pageCount;
		if (mod > 0) {
			allCount++;
		}
		if (allCount == 0) {
			return "post".equalsIgnoreCase(method) ? ("<input type=\"hidden\" id=\"page\" name=\"curpage\">" + getJavaScriptJump(formName))
					: getGetJavaScriptJump(getParam(param), url);
		}
		if ((allCount > 0) && (page != 0)) {
			prv = true;
		}
		if (page < (allCount - 1)) {
			next = true;
		}

		if (prv) {
			// 上一页 就是 当前页面减 1
			rtu += (href_prev + ("post".equalsIgnoreCase(method) ? (page - 1) : getHref(url, param, page - 1, pageCount)) + _href + "上一页</a></li>");
		}

		// 写第一页, 第一页写死
		if (page == 0) { // 如果当前页 页数为0, 那就让他成为当前页 不要让其他用户点
			rtu += (href_current + "1</li>");
		} else {
			rtu += (href_normal + ("post".equalsIgnoreCase(method) ? 0 : getHref(url, param, 0, pageCount)) + _href + "1</a></li>");
		}

		int leftCount = showNum / 2;
		int rightCount = showNum % 2;
		if (rightCount > 0) {
			rightCount = leftCount;
		} else {
			rightCount = leftCount - 1;
		}
		int startpage = page - leftCount;
		int endpage = page + rightCount;
		// 先处理前面
		int num1 = 0;
		if (startpage + 1 <= 0) {
			num1 = (0 - startpage);
			startpage = startpage + num1;
		}
		// 再处理后面
		int num2 = 0;
		if (endpage + 1 >= allCount) {
			num2 = (allCount - endpage - 1);
			endpage = endpage + num2;

			// 再更正前面
			if ((startpage + num2) >= 0) { // 可以处理, 把num2处理完后前面就全零而且还有一部分余数
				startpage = startpage + num2;
			} else { // 放不下了
				startpage = 0;
			}
		} else {
			endpage = endpage + num1;
		}

		boolean prefix = false; // 有没有前缀
		boolean suffix = false; // 有没有后缀
		if (startpage > 1) {
			prefix = true;
		}
		if (endpage < allCount - 1) {
			suffix = true;
		}

		// 这个才是中间的页码
		if (prefix) {
			// The gap marker is a span, not a link, so it cannot be clicked.
			rtu += ("<li><span>...</span></li>");
		}
		for (int i = startpage; i < (endpage + 1); i++) {
			if (i > 0 && i < (allCount - 1)) {
				if (i == page) {
					rtu += (href_current + (i + 1) + "</li>");
				} else {
					rtu += (href_normal + ("post".equalsIgnoreCase(method) ? (i) : getHref(url, param, i, pageCount) + "\" id=\"page_" + (i + 1) + "") + _href + (i + 1)
							+ "</a></li>");
				}
			}
		}

		if (suffix) {
			rtu += ("<li><span>...</span></li>");
		}

		// 最后一页啦
		if (page == (allCount - 1)) {
			if (page != 0) {
				rtu += (href_current + allCount + "</li>");
			}
		} else {
			rtu += (href_normal + ("post".equalsIgnoreCase(method) ? allCount - 1 : getHref(url, param, allCount - 1, pageCount)) + _href + allCount + "</a></li>");
		}
		if (next) {
			// 下一页 就是 当前页面 +1
			rtu += (href_next + ("post".equalsIgnoreCase(method) ? (page + 1) : getHref(url, param, page + 1, pageCount)) + _href + "下一页</a></li>");
		}

		// Wraps the items in a ul inside a div carrying cssName. The hidden inputs follow so that
		// jump can read the page size and write the page.
		rtu = ("<div class=\"" + cssName + "\">\n<ul>" + rtu + "\n</ul></div>");
		// 跳转
		rtu += ("\n");
		rtu += ("<input type=\"hidden\" name=\"pageCount\" id=\"pageCount\" value=\"" + pageCount + "\" >");
		rtu += ("<input type=\"hidden\" id=\"page\" name=\"curpage\">");
		rtu += ("post".equalsIgnoreCase(method) ? getJavaScriptJump(formName) : getGetJavaScriptJump(getParam(param), url));
		return rtu;
	}
}
