<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'typeCas.label', default: 'Type de cas')}"/>
<title><g:message code="default.show.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]"/></g:link>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="show-typeCas" class="content scaffold-show">
<h1><g:message code="default.show.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<ol class="property-list typeCas">
<li class="fieldcontain"><span class="property-label"><g:message code="typeCas.libelle.label" default="Libellé"/></span> <span class="property-value">${fieldValue(bean: typeCasInstance, field: "libelle")}</span></li>
<li class="fieldcontain"><span class="property-label"><g:message code="typeCas.examenType.label" default="Examen type"/></span> <span class="property-value">${fieldValue(bean: typeCasInstance, field: "examenType")}</span></li>
</ol>
<g:form>
<fieldset class="buttons">
<g:hiddenField name="id" value="${typeCasInstance?.id}"/>
<g:link class="edit" action="edit" id="${typeCasInstance?.id}"><g:message code="default.button.edit.label" default="Modifier"/></g:link>
<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Supprimer')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Êtes-vous sûr ?')}');"/>
</fieldset>
</g:form>
</div>
</body>
</html>
