<%@ page import="daltazo.Acte" %>
<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'acte.label', default: 'Acte')}" />
		<title><g:message code="default.show.label" args="[entityName]" /></title>
	</head>
	<body>
		<a href="#show-acte" class="skip" tabindex="-1"><g:message code="default.link.skip.label" default="Skip to content&hellip;"/></a>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]" /></g:link></li>
				<li><g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]" /></g:link></li>
			</ul>
		</div>
		<div id="show-acte" class="content scaffold-show" role="main">
			<h1><g:message code="default.show.label" args="[entityName]" /></h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<ol class="property-list acte">
				<g:if test="${acteInstance?.libelle}">
				<li class="fieldcontain">
					<span id="libelle-label" class="property-label"><g:message code="acte.libelle.label" default="Libelle" /></span>
					<span class="property-value" aria-labelledby="libelle-label">${fieldValue(bean: acteInstance, field: "libelle")}</span>
				</li>
				</g:if>
				<g:if test="${acteInstance?.catalogue}">
				<li class="fieldcontain">
					<span id="catalogue-label" class="property-label"><g:message code="acte.catalogue.label" default="Catalogue" /></span>
					<span class="property-value" aria-labelledby="catalogue-label"><g:link controller="catalogue" action="show" id="${acteInstance?.catalogue?.id}">${acteInstance?.catalogue?.encodeAsHTML()}</g:link></span>
				</li>
				</g:if>
				<g:if test="${acteInstance?.prix}">
				<li class="fieldcontain">
					<span id="prix-label" class="property-label"><g:message code="acte.prix.label" default="Prix" /></span>
					<span class="property-value" aria-labelledby="prix-label">${fieldValue(bean: acteInstance, field: "prix")}</span>
				</li>
				</g:if>
				<g:if test="${acteInstance?.code}">
				<li class="fieldcontain">
					<span id="code-label" class="property-label"><g:message code="acte.code.label" default="Code" /></span>
					<span class="property-value" aria-labelledby="code-label">${fieldValue(bean: acteInstance, field: "code")}</span>
				</li>
				</g:if>
				<g:if test="${acteInstance?.impact}">
				<li class="fieldcontain">
					<span id="impact-label" class="property-label"><g:message code="acte.impact.label" default="Impact" /></span>
					<span class="property-value" aria-labelledby="impact-label">${fieldValue(bean: acteInstance, field: "impact")}</span>
				</li>
				</g:if>
				<g:if test="${acteInstance?.cadre}">
				<li class="fieldcontain">
					<span id="cadre-label" class="property-label"><g:message code="acte.cadre.label" default="Cadre" /></span>
					<span class="property-value" aria-labelledby="cadre-label">${fieldValue(bean: acteInstance, field: "cadre")}</span>
				</li>
				</g:if>
			</ol>
			<g:form>
				<fieldset class="buttons">
					<g:hiddenField name="id" value="${acteInstance?.id}" />
					<g:link class="edit" action="edit" id="${acteInstance?.id}"><g:message code="default.button.edit.label" default="Edit" /></g:link>
					<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Delete')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Are you sure?')}');" />
				</fieldset>
			</g:form>
		</div>
	</body>
</html>
