<%@ page import="daltazo.Cas" %>
<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'cas.label', default: 'Cas')}" />
		<title><g:message code="default.list.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#list-cas" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
			</ul>
		</div>
		<div id="list-cas" class="content scroll-pane" role="main">
			<h1><g:message code="default.list.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<table>
				<thead>
					<tr>
						<g:sortableColumn property="libelle" title="${message(code: 'cas.libelle.label', default: 'Libellé')}" />
						<th><g:message code="cas.patient.label" default="Patient" /></th>
						<th><g:message code="cas.etat.label" default="Etat actuel" /></th>
						<g:sortableColumn property="depuis" title="${message(code: 'cas.depuis.label', default: 'Depuis')}" />
						<g:sortableColumn property="modeFacturation" title="${message(code: 'cas.modefacturation.label', default: 'Mode facturation')}" />
					</tr>
				</thead>
				<tbody>
				<g:each in="${casInstanceList}" status="i" var="casInstance">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link action="show" id="${casInstance.id}">${fieldValue(bean: casInstance, field: "libelle")}</g:link></td>
						<td><g:link controller="patient" action="show" id="${casInstance.patient?.id}">${casInstance.patient?.encodeAsHTML()}</g:link></td>
						<td>${casInstance.etat?.encodeAsHTML()}</td>
						<td><g:formatDate format="dd/MM/yyyy" date="${casInstance.depuis}" /></td>
						<td>${fieldValue(bean: casInstance, field: "modeFacturation")}</td>
					</tr>
				</g:each>
				</tbody>
			</table>
			<div class="pagination">
				<g:paginate total="${casInstanceTotal}" />
			</div>
		</div>
	</body>
</html>
