<%@ page import="daltazo.Acte" %>
<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'acte.label', default: 'Acte')}" />
		<title><g:message code="default.list.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#list-acte" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]" /></g:link></li>
			</ul>
		</div>
		<div id="list-acte" class="content scaffold-list" role="main">
			<h1><g:message code="default.list.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<table>
				<thead>
					<tr>
						<th><g:message code="acte.libelle.label" default="Libelle" /></th>
						<th><g:message code="acte.catalogue.label" default="Catalogue" /></th>
						<th><g:message code="acte.prix.label" default="Prix" /></th>
						<th><g:message code="acte.code.label" default="Code" /></th>
					</tr>
				</thead>
				<tbody>
				<g:each in="${acteInstanceList}" status="i" var="acteInstance">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link action="show" id="${acteInstance.id}">${fieldValue(bean: acteInstance, field: "libelle")}</g:link></td>
						<td>${acteInstance?.catalogue?.encodeAsHTML()}</td>
						<td>${fieldValue(bean: acteInstance, field: "prix")}</td>
						<td>${fieldValue(bean: acteInstance, field: "code")}</td>
					</tr>
				</g:each>
				</tbody>
			</table>
			<div class="pagination">
				<g:paginate total="${acteInstanceTotal}" />
			</div>
		</div>
	</body>
</html>
