<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'typeCas.label', default: 'Type de cas')}"/>
<title><g:message code="default.list.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="list-typeCas" class="content scaffold-list">
<h1><g:message code="default.list.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<table>
<thead><tr>
<g:sortableColumn property="libelle" title="${message(code: 'typeCas.libelle.label', default: 'Libellé')}"/>
<g:sortableColumn property="examenType" title="${message(code: 'typeCas.examenType.label', default: 'Examen type')}"/>
</tr></thead>
<tbody>
<g:each in="${typeCasInstanceList}" status="i" var="typeCasInstance">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td><g:link action="show" id="${typeCasInstance.id}">${fieldValue(bean: typeCasInstance, field: "libelle")}</g:link></td>
<td>${fieldValue(bean: typeCasInstance, field: "examenType")}</td>
</tr>
</g:each>
</tbody>
</table>
<div class="pagination"><g:paginate total="${typeCasInstanceTotal ?: 0}"/></div>
</div>
</body>
</html>
