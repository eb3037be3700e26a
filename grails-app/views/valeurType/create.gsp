<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'valeurType.label')}"/>
<title><g:message code="default.create.label" args="[entityName]"/></title>
</head>
<body>
<div id="create-valeurType" class="content scaffold-create">
<h1><g:message code="default.create.label" args="[entityName]"/> : ${valeurTypeInstance?.listeValeurs?.encodeAsHTML()}</h1>
<g:hasErrors bean="${valeurTypeInstance}">
<ul class="errors"><g:eachError bean="${valeurTypeInstance}" var="error"><li><g:message error="${error}"/></li></g:eachError></ul>
</g:hasErrors>
<g:form action="save">
<g:hiddenField name="listeValeurs.id" value="${valeurTypeInstance?.listeValeurs?.id}"/>
<fieldset class="form"><div class="fieldcontain">
<label for="valeurType"><g:message code="valeurType.valeurType.label"/></label>
<g:textField name="valeurType" value="${valeurTypeInstance?.valeurType}"/>
</div></fieldset>
<fieldset class="buttons"><g:submitButton name="create" class="save" value="${message(code: 'default.button.create.label')}"/></fieldset>
</g:form>
</div>
</body>
</html>
