<%@ page import="daltazo.PrescriptionActe" %>
<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'prescriptionActe.label', default: 'PrescriptionActe')}" />
		<title><g:message code="default.list.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#list-prescriptionActe" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]" /></g:link></li>
			</ul>
		</div>
		<div id="list-prescriptionActe" class="content scaffold-list" role="main">
			<h1><g:message code="default.list.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<table>
				<thead>
					<tr>
						<th><g:message code="prescriptionActe.texte.label" default="Texte" /></th>
						<th><g:message code="prescriptionActe.cas.label" default="Cas" /></th>
						<th><g:message code="prescriptionActe.datePrescription.label" default="Date Prescription" /></th>
						<th><g:message code="prescriptionActe.dateRealisation.label" default="Date Realisation" /></th>
						<th><g:message code="prescriptionActe.prix.label" default="Prix" /></th>
					</tr>
				</thead>
				<tbody>
				<g:each in="${prescriptionActeInstanceList}" status="i" var="prescriptionActeInstance">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link action="show" id="${prescriptionActeInstance.id}">${fieldValue(bean: prescriptionActeInstance, field: "texte")}</g:link></td>
						<td>${prescriptionActeInstance?.cas?.encodeAsHTML()}</td>
						<td><g:formatDate date="${prescriptionActeInstance?.datePrescription}" format="dd/MM/yyyy HH:mm"/></td>
						<td><g:formatDate date="${prescriptionActeInstance?.dateRealisation}" format="dd/MM/yyyy HH:mm"/></td>
						<td>${fieldValue(bean: prescriptionActeInstance, field: "prix")}</td>
					</tr>
				</g:each>
				</tbody>
			</table>
			<div class="pagination">
				<g:paginate total="${prescriptionActeInstanceTotal}" />
			</div>
		</div>
	</body>
</html>
