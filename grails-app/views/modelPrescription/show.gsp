<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'modelPrescription.label', default: 'Modèle de prescription')}"/>
<title><g:message code="default.show.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]"/></g:link>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="show-modelPrescription" class="content scaffold-show">
<h1><g:message code="default.show.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<ol class="property-list modelPrescription">
<li class="fieldcontain"><span class="property-label"><g:message code="modelPrescription.prescription.label" default="Prescription"/></span> <span class="property-value">${fieldValue(bean: modelPrescriptionInstance, field: "prescription")}</span></li>
<li class="fieldcontain"><span class="property-label"><g:message code="modelPrescription.prise.label" default="Prise"/></span> <span class="property-value">${fieldValue(bean: modelPrescriptionInstance, field: "prise")}</span></li>
<li class="fieldcontain"><span class="property-label"><g:message code="modelPrescription.modelOrdonnance.label" default="Modèle d'ordonnance"/></span> <span class="property-value"><g:link controller="modelOrdonnance" action="show" id="${modelPrescriptionInstance?.modelOrdonnance?.id}">${modelPrescriptionInstance?.modelOrdonnance?.encodeAsHTML()}</g:link></span></li>
</ol>
<g:form>
<fieldset class="buttons">
<g:hiddenField name="id" value="${modelPrescriptionInstance?.id}"/>
<g:link class="edit" action="edit" id="${modelPrescriptionInstance?.id}"><g:message code="default.button.edit.label" default="Modifier"/></g:link>
<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Supprimer')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Êtes-vous sûr ?')}');"/>
</fieldset>
</g:form>
</div>
</body>
</html>
