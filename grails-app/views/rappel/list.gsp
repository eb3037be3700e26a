<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'rappel.label', default: 'Rappel')}"/>
<title><g:message code="default.list.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="list-rappel" class="content scaffold-list">
<h1><g:message code="default.list.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<table>
<thead><tr>
<g:sortableColumn property="dateRappel" title="${message(code: 'rappel.dateRappel.label', default: 'Date Rappel')}"/>
<g:sortableColumn property="texte" title="${message(code: 'rappel.texte.label', default: 'Texte')}"/>
<g:sortableColumn property="fait" title="${message(code: 'rappel.fait.label', default: 'Fait')}"/>
<th><g:message code="rappel.patient.label" default="Patient"/></th>
</tr></thead>
<tbody>
<g:each in="${rappelInstanceList}" status="i" var="rappelInstance">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td><g:link action="show" id="${rappelInstance.id}"><g:formatDate date="${rappelInstance.dateRappel}" format="dd/MM/yyyy"/></g:link></td>
<td>${fieldValue(bean: rappelInstance, field: "texte")}</td>
<td><g:formatBoolean boolean="${rappelInstance.fait}"/></td>
<td><g:link controller="patient" action="show" id="${rappelInstance?.patient?.id}">${rappelInstance?.patient?.encodeAsHTML()}</g:link></td>
</tr>
</g:each>
</tbody>
</table>
<div class="pagination"><g:paginate total="${rappelInstanceTotal ?: 0}"/></div>
</div>
</body>
</html>
