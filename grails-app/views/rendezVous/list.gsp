<%@ page import="daltazo.RendezVous" %>
<!doctype html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'rendezVous.label', default: 'Rendez-vous')}" />
		<title><g:message code="default.list.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#list-rendezVous" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]" /></g:link></li>
			</ul>
		</div>
		<div id="list-rendezVous" class="content scaffold-list" role="main">
			<h1><g:message code="default.list.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<table>
				<thead>
					<tr>
						<g:sortableColumn property="dateRendezVous" title="${message(code: 'rendezVous.dateRendezVous.label', default: 'Date Rendez Vous')}" />
						<th><g:message code="rendezVous.trancheHoraire.label" default="Tranche Horaire" /></th>
						<th><g:message code="rendezVous.patient.label" default="Patient" /></th>
						<g:sortableColumn property="motif" title="${message(code: 'rendezVous.motif.label', default: 'Motif')}" />
						<g:sortableColumn property="present" title="${message(code: 'rendezVous.present.label', default: 'Present')}" />
					</tr>
				</thead>
				<tbody>
				<g:each in="${rendezVousInstanceList}" status="i" var="rendezVousInstance">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link action="show" id="${rendezVousInstance.id}"><g:formatDate date="${rendezVousInstance.dateRendezVous}" format="dd/MM/yyyy"/></g:link></td>
						<td>${fieldValue(bean: rendezVousInstance, field: "trancheHoraire")}</td>
						<td>${fieldValue(bean: rendezVousInstance, field: "patient")}</td>
						<td>${fieldValue(bean: rendezVousInstance, field: "motif")}</td>
						<td><g:formatBoolean boolean="${rendezVousInstance.present ?: false}" /></td>
					</tr>
				</g:each>
				</tbody>
			</table>
			<div class="pagination">
				<g:paginate total="${rendezVousInstanceTotal}" />
			</div>
		</div>
	</body>
</html>
