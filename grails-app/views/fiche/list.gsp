<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'fiche.label', default: 'Fiche')}" />
		<title><g:message code="default.list.label" args="[entityName]" /></title>
	</head>
	<body>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
			</ul>
		</div>
		<div id="list-fiche" class="content scaffold-list" role="main">
			<h1><g:message code="default.list.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<table>
				<thead>
					<tr>
						<g:sortableColumn property="titre" title="${message(code: 'fiche.titre.label', default: 'Titre')}" />
						<th><g:message code="fiche.visite.label" default="Visite" /></th>
						<th><g:message code="fiche.patient.label" default="Patient" /></th>
					</tr>
				</thead>
				<tbody>
				<g:each in="${ficheInstanceList}" status="i" var="ficheInstance">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link action="show" id="${ficheInstance.id}">${fieldValue(bean: ficheInstance, field: "titre")}</g:link></td>
						<td><g:link controller="visite" action="show" id="${ficheInstance.visite?.id}">${ficheInstance.visite?.encodeAsHTML()}</g:link></td>
						<td>${ficheInstance.visite?.cas?.patient?.nomTitre()?.encodeAsHTML()}</td>
					</tr>
				</g:each>
				</tbody>
			</table>
			<div class="pagination">
				<g:paginate total="${ficheInstanceTotal}" />
			</div>
		</div>
	</body>
</html>
