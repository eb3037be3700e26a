<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'diagnostique.label', default: 'Diagnostic')}"/>
<title><g:message code="default.list.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="list-diagnostique" class="content scaffold-list">
<h1><g:message code="default.list.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<table>
<thead><tr>
<g:sortableColumn property="libelle" title="${message(code: 'diagnostique.libelle.label', default: 'Libellé')}"/>
</tr></thead>
<tbody>
<g:each in="${diagnostiqueInstanceList}" status="i" var="diagnostiqueInstance">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td><g:link action="show" id="${diagnostiqueInstance.id}">${fieldValue(bean: diagnostiqueInstance, field: "libelle")}</g:link></td>
</tr>
</g:each>
</tbody>
</table>
<div class="pagination"><g:paginate total="${diagnostiqueInstanceTotal ?: 0}"/></div>
</div>
</body>
</html>
