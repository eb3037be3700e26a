<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'fonction.label', default: 'Fonction')}"/>
<title><g:message code="default.list.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="list-fonction" class="content scaffold-list">
<h1><g:message code="default.list.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<table>
<thead><tr>
<g:sortableColumn property="libelle" title="${message(code: 'fonction.libelle.label', default: 'Libellé')}"/>
</tr></thead>
<tbody>
<g:each in="${fonctionInstanceList}" status="i" var="fonctionInstance">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td><g:link action="show" id="${fonctionInstance.id}">${fieldValue(bean: fonctionInstance, field: "libelle")}</g:link></td>
</tr>
</g:each>
</tbody>
</table>
<div class="pagination"><g:paginate total="${fonctionInstanceTotal ?: 0}"/></div>
</div>
</body>
</html>
