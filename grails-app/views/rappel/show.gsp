<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'rappel.label', default: 'Rappel')}"/>
<title><g:message code="default.show.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]"/></g:link>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="show-rappel" class="content scaffold-show">
<h1><g:message code="default.show.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<ol class="property-list rappel">
<li class="fieldcontain"><span class="property-label"><g:message code="rappel.dateRappel.label" default="Date Rappel"/></span> <span class="property-value"><g:formatDate date="${rappelInstance.dateRappel}" format="dd/MM/yyyy"/></span></li>
<li class="fieldcontain"><span class="property-label"><g:message code="rappel.texte.label" default="Texte"/></span> <span class="property-value">${fieldValue(bean: rappelInstance, field: "texte")}</span></li>
<li class="fieldcontain"><span class="property-label"><g:message code="rappel.fait.label" default="Fait"/></span> <span class="property-value"><g:formatBoolean boolean="${rappelInstance.fait}"/></span></li>
<li class="fieldcontain"><span class="property-label"><g:message code="rappel.patient.label" default="Patient"/></span> <span class="property-value"><g:link controller="patient" action="show" id="${rappelInstance?.patient?.id}">${rappelInstance?.patient?.encodeAsHTML()}</g:link></span></li>
</ol>
<g:form>
<fieldset class="buttons">
<g:hiddenField name="id" value="${rappelInstance?.id}"/>
<g:link class="edit" action="edit" id="${rappelInstance?.id}"><g:message code="default.button.edit.label" default="Modifier"/></g:link>
<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Supprimer')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Êtes-vous sûr ?')}');"/>
</fieldset>
</g:form>
</div>
</body>
</html>
