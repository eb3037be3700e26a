<%@ page import="daltazo.Reglement" %>
<!doctype html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'reglement.label', default: 'Reglement')}" />
		<title><g:message code="default.show.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#show-reglement" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="list" action="listjournee"><g:message code="reglement.listjournee" default="Règlements du jour" /></g:link></li>
			</ul>
		</div>
		<div id="show-reglement" class="content scaffold-show" role="main">
			<h1><g:message code="default.show.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<ol class="property-list reglement">
				<li class="fieldcontain">
					<span class="property-label"><g:message code="reglement.visite.label" default="Visite" /></span>
					<span class="property-value"><g:link controller="visite" action="show" id="${reglementInstance?.visite?.id}">${reglementInstance?.visite?.cas?.patient?.encodeAsHTML()} ${reglementInstance?.visite?.encodeAsHTML()}</g:link></span>
				</li>
				<li class="fieldcontain">
					<span class="property-label"><g:message code="reglement.datePaiement.label" default="Date Paiement" /></span>
					<span class="property-value">${daltazo.Utils.detailedDateHeure(reglementInstance?.datePaiement)}</span>
				</li>
				<li class="fieldcontain">
					<span class="property-label"><g:message code="reglement.valeur.label" default="Valeur" /></span>
					<span class="property-value"><g:fieldValue bean="${reglementInstance}" field="valeur"/> ${devise}</span>
				</li>
				<li class="fieldcontain">
					<span class="property-label"><g:message code="reglement.typePaiement.label" default="Type Paiement" /></span>
					<span class="property-value">${reglementInstance?.typePaiement?.encodeAsHTML()}</span>
				</li>
				<g:if test="${reglementInstance?.remarque}">
				<li class="fieldcontain">
					<span class="property-label"><g:message code="reglement.remarque.label" default="Remarque" /></span>
					<span class="property-value"><g:fieldValue bean="${reglementInstance}" field="remarque"/></span>
				</li>
				</g:if>
			</ol>
			<g:form>
				<fieldset class="buttons">
					<g:hiddenField name="id" value="${reglementInstance?.id}" />
					<g:link class="edit" action="edit" id="${reglementInstance?.id}"><g:message code="default.button.edit.label" default="Edit" /></g:link>
					<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Delete')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Are you sure?')}');" />
				</fieldset>
			</g:form>
		</div>
	</body>
</html>
