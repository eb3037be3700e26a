<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'parametre.label', default: 'Paramètre')}"/>
<title><g:message code="default.edit.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]"/></g:link>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="edit-parametre" class="content scaffold-edit">
<h1><g:message code="default.edit.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<g:hasErrors bean="${parametreInstance}">
<ul class="errors"><g:eachError bean="${parametreInstance}" var="error"><li><g:message error="${error}"/></li></g:eachError></ul>
</g:hasErrors>
<g:form method="post">
<g:hiddenField name="id" value="${parametreInstance?.id}"/>
<g:hiddenField name="version" value="${parametreInstance?.version}"/>
<fieldset class="form"><g:render template="form"/></fieldset>
<fieldset class="buttons">
<g:actionSubmit class="save" action="update" value="${message(code: 'default.button.update.label', default: 'Mettre à jour')}"/>
<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Supprimer')}" formnovalidate="" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Êtes-vous sûr ?')}');"/>
</fieldset>
</g:form>
</div>
</body>
</html>
