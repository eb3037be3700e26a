<%@ page import="daltazo.User" %>
<h2><g:message code="situation.reglements" default="Règlements" /> (${reglementInstanceList.size()})</h2>
<g:form controller="reglement" action="affecter" method="post">
<table>
	<thead>
		<tr>
			<sec:ifAllGranted roles="ROLE_MEDECIN"><th></th></sec:ifAllGranted>
			<th><g:message code="reglement.datePaiement.label" default="Date Paiement" /></th>
			<th><g:message code="reglement.visite.label" default="Visite" /></th>
			<th><g:message code="reglement.valeur.label" default="Valeur" /></th>
			<th><g:message code="reglement.typePaiement.label" default="Type Paiement" /></th>
			<th><g:message code="reglement.remarque.label" default="Remarque" /></th>
			<sec:ifAllGranted roles="ROLE_MEDECIN"><th><g:message code="reglement.comptabilisePour.label" default="Comptabilisé pour" /></th></sec:ifAllGranted>
		</tr>
	</thead>
	<tbody>
	<g:each in="${reglementInstanceList}" status="i" var="r">
		<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
			<sec:ifAllGranted roles="ROLE_MEDECIN"><td><input type="checkbox" name="_reg_${r.id}" /></td></sec:ifAllGranted>
			<td><g:link controller="reglement" action="show" id="${r.id}">${r.datePaiement.format('dd/MM/yy HH:mm')}</g:link></td>
			<td>${r.visite.cas.patient?.encodeAsHTML()}</td>
			<td class="montant"><g:formatNumber locale="fr_FR" minFractionDigits="2" number="${r.valeur}" /></td>
			<td>${r.typePaiement?.encodeAsHTML()}</td>
			<td>${r.remarque?.encodeAsHTML()}</td>
			<sec:ifAllGranted roles="ROLE_MEDECIN"><td>${r.comptabilisePour?.encodeAsHTML()}</td></sec:ifAllGranted>
		</tr>
	</g:each>
	</tbody>
</table>
<sec:ifAllGranted roles="ROLE_MEDECIN">
<fieldset class="buttons">
	<g:message code="reglement.comptabilisePour.label" default="Comptabilisé pour" />
	<g:select name="comptabilisePourId" from="${User.list()}" optionKey="id" noSelection="['': '-']" />
	<g:submitButton name="affecter" class="save" value="${message(code: 'reglement.affecter.button', default: 'Affecter')}" />
</fieldset>
</sec:ifAllGranted>
</g:form>
