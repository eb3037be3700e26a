<%@ page import="daltazo.AppParams" %>
<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="print">
		<title>Facture de la visite</title>
	</head>
	<body>
		<g:render template="/layouts/entete_generique"/>
		<h1>Facture de la visite</h1>
		<p class="patient">${cas?.patient?.encodeAsHTML()} : ${cas?.encodeAsHTML()}<g:if test="${visite}">, visite du <g:formatDate date="${visite.dateVisite}" format="dd/MM/yyyy"/></g:if></p>
		<p class="date">Le <g:formatDate date="${new Date()}" format="dd/MM/yyyy"/></p>
		<table class="actes">
			<thead>
				<tr>
					<th>Date</th>
					<th>Acte</th>
					<th>Prix</th>
				</tr>
			</thead>
			<tbody>
			<g:each in="${prescriptionsActes}" var="pa">
				<tr>
					<td><g:formatDate date="${pa.dateRealisation}" format="dd/MM/yyyy"/></td>
					<td>${pa.texte?.encodeAsHTML()}</td>
					<td>${pa.prix ?: 0} ${AppParams.devise}</td>
				</tr>
			</g:each>
			<g:if test="${!prescriptionsActes && visite}">
				<tr>
					<td><g:formatDate date="${visite.dateVisite}" format="dd/MM/yyyy"/></td>
					<td>${visite.motif?.encodeAsHTML()}</td>
					<td>${visite.honoraires ?: 0} ${AppParams.devise}</td>
				</tr>
			</g:if>
			</tbody>
			<tfoot>
				<tr>
					<th colspan="2">Total</th>
					<th class="total">${prescriptionsActes ? prescriptionsActes*.prix.sum { it ?: 0 } : (visite?.honoraires ?: 0)} ${AppParams.devise}</th>
				</tr>
			</tfoot>
		</table>
	</body>
</html>
