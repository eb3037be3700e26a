<%@ page import="daltazo.Patient" %>
<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'patient.label', default: 'Patient')}" />
		<title><g:message code="default.list.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#list-patient" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]" /></g:link></li>
			</ul>
		</div>
		<div id="list-patient" class="content scroll-pane" role="main">
			<h1><g:message code="default.list.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<g:form action="search" method="get" class="search">
				<label for="nom"><g:message code="patient.search.nom.label" default="Nom ou prénom" /></label>
				<g:textField name="nom" value="${params.nom}" />
				<g:submitButton name="chercher" class="search" value="${message(code: 'default.search.label', args: [entityName])}" />
			</g:form>
			<table>
				<thead>
					<tr>
						<g:sortableColumn property="nom" title="${message(code: 'patient.nom.label', default: 'Nom')}" />
						<g:sortableColumn property="prenom" title="${message(code: 'patient.prenom.label', default: 'Prénom')}" />
						<g:sortableColumn property="dateNaissance" title="${message(code: 'patient.dateNaissance.label', default: 'Date de naissance')}" />
						<g:sortableColumn property="tel" title="${message(code: 'patient.tel.label', default: 'Téléphone')}" />
						<g:sortableColumn property="assurance" title="${message(code: 'patient.assurance.label', default: 'Assurance')}" />
					</tr>
				</thead>
				<tbody>
				<g:each in="${patientInstanceList}" status="i" var="patientInstance">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link action="show" id="${patientInstance.id}">${fieldValue(bean: patientInstance, field: "nom")}</g:link></td>
						<td>${fieldValue(bean: patientInstance, field: "prenom")}</td>
						<td><g:formatDate format="dd/MM/yyyy" date="${patientInstance.dateNaissance}" /></td>
						<td>${fieldValue(bean: patientInstance, field: "tel")}</td>
						<td>${fieldValue(bean: patientInstance, field: "assurance")}</td>
					</tr>
				</g:each>
				</tbody>
			</table>
			<div class="pagination">
				<g:paginate total="${patientInstanceTotal}" params="${params.nom ? [nom: params.nom] : [:]}" />
			</div>
		</div>
	</body>
</html>
