<%@ page import="daltazo.Reglement" %>
<!doctype html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'reglement.label', default: 'Reglement')}" />
		<title><g:message code="default.list.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#list-reglement" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="list" action="listjournee"><g:message code="reglement.listjournee" default="Règlements du jour" /></g:link></li>
			</ul>
		</div>
		<div id="list-reglement" class="content scaffold-list" role="main">
			<h1><g:message code="default.list.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<table>
				<thead>
					<tr>
						<g:sortableColumn property="datePaiement" title="${message(code: 'reglement.datePaiement.label', default: 'Date Paiement')}" />
						<g:sortableColumn property="valeur" title="${message(code: 'reglement.valeur.label', default: 'Valeur')}" />
						<th><g:message code="reglement.typePaiement.label" default="Type Paiement" /></th>
						<th><g:message code="reglement.visite.label" default="Visite" /></th>
						<g:sortableColumn property="remarque" title="${message(code: 'reglement.remarque.label', default: 'Remarque')}" />
					</tr>
				</thead>
				<tbody>
				<g:each in="${reglementInstanceList}" status="i" var="reglementInstance">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link action="show" id="${reglementInstance.id}">${reglementInstance.datePaiement.format('dd/MM/yy HH:mm')}</g:link></td>
						<td>${fieldValue(bean: reglementInstance, field: "valeur")} ${devise}</td>
						<td>${fieldValue(bean: reglementInstance, field: "typePaiement")}</td>
						<td>${reglementInstance.visite.cas.patient?.encodeAsHTML()} ${fieldValue(bean: reglementInstance, field: "visite")}</td>
						<td>${fieldValue(bean: reglementInstance, field: "remarque")}</td>
					</tr>
				</g:each>
				</tbody>
			</table>
			<div class="pagination">
				<g:paginate total="${reglementInstanceTotal}" />
			</div>
		</div>
	</body>
</html>
