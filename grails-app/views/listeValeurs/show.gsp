<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'listeValeurs.label', default: 'Liste de valeurs')}"/>
<title><g:message code="default.show.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]"/></g:link>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="show-listeValeurs" class="content scaffold-show">
<h1><g:message code="default.show.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<ol class="property-list listeValeurs">
<li class="fieldcontain"><span class="property-label"><g:message code="listeValeurs.code.label" default="Code"/></span> <span class="property-value">${fieldValue(bean: listeValeursInstance, field: "code")}</span></li>
</ol>
<ul class="valeursTypes">
<g:each in="${listeValeursInstance.valeursTypes}" var="v"><li>${v.valeurType?.encodeAsHTML()}
<g:link controller="valeurType" action="delete" id="${v.id}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message')}');"><g:message code="default.button.delete.label"/></g:link></li></g:each>
</ul>
<g:link class="create" controller="valeurType" action="create" params="['listeValeurs.id': listeValeursInstance.id]"><g:message code="default.add.label" args="[message(code: 'valeurType.label')]"/></g:link>
<g:form>
<fieldset class="buttons">
<g:hiddenField name="id" value="${listeValeursInstance?.id}"/>
<g:link class="edit" action="edit" id="${listeValeursInstance?.id}"><g:message code="default.button.edit.label" default="Modifier"/></g:link>
<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Supprimer')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Êtes-vous sûr ?')}');"/>
</fieldset>
</g:form>
</div>
</body>
</html>
