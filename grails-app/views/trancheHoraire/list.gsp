<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'trancheHoraire.label', default: 'Tranche horaire')}"/>
<title><g:message code="default.list.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="list-trancheHoraire" class="content scaffold-list">
<h1><g:message code="default.list.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<table>
<thead><tr>
<g:sortableColumn property="horaire" title="${message(code: 'trancheHoraire.horaire.label', default: 'Horaire')}"/>
<g:sortableColumn property="ordre" title="${message(code: 'trancheHoraire.ordre.label', default: 'Ordre')}"/>
</tr></thead>
<tbody>
<g:each in="${trancheHoraireInstanceList}" status="i" var="trancheHoraireInstance">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td><g:link action="show" id="${trancheHoraireInstance.id}">${fieldValue(bean: trancheHoraireInstance, field: "horaire")}</g:link></td>
<td>${fieldValue(bean: trancheHoraireInstance, field: "ordre")}</td>
</tr>
</g:each>
</tbody>
</table>
<div class="pagination"><g:paginate total="${trancheHoraireInstanceTotal ?: 0}"/></div>
</div>
</body>
</html>
