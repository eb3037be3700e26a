<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<g:set var="entityName" value="${message(code: 'fiche.label', default: 'Fiche')}" />
		<title>${ficheInstance?.titre?.encodeAsHTML()}</title>
	</head>
	<body>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="list" controller="visite" action="show" id="${ficheInstance?.visite?.id}">Retour à la visite</g:link></li>
			</ul>
		</div>
		<div id="fill-fiche" class="content scaffold-create" role="main">
			<h1>${ficheInstance?.titre?.encodeAsHTML()}</h1>
			<g:form action="enregistrer">
				<g:hiddenField name="ficheid" value="${ficheInstance?.id}" />
				<div class="formulaire">${ficheInstance?.formulaire}</div>
				<fieldset class="buttons">
					<g:submitButton name="enregistrer" class="save" value="${message(code: 'fiche.button.enregistrer.label', default: 'Enregistrer')}" />
					<g:actionSubmit class="delete" action="delete" value="${message(code: 'fiche.button.annuler.label', default: 'Annuler')}" />
				</fieldset>
			</g:form>
		</div>
	</body>
</html>
