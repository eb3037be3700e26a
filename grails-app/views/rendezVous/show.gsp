<%@ page import="daltazo.RendezVous" %>
<!doctype html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'rendezVous.label', default: 'Rendez-vous')}" />
		<title><g:message code="default.show.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#show-rendezVous" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="list" controller="calendrier" action="viewday" params="[dateToView: dateFormated]"><g:message code="calendrier.label" default="Calendrier" /></g:link></li>
				<li><g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]" /></g:link></li>
			</ul>
		</div>
		<div id="show-rendezVous" class="content scaffold-show" role="main">
			<h1><g:message code="default.show.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<ol class="property-list rendezVous">
				<li class="fieldcontain">
					<span class="property-label"><g:message code="rendezVous.patient.label" default="Patient" /></span>
					<span class="property-value"><g:link controller="patient" action="show" id="${rendezVousInstance?.patient?.id}">${rendezVousInstance?.patient?.encodeAsHTML()}</g:link></span>
				</li>
				<li class="fieldcontain">
					<span class="property-label"><g:message code="rendezVous.dateRendezVous.label" default="Date Rendez Vous" /></span>
					<span class="property-value">${daltazo.Utils.detailedDate(rendezVousInstance?.dateRendezVous)}</span>
				</li>
				<li class="fieldcontain">
					<span class="property-label"><g:message code="rendezVous.trancheHoraire.label" default="Tranche Horaire" /></span>
					<span class="property-value">${rendezVousInstance?.trancheHoraire?.encodeAsHTML()} (${rendezVousInstance?.nombreTranches ?: 1})</span>
				</li>
				<g:if test="${rendezVousInstance?.motif}">
				<li class="fieldcontain">
					<span class="property-label"><g:message code="rendezVous.motif.label" default="Motif" /></span>
					<span class="property-value"><g:fieldValue bean="${rendezVousInstance}" field="motif"/></span>
				</li>
				</g:if>
				<li class="fieldcontain">
					<span class="property-label"><g:message code="rendezVous.present.label" default="Present" /></span>
					<span class="property-value"><g:formatBoolean boolean="${rendezVousInstance?.present ?: false}" /><g:if test="${rendezVousInstance?.dateArrivee}"> (${rendezVousInstance.dateArrivee.format('HH:mm')})</g:if></span>
				</li>
			</ol>
			<g:form>
				<fieldset class="buttons">
					<g:hiddenField name="id" value="${rendezVousInstance?.id}" />
					<g:link class="edit" action="edit" id="${rendezVousInstance?.id}"><g:message code="default.button.edit.label" default="Edit" /></g:link>
					<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Delete')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Are you sure?')}');" />
				</fieldset>
			</g:form>
		</div>
	</body>
</html>
