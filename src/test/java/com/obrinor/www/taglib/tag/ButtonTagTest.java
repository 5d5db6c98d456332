/*
 * Checks that ButtonTag renders an input or image button and hides limited buttons according to a
 * rights map. The map is read from the session or request attribute named by scopeName, and a
 * fresh page context is built for every render. Keys are the page path without the context path,
 * then "#", then the operation, with an optional source code in between.
 */
package com.obrinor.www.taglib.tag;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

public class ButtonTagTest {

	/**
	 * "false" and absent keys both hide a button, and "A" is the source code used by the edit key.
	 */
	private HashMap<String, String> rights;

	@Before
	public void setUp() {
		rights = new HashMap<String, String>();
		rights.put("/list.jsp#save", "true");
		rights.put("/list.jsp#delete", "false");
		rights.put("/list.jsp#A#edit", "true");
	}

	private MockHttpServletRequest request() {
		// The context path "/app" is removed from the URI, so the tests expect "/list.jsp" as the
		// page part of a key.
		MockHttpServletRequest req = new MockHttpServletRequest("GET", "/app/list.jsp");
		req.setContextPath("/app");
		return req;
	}

	/**
	 * Start and end tags are both run, then the page writer is flushed so the output reaches the
	 * mock response before it is read back.
	 */
	private String render(ButtonTag tag, MockHttpServletRequest req) throws Exception {
		MockPageContext pageContext = new MockPageContext(new MockServletContext(), req);
		tag.setPageContext(pageContext);
		tag.doStartTag();
		tag.doEndTag();
		pageContext.getOut().flush();
		return ((MockHttpServletResponse) pageContext.getResponse()).getContentAsString();
	}

	/**
	 * Limit is on, the map attribute is "rights", and the button name equals the operation, so the
	 * rendered name shows which key was looked up.
	 */
	private ButtonTag limited(String scope, String operName) {
		ButtonTag tag = new ButtonTag();
		tag.setName(operName);
		tag.setValue("Go");
		tag.setLimit("true");
		tag.setScope(scope);
		tag.setScopeName("rights");
		tag.setOperName(operName);
		return tag;
	}

	@Test
	public void limitedButtonIsShownOnlyWhenTheMapSaysTrue() throws Exception {
		MockHttpServletRequest req = request();
		req.getSession().setAttribute("rights", rights);
		ButtonTag save = limited("session", "save");
		save.setCssName("btn");
		save.setOnClick("doSave()");
		assertEquals("<input type=\"button\" name=\"save\" value=\"Go\" class =\"btn\" onclick =\"doSave()\" >", render(save, req));
		// "delete" maps to "false" and "print" has no entry, and both render nothing.
		assertEquals("", render(limited("session", "delete"), req));
		assertEquals("", render(limited("session", "print"), req));

		req = request();
		req.setAttribute("rights", rights);
		assertEquals("<input type=\"button\" name=\"save\" value=\"Go\" >", render(limited("request", "save"), req));
		// The map is now only in request scope, so a session-scoped lookup finds no map and hides
		// the button.
		assertEquals("", render(limited("session", "save"), req));
	}

	@Test
	public void limitOffAndImageButtonNeedNoMap() throws Exception {
		ButtonTag back = new ButtonTag();
		back.setName("back");
		back.setValue("Back");
		assertEquals("<input type=\"button\" name=\"back\" value=\"Back\" >", render(back, request()));

		ButtonTag print = new ButtonTag();
		print.setImg("print.gif");
		print.setOnClick("window.print()");
		assertEquals("<img src=\"print.gif\" style=\"cursor:hand\" onclick =\"window.print()\" >", render(print, request()));
	}

	@Test
	public void limitWithoutScopeNameIsTurnedOff() throws Exception {
		ButtonTag tag = limited("session", "delete");
		tag.setScopeName("");
		// An empty scopeName turns the limit off, so even "delete" is shown.
		assertEquals("<input type=\"button\" name=\"delete\" value=\"Go\" >", render(tag, request()));
	}

	@Test
	public void pooledHandlerDecidesFromEachRequest() throws Exception {
		ButtonTag save = limited("session", "save");
		MockHttpServletRequest req = request();
		req.getSession().setAttribute("rights", rights);
		req.setAttribute("code", "A");
		// With no sourceKey, the "code" attribute is ignored and the key stays "/list.jsp#save".
		assertEquals("<input type=\"button\" name=\"save\" value=\"Go\" >", render(save, req));
		// Same tag instance, new request without a map: the earlier decision must not carry over.
		assertEquals("", render(save, request()));

		ButtonTag edit = limited("session", "edit");
		edit.setSourceKey("code");
		assertEquals("<input type=\"button\" name=\"edit\" value=\"Go\" >", render(edit, req));
		req.setAttribute("code", "B");
		// The key "/list.jsp#B#edit" does not exist, so the button is hidden.
		assertEquals("", render(edit, req));
		edit.setSourceCode("A");
		// A fixed sourceCode takes precedence over the "B" read through sourceKey, so
		// "/list.jsp#A#edit" is used again.
		assertEquals("<input type=\"button\" name=\"edit\" value=\"Go\" >", render(edit, req));
	}
}
