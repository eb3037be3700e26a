<table>
<g:each in="${modelOrdonnanceInstance?.modelPrescriptions}" status="i" var="modelPrescription">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td>${fieldValue(bean: modelPrescription, field: "prescription")}</td>
<td>${fieldValue(bean: modelPrescription, field: "prise")}</td>
<td><g:remoteLink controller="modelPrescription" action="removePrescription" id="${modelPrescription.id}" update="prescriptions"><g:message code="default.button.delete.label" default="Supprimer"/></g:remoteLink></td>
</tr>
</g:each>
</table>
