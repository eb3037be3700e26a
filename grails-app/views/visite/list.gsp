<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'visite.label', default: 'Visite')}" />
		<title><g:message code="default.list.label" args="[entityName]" /></title>
	</head>
	<body>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
			</ul>
		</div>
		<div id="list-visite" class="content scaffold-list" role="main">
			<h1><g:message code="default.list.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<table>
				<thead>
					<tr>
						<g:sortableColumn property="dateVisite" title="${message(code: 'visite.date.label', default: 'Date')}" />
						<g:sortableColumn property="motif" title="${message(code: 'visite.motif.label', default: 'Motif')}" />
						<th><g:message code="visite.patient.label" default="Patient et cas" /></th>
						<g:sortableColumn property="honoraires" title="${message(code: 'visite.honoraires.label', default: 'Honoraires')}" />
						<g:sortableColumn property="etat" title="${message(code: 'visite.etat.label', default: 'Etat')}" />
					</tr>
				</thead>
				<tbody>
				<g:each in="${visiteInstanceList}" status="i" var="visiteInstance">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link action="show" id="${visiteInstance.id}">${visiteInstance.dateVisite?.format('dd/MM/yyyy HH:mm')}</g:link></td>
						<td>${fieldValue(bean: visiteInstance, field: "motif")}</td>
						<td>${visiteInstance.cas?.patient?.nomTitre()?.encodeAsHTML()} / ${visiteInstance.cas?.encodeAsHTML()}</td>
						<td>${fieldValue(bean: visiteInstance, field: "honoraires")}</td>
						<td><g:message code="visite.${visiteInstance.etat}"/></td>
					</tr>
				</g:each>
				</tbody>
			</table>
			<div class="pagination">
				<g:paginate total="${visiteInstanceTotal}" />
			</div>
		</div>
	</body>
</html>
