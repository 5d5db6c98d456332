<%@ page contentType="text/html; charset=UTF-8" import="java.util.HashMap,com.obrinor.www.taglib.model.ValidationCodePo,com.obrinor.www.taglib.tag.util.*" %>
<%@ taglib prefix="o" uri="http://www.obrinor.com/taglib" %>
<%
	//权限表: 请求路径 + 分隔符 + [sourceCode + 分隔符 +] operName
	HashMap<String, String> rights = new HashMap<String, String>();
	rights.put("/index.jsp#save", "true");
	rights.put("/index.jsp#A#edit", "true");
	//guest: 没有权限表
	session.setAttribute("rights", request.getParameter("guest") == null ? rights : null);
	request.setAttribute("code", request.getParameter("code") == null ? "A" : request.getParameter("code"));
	int curpage = request.getParameter("curpage") == null ? 0 : Integer.parseInt(request.getParameter("curpage"));
%>
<html>
<head><title>obrinor taglib</title></head>
<body>
<o:button name="save" value="保存" limit="true" scope="session" scopeName="rights" operName="save"/>
<o:button name="delete" value="删除" limit="true" scope="session" scopeName="rights" operName="delete"/>
<o:button name="back" value="返回" onClick="history.back()"/>
<o:button name="print" img="print.svg" onClick="window.print()"/>
<o:button name="edit" value="编辑" limit="true" scope="session" scopeName="rights" operName="edit" sourceKey="code"/>
<form id="f" method="get">
<%= PagingUtil.baidu(curpage, 10, 95, "f", "text", "page", "get", request.getQueryString(), request.getContextPath() + "/index.jsp", 5) %>
</form>
<a href="<%= PagingUtil.addMenuIdFromUrl(3, 1, "index.jsp") %>">menu</a>
<%= ValidationUtil.generateValidation(request.getContextPath() + "/validationCode", ValidationCodePo.SESSION_PARAM, "看不清? 换一张") %>
</body>
</html>
