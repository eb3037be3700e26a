<h2><g:message code="visite.actesRealises.label" default="Actes réalisés"/></h2>
<table>
	<thead>
		<tr>
			<th><g:message code="prescriptionActe.acte.label" default="Acte"/></th>
			<th><g:message code="prescriptionActe.dateRealisation.label" default="Date de réalisation"/></th>
			<th><g:message code="prescriptionActe.prix.label" default="Prix"/></th>
		</tr>
	</thead>
	<tbody>
	<g:each in="${actesRealisesVisite}" status="i" var="pa">
		<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
			<td>${pa.acte?.encodeAsHTML()} ${pa.texte?.encodeAsHTML()}</td>
			<td>${pa.dateRealisation?.format('dd/MM/yyyy')}</td>
			<td>${pa.prix}</td>
		</tr>
	</g:each>
	</tbody>
</table>
