/*
 * JSP tag that prints a button or image button, optionally hiding it by permission. doStartTag
 * builds a lookup key from the request path, an optional source code and operName, then fetches a
 * HashMap from session or request scope; doEndTag hands the attributes, key and map to
 * ButtonUtil.initButton and writes the markup. Attributes live in fields that release resets to
 * their defaults.
 */
package com.obrinor.www.taglib.tag;

import com.obrinor.www.taglib.tag.util.ButtonUtil;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class ButtonTag extends TagSupport {
	
	private String name = "";
	private String value = "";
	/**
	 * Only "true" in any case turns permission checking on; doStartTag rewrites every other value
	 * to "false".
	 */
	private String limit = "false";
	private String img = "";
	private String onClick = "";
	private String cssName = "";
	private String scope = "";
	private String operName = "";
	private String keyName = "";
	private String scopeName = "";
	private HashMap<String, String> map;
	
	//根据源代码设置操作代码
	private String sourceCode = "";
	private String separator = "";
	//从request中按此键取出sourceCode，优先级比sourceCode低
	private String sourceKey="";
	
	
	public int doStartTag() throws JspTagException {
		// Checking also needs non-blank scope and scopeName; otherwise limit is forced to "false"
		// and the button always renders.
		if(limit.equalsIgnoreCase("true") && (!scope.trim().equals("")) && (!scopeName.trim().equals("")) ) {
			if(separator.trim().equals("")){
				separator = "#";
			}
			
			//构建keyName
			HttpServletRequest req = (HttpServletRequest) pageContext.getRequest();
			String projectName = req.getContextPath();
			// Strips the context path, e.g. context "/app" and URI "/app/user/list.do" give
			// "/user/list.do".
			String path = req.getRequestURI().replace(projectName, "");
			
			// An explicit sourceCode wins; the request attribute named by sourceKey is read only
			// when sourceCode is blank.
			String code = sourceCode;
			if(!getSourceKey().trim().equals("")&&getSourceCode().trim().equals(""))
				if(req.getAttribute(getSourceKey())!=null)
					code = req.getAttribute(getSourceKey()).toString();
			if(!code.trim().equals("")){
				// With separator "#", code "42" and operName "edit" this gives
				// "/user/list.do#42#edit"; with no code it gives "/user/list.do#edit".
				keyName = path +separator +code+ separator + operName;
			}else{
				keyName = path + separator + operName;
			}
			
			//获取map
			map = null;
			Object obj = null;
			if(scope.equalsIgnoreCase("session") && req.getSession().getAttribute(scopeName) != null) {
				obj = req.getSession().getAttribute(scopeName);
			}
			// scope selects exactly one source; an absent attribute leaves obj null.
			if(scope.equalsIgnoreCase("request") && req.getAttribute(scopeName) != null) {
				obj = req.getAttribute(scopeName);
			}
			// Values that are not HashMaps are ignored, leaving map null so a restricted button is
			// hidden.
			if(obj != null && obj instanceof HashMap) {
				setMap((HashMap) obj);
			}
		}else {
			this.setLimit("false");
		}
		
		return SKIP_BODY;
	}

	public int doEndTag() throws JspTagException {
		try {
			JspWriter out = this.pageContext.getOut();
			// Any exception while rendering or writing is caught and dropped, so the page
			// continues without the button.
			String button = ButtonUtil.initButton(name, value, limit, img, onClick, cssName, keyName, map);
			out.print(button);

		} catch (Exception e) {

		}
		return SKIP_BODY;
	}

	@Override
	public void release() {
		this.cssName = "";
		this.name = "";
		this.value = "";
		this.limit = "false";
		this.img = "";
		this.onClick = "";
		this.scope = "";
		this.operName = "";
		this.keyName= "";
		this.scopeName= "";
		super.release();
	}
	
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getOnClick() {
		return onClick;
	}

	public void setOnClick(String onClick) {
		this.onClick = onClick;
	}

	public String getCssName() {
		return cssName;
	}

	public void setCssName(String cssName) {
		this.cssName = cssName;
	}
	
	public HashMap<String, String> getMap() {
		return map;
	}

	public void setMap(HashMap<String, String> map) {
		this.map = map;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getScopeName() {
		return scopeName;
	}

	public void setScopeName(String scopeName) {
		this.scopeName = scopeName;
	}

	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public String getOperName() {
		return operName;
	}

	public void setOperName(String operName) {
		this.operName = operName;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public String getSourceKey() {
		return sourceKey;
	}

	public void setSourceKey(String sourceKey) {
		this.sourceKey = sourceKey;
	}
	
}
