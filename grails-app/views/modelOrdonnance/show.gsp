<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'modelOrdonnance.label', default: 'Modèle d\'ordonnance')}"/>
<title><g:message code="default.show.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="list" action="list"><g:message code="default.list.label" args="[entityName]"/></g:link>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="show-modelOrdonnance" class="content scaffold-show">
<h1><g:message code="default.show.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<ol class="property-list modelOrdonnance">
<li class="fieldcontain"><span class="property-label"><g:message code="modelOrdonnance.libelle.label" default="Libellé"/></span> <span class="property-value">${fieldValue(bean: modelOrdonnanceInstance, field: "libelle")}</span></li>
</ol>
<h2><g:message code="modelOrdonnance.modelPrescriptions.label" default="Prescriptions"/></h2>
<div id="prescriptions"><g:render template="/modelPrescription/showPrescriptions"/></div>
<g:formRemote name="addPrescription" url="[controller: 'modelPrescription', action: 'addPrescription']" update="prescriptions">
<g:hiddenField name="modelOrdonnance.id" value="${modelOrdonnanceInstance?.id}"/>
<g:textField name="prescription" size="30" required=""/> <g:textField name="prise" size="30"/>
<g:submitButton name="ok" value="Ajouter"/>
</g:formRemote>
<g:form>
<fieldset class="buttons">
<g:hiddenField name="id" value="${modelOrdonnanceInstance?.id}"/>
<g:link class="edit" action="edit" id="${modelOrdonnanceInstance?.id}"><g:message code="default.button.edit.label" default="Modifier"/></g:link>
<g:actionSubmit class="delete" action="delete" value="${message(code: 'default.button.delete.label', default: 'Supprimer')}" onclick="return confirm('${message(code: 'default.button.delete.confirm.message', default: 'Êtes-vous sûr ?')}');"/>
</fieldset>
</g:form>
</div>
</body>
</html>
