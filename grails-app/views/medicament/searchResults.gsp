<g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
<table>
<thead><tr>
<th><g:message code="medicament.nom.label" default="Nom"/></th>
<th><g:message code="medicament.dci.label" default="DCI"/></th>
<th><g:message code="medicament.classe.label" default="Classe"/></th>
<th><g:message code="medicament.formeDosage.label" default="Forme et dosage"/></th>
<th><g:message code="prescription.prise.label" default="Prise"/></th>
</tr></thead>
<tbody>
<g:each in="${medicamentList}" status="i" var="medicament">
<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
<td>${fieldValue(bean: medicament, field: "nom")}</td>
<td>${fieldValue(bean: medicament, field: "dci")}</td>
<td>${fieldValue(bean: medicament, field: "classe")}</td>
<td>${fieldValue(bean: medicament, field: "formeDosage")}</td>
<td><g:formRemote name="addMedicament${medicament.id}" url="[controller: 'prescription', action: 'addPrescription']" update="prescriptions">
<g:hiddenField name="ordonnance.id" value="${ordonnanceId}"/>
<g:hiddenField name="prescription" value="${[medicament.nom, medicament.formeDosage].findAll().join(' ')}"/>
<g:textField name="prise" size="20"/>
<g:submitButton name="ok" value="Ajouter" class="keepvisible"/>
</g:formRemote></td>
</tr>
</g:each>
</tbody>
</table>
