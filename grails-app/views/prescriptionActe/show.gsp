<%@ page import="daltazo.PrescriptionActe" %>
<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'prescriptionActe.label', default: 'PrescriptionActe')}" />
		<title><g:message code="default.show.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#show-prescriptionActe" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]" /></g:link></li>
				<li><g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]" /></g:link></li>
			</ul>
		</div>
		<div id="show-prescriptionActe" class="content scaffold-show" role="main">
			<h1><g:message code="default.show.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<ol class="property-list prescriptionActe">
				<g:if test="${prescriptionActeInstance?.texte}">
				<li class="fieldcontain">
					<span id="texte-label" class="property-label"><g:message code="prescriptionActe.texte.label" default="Texte" /></span>
					<span class="property-value" aria-labelledby="texte-label">${fieldValue(bean: prescriptionActeInstance, field: "texte")}</span>
				</li>
				</g:if>
				<g:if test="${prescriptionActeInstance?.acte}">
				<li class="fieldcontain">
					<span id="acte-label" class="property-label"><g:message code="prescriptionActe.acte.label" default="Acte" /></span>
					<span class="property-value" aria-labelledby="acte-label"><g:link controller="acte" action="show" id="${prescriptionActeInstance?.acte?.id}">${prescriptionActeInstance?.acte?.encodeAsHTML()}</g:link></span>
				</li>
				</g:if>
				<g:if test="${prescriptionActeInstance?.cas}">
				<li class="fieldcontain">
					<span id="cas-label" class="property-label"><g:message code="prescriptionActe.cas.label" default="Cas" /></span>
					<span class="property-value" aria-labelledby="cas-label"><g:link controller="cas" action="show" id="${prescriptionActeInstance?.cas?.id}">${prescriptionActeInstance?.cas?.encodeAsHTML()}</g:link></span>
				</li>
				</g:if>
				<g:if test="${prescriptionActeInstance?.visite}">
				<li class="fieldcontain">
					<span id="visite-label" class="property-label"><g:message code="prescriptionActe.visite.label" default="Visite" /></span>
					<span class="property-value" aria-labelledby="visite-label"><g:link controller="visite" action="show" id="${prescriptionActeInstance?.visite?.id}">${prescriptionActeInstance?.visite?.encodeAsHTML()}</g:link></span>
				</li>
				</g:if>
				<g:if test="${prescriptionActeInstance?.datePrescription}">
				<li class="fieldcontain">
					<span id="datePrescription-label" class="property-label"><g:message code="prescriptionActe.datePrescription.label" default="Date Prescription" /></span>
					<span class="property-value" aria-labelledby="datePrescription-label"><g:formatDate date="${prescriptionActeInstance?.datePrescription}" format="dd/MM/yyyy HH:mm"/></span>
				</li>
				</g:if>
				<g:if test="${prescriptionActeInstance?.dateRealisation}">
				<li class="fieldcontain">
					<span id="dateRealisation-label" class="property-label"><g:message code="prescriptionActe.dateRealisation.label" default="Date Realisation" /></span>
					<span class="property-value" aria-labelledby="dateRealisation-label"><g:formatDate date="${prescriptionActeInstance?.dateRealisation}" format="dd/MM/yyyy HH:mm"/></span>
				</li>
				</g:if>
				<g:if test="${prescriptionActeInstance?.prix}">
				<li class="fieldcontain">
					<span id="prix-label" class="property-label"><g:message code="prescriptionActe.prix.label" default="Prix" /></span>
					<span class="property-value" aria-labelledby="prix-label">${fieldValue(bean: prescriptionActeInstance, field: "prix")}</span>
				</li>
				</g:if>
				<g:if test="${prescriptionActeInstance?.valeur}">
				<li class="fieldcontain">
					<span id="valeur-label" class="property-label"><g:message code="prescriptionActe.valeur.label" default="Valeur" /></span>
					<span class="property-value" aria-labelledby="valeur-label">${fieldValue(bean: prescriptionActeInstance, field: "valeur")}</span>
				</li>
				</g:if>
				<g:if test="${prescriptionActeInstance?.resultat}">
				<li class="fieldcontain">
					<span id="resultat-label" class="property-label"><g:message code="prescriptionActe.resultat.label" default="Resultat" /></span>
					<span class="property-value" aria-labelledby="resultat-label">${fieldValue(bean: prescriptionActeInstance, field: "resultat")}</span>
				</li>
				</g:if>
			</ol>
			<g:form>
				<fieldset class="buttons">
					<g:hiddenField name="id" value="${prescriptionActeInstance?.id}" />
					<g:link class="edit" action="edit" id="${prescriptionActeInstance?.id}"><g:message code="default.button.edit.label" default="Edit" /></g:link>
					<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Delete')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Are you sure?')}');" />
				</fieldset>
			</g:form>
		</div>
	</body>
</html>
