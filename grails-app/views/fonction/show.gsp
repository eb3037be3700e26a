<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'fonction.label', default: 'Fonction')}"/>
<title><g:message code="default.show.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]"/></g:link>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="show-fonction" class="content scaffold-show">
<h1><g:message code="default.show.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<ol class="property-list fonction">
<li class="fieldcontain"><span class="property-label"><g:message code="fonction.libelle.label" default="Libellé"/></span> <span class="property-value">${fieldValue(bean: fonctionInstance, field: "libelle")}</span></li>
</ol>
<g:form>
<fieldset class="buttons">
<g:hiddenField name="id" value="${fonctionInstance?.id}"/>
<g:link class="edit" action="edit" id="${fonctionInstance?.id}"><g:message code="default.button.edit.label" default="Modifier"/></g:link>
<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Supprimer')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Êtes-vous sûr ?')}');"/>
</fieldset>
</g:form>
</div>
</body>
</html>
