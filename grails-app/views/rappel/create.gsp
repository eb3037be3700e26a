<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'rappel.label', default: 'Rappel')}"/>
<title><g:message code="default.create.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]"/></g:link>
</div>
<div id="create-rappel" class="content scaffold-create">
<h1><g:message code="default.create.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<g:hasErrors bean="${rappelInstance}">
<ul class="errors"><g:eachError bean="${rappelInstance}" var="error"><li><g:message error="${error}"/></li></g:eachError></ul>
</g:hasErrors>
<g:form action="save">
<fieldset class="form"><g:render template="form"/></fieldset>
<fieldset class="buttons"><g:submitButton name="create" class="save" value="${message(code: 'default.button.create.label', default: 'Créer')}"/></fieldset>
</g:form>
</div>
</body>
</html>
