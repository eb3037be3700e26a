<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'fiche.label', default: 'Fiche')}" />
		<title><g:message code="default.show.label" args="[entityName]" /></title>
	</head>
	<body>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="list" controller="visite" action="show" id="${ficheInstance?.visite?.id}">Retour à la visite</g:link></li>
				<li><g:link action="print" id="${ficheInstance?.id}" target="_blank"><img src="${resource(dir: 'images/skin', file: 'print.png')}" alt="Imprimer" /> Imprimer</g:link></li>
			</ul>
		</div>
		<div id="show-fiche" class="content scaffold-show" role="main">
			<h1>${ficheInstance?.titre?.encodeAsHTML()}</h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<ol class="property-list fiche">
				<li class="fieldcontain">
					<span id="visite-label" class="property-label"><g:message code="fiche.visite.label" default="Visite" /></span>
					<span class="property-value" aria-labelledby="visite-label"><g:link controller="visite" action="show" id="${ficheInstance?.visite?.id}">${ficheInstance?.visite?.encodeAsHTML()}</g:link></span>
				</li>
			</ol>
			<div class="rendu">${ficheInstance?.rendu}</div>
			<g:form>
				<fieldset class="buttons">
					<g:hiddenField name="id" value="${ficheInstance?.id}" />
					<g:link class="edit" action="edit" id="${ficheInstance?.id}"><g:message code="default.button.edit.label" default="Edit" /></g:link>
					<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Delete')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Are you sure?')}');" />
				</fieldset>
			</g:form>
		</div>
	</body>
</html>
