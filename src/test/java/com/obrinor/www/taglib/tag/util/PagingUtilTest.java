/*
 * Checks the paging bars from PagingUtil: the link URLs, which window of page numbers is shown,
 * the output for empty results, and the scripts emitted for post mode. Page indexes passed in are
 * zero-based while shown labels are one-based.
 */
package com.obrinor.www.taglib.tag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class PagingUtilTest {

	/**
	 * The existing curpage and pageCount values must be replaced in generated links, and name=x
	 * must be kept.
	 */
	private static final String PARAM = "name=x&curpage=3&pageCount=7";

	//页码条里按顺序出现的页码和省略号
	private static String pages(String html) {
		// Captures link or item text that is a number or "...", e.g. "<a ...>2</a>" yields "2".
		Matcher m = Pattern.compile(">(\\d+|\\.\\.\\.)</").matcher(html);
		String shown = "";
		while (m.find()) {
			shown += (shown.equals("") ? "" : " ") + m.group(1);
		}
		return shown;
	}

	@Test
	public void getLinksKeepOtherParamsAndRewritePaging() {
		// Index 3 is shown as page 4, its next link carries curpage=4, pageCount becomes the page
		// size 10, and "&" is escaped as "&amp;" inside href.
		String next = "href=\"/list.jsp?name=x&amp;curpage=4&amp;pageCount=10\">下一页</a>";
		assertTrue(PagingUtil.initSplit(3, 10, 95, "f", "text", "c", "get", PARAM, "/list.jsp").contains(next));
		assertTrue(PagingUtil.yihaodian(3, 10, 95, "f", "text", "c", "get", PARAM, "/list.jsp", 5).contains(next));
		assertTrue(PagingUtil.baidu(3, 10, 95, "f", "text", "c", "get", PARAM, "/list.jsp", 5).contains(next));
		String simple = PagingUtil.baiduSimple(3, 10, 95, "f", "text", "c", "get", PARAM, "/list.jsp", 5);
		assertTrue(simple.contains("<li class='next'><a " + next + "</li>"));
		assertTrue(simple.contains("<li class='current'>4</li>"));
		// A null param still builds a query, and page label 2 links to index 1.
		assertTrue(PagingUtil.yihaodian(0, 10, 95, "f", "text", "c", "get", null, "/list.jsp", 5)
				.contains("href=\"/list.jsp?curpage=1&amp;pageCount=10\" id=\"page_2\">2</a>"));
	}

	@Test
	public void windowOfPageNumbersFollowsTheCurrentPage() {
		// 200 records at 10 per page gives 20 pages, and the 5-wide window is centred on index 10
		// (label 11) and clamped at both ends.
		assertEquals("1 2 3 4 5", pages(PagingUtil.yihaodian(0, 10, 200, "f", "text", "c", "get", "", "/list.jsp", 5)));
		assertEquals("9 10 11 12 13", pages(PagingUtil.yihaodian(10, 10, 200, "f", "text", "c", "get", "", "/list.jsp", 5)));
		assertEquals("16 17 18 19 20", pages(PagingUtil.yihaodian(19, 10, 200, "f", "text", "c", "get", "", "/list.jsp", 5)));
		// The baidu style also shows the first and last page, with "..." standing for the skipped
		// ranges.
		assertEquals("1 2 3 4 5 ... 20", pages(PagingUtil.baidu(0, 10, 200, "f", "text", "c", "get", "", "/list.jsp", 5)));
		assertEquals("1 ... 9 10 11 12 13 ... 20", pages(PagingUtil.baidu(10, 10, 200, "f", "text", "c", "get", "", "/list.jsp", 5)));
		assertEquals("1 ... 16 17 18 19 20", pages(PagingUtil.baiduSimple(19, 10, 200, "f", "text", "c", "get", "", "/list.jsp", 5)));
		// 30 records make only 3 pages, fewer than the window of 6, so no ellipsis appears.
		assertEquals("1 2 3", pages(PagingUtil.baidu(1, 10, 30, "f", "text", "c", "get", "", "/list.jsp", 6)));
	}

	@Test
	public void noRecordsGiveOnlyTheJumpScript() {
		String get = PagingUtil.initSplit(0, 10, 0, "f", "text", "c", "get", PARAM, "/list.jsp");
		// With no records, the get script builds the location by splicing curpage into the
		// original query.
		assertTrue(get.contains("location=\"/list.jsp?name=x&curpage=\"+curpage+\"&pageCount=\""));
		assertFalse(get.contains("<a"));
		String post = PagingUtil.baidu(0, 10, 0, "f", "text", "c", "post", "", "", 5);
		assertTrue(post.startsWith("<input type=\"hidden\" id=\"page\" name=\"curpage\">"));
		assertTrue(post.contains("document.getElementById(\"f\").submit();"));
	}

	@Test
	public void postOutputDefinesWhatItCalls() {
		String[] bars = { PagingUtil.initSplit(1, 10, 35, "f", "text", "c", "post", "", ""),
				PagingUtil.yihaodian(1, 10, 35, "f", "text", "c", "post", "", "", 5),
				PagingUtil.baidu(1, 10, 35, "f", "text", "c", "post", "", "", 5),
				PagingUtil.baiduSimple(0, 10, 35, "f", "text", "c", "post", "", "", 5) };
		for (String bar : bars) {
			assertTrue(bar.contains("javaScript:jump(") && bar.contains("function jump (val)"));
			assertTrue(bar.contains("document.getElementById(\"f\").submit();"));
			// A _jump call appears exactly when its function definition appears.
			assertEquals(bar.contains("_jump("), bar.contains("function _jump (page,pageCount,pages,count)"));
		}
		// The current page is plain text, and label 2 calls jump with the zero-based index 1.
		assertTrue(bars[3].contains("<li class='current'>1</li>\n<li><a href=\"javaScript:jump(1)\">2</a></li>"));
	}

	@Test
	public void addMenuIdFromUrlAppendsToTheQuery() {
		assertEquals("list.jsp?menuId=3&topMenuId=1", PagingUtil.addMenuIdFromUrl(3, 1, "list.jsp"));
		// "&" is used when the url already has a query, "?" otherwise.
		assertEquals("list.jsp?a=1&menuId=3&topMenuId=1", PagingUtil.addMenuIdFromUrl(3, 1, "list.jsp?a=1"));
	}
}
