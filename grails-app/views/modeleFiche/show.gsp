<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'modeleFiche.label', default: 'Modèle de fiche')}"/>
<title><g:message code="default.show.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]"/></g:link>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="show-modeleFiche" class="content scaffold-show">
<h1><g:message code="default.show.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<ol class="property-list modeleFiche">
<li class="fieldcontain"><span class="property-label"><g:message code="modeleFiche.titre.label" default="Titre"/></span> <span class="property-value">${fieldValue(bean: modeleFicheInstance, field: "titre")}</span></li>
<li class="fieldcontain"><span class="property-label"><g:message code="modeleFiche.modele.label" default="Modèle"/></span> <span class="property-value">${fieldValue(bean: modeleFicheInstance, field: "modele")}</span></li>
<li class="fieldcontain"><span class="property-label"><g:message code="modeleFiche.tailleImpression.label" default="Taille impression"/></span> <span class="property-value">${fieldValue(bean: modeleFicheInstance, field: "tailleImpression")}</span></li>
</ol>
<g:form>
<fieldset class="buttons">
<g:hiddenField name="id" value="${modeleFicheInstance?.id}"/>
<g:link class="edit" action="edit" id="${modeleFicheInstance?.id}"><g:message code="default.button.edit.label" default="Modifier"/></g:link>
<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Supprimer')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Êtes-vous sûr ?')}');"/>
</fieldset>
</g:form>
</div>
</body>
</html>
