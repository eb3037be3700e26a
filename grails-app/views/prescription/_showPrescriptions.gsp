<g:if test="${ordonnanceInstance?.prescriptions}">
<table>
	<thead>
		<tr>
			<th><g:message code="prescription.prescription.label" default="Prescription" /></th>
			<th><g:message code="prescription.prise.label" default="Prise" /></th>
		</tr>
	</thead>
	<tbody>
	<g:each in="${ordonnanceInstance.prescriptions}" status="i" var="p">
		<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
			<td>${fieldValue(bean: p, field: "prescription")}</td>
			<td>${fieldValue(bean: p, field: "prise")}</td>
		</tr>
	</g:each>
	</tbody>
</table>
</g:if>
<g:else>
<p>Aucune prescription.</p>
</g:else>
