<%@ page import="daltazo.Catalogue; daltazo.AppParams" %>
<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'catalogue.label', default: 'Catalogue')}" />
		<title><g:message code="default.show.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#show-catalogue" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="list" controller="acte" action="list"><g:message code="default.list.label" args="[message(code: 'acte.label', default: 'Acte')]" /></g:link></li>
				<li><g:link class="create" controller="acte" action="create" params="['catalogue.id': catalogueInstance?.id]"><g:message code="default.add.label" args="[message(code: 'acte.label', default: 'Acte')]" /></g:link></li>
			</ul>
		</div>
		<div id="show-catalogue" class="content scaffold-show" role="main">
			<h1>${entityName} ${catalogueInstance?.libelle?.encodeAsHTML()}</h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<table>
				<thead>
					<tr>
						<th><g:message code="acte.libelle.label" default="Libelle" /></th>
						<th><g:message code="acte.code.label" default="Code" /></th>
						<th><g:message code="acte.prix.label" default="Prix" /></th>
					</tr>
				</thead>
				<tbody>
				<g:each in="${catalogueInstance.actes}" status="i" var="acteInstance">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link controller="acte" action="show" id="${acteInstance.id}">${fieldValue(bean: acteInstance, field: "libelle")}</g:link></td>
						<td>${fieldValue(bean: acteInstance, field: "code")}</td>
						<td>${fieldValue(bean: acteInstance, field: "prix")} ${AppParams.devise}</td>
					</tr>
				</g:each>
				</tbody>
			</table>
		</div>
	</body>
</html>
