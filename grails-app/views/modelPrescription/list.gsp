<html>
<head>
<meta name="layout" content="main"/>
<g:set var="entityName" value="${message(code: 'modelPrescription.label', default: 'Modèle de prescription')}"/>
<title><g:message code="default.list.label" args="[entityName]"/></title>
</head>
<body>
<div class="nav">
<a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a>
<g:link class="create" action="create"><g:message code="default.new.label" args="[entityName]"/></g:link>
</div>
<div id="list-modelPrescription" class="content scaffold-list">
<h1><g:message code="default.list.label" args="[entityName]"/></h1>
<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<table>
<thead><tr>
<g:sortableColumn property="prescription" title="${message(code: 'modelPrescription.prescription.label', default: 'Prescription')}"/>
<g:sortableColumn property="prise" title="${message(code: 'modelPrescription.prise.label', default: 'Prise')}"/>
<th><g:message code="modelPrescription.modelOrdonnance.label" default="Modèle d'ordonnance"/></th>
</tr></thead>
<tbody>
<g:each in="${modelPrescriptionInstanceList}" status="i" var="modelPrescriptionInstance">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td><g:link action="show" id="${modelPrescriptionInstance.id}">${fieldValue(bean: modelPrescriptionInstance, field: "prescription")}</g:link></td>
<td>${fieldValue(bean: modelPrescriptionInstance, field: "prise")}</td>
<td><g:link controller="modelOrdonnance" action="show" id="${modelPrescriptionInstance?.modelOrdonnance?.id}">${modelPrescriptionInstance?.modelOrdonnance?.encodeAsHTML()}</g:link></td>
</tr>
</g:each>
</tbody>
</table>
<div class="pagination"><g:paginate total="${modelPrescriptionInstanceTotal ?: 0}"/></div>
</div>
</body>
</html>
