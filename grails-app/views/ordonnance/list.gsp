<%@ page import="daltazo.Ordonnance" %>
<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'ordonnance.label', default: 'Ordonnance')}" />
		<title><g:message code="default.list.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#list-ordonnance" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]" /></g:link></li>
			</ul>
		</div>
		<div id="list-ordonnance" class="content scaffold-list" role="main">
			<h1><g:message code="default.list.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<table>
				<thead>
					<tr>
						<g:sortableColumn property="dateEdition" title="${message(code: 'ordonnance.dateEdition.label', default: 'Date Edition')}" />
						<th><g:message code="ordonnance.visite.label" default="Visite" /></th>
						<th><g:message code="ordonnance.prescriptions.label" default="Prescriptions" /></th>
					</tr>
				</thead>
				<tbody>
				<g:each in="${ordonnanceInstanceList}" status="i" var="ordonnanceInstance">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link action="show" id="${ordonnanceInstance.id}"><g:formatDate date="${ordonnanceInstance.dateEdition}" format="dd/MM/yyyy HH:mm"/></g:link></td>
						<td>${fieldValue(bean: ordonnanceInstance, field: "visite")}</td>
						<td>${ordonnanceInstance.toStringSuite()?.encodeAsHTML()}</td>
					</tr>
				</g:each>
				</tbody>
			</table>
			<div class="pagination">
				<g:paginate total="${ordonnanceInstanceTotal}" />
			</div>
		</div>
	</body>
</html>
