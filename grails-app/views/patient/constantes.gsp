<%@ page import="daltazo.Patient" %>
<!DOCTYPE html>
<html>
	<head>
		<meta name="layout" content="main">
		<title><g:message code="patient.constantes.label" default="Constantes" /> - ${patientInstance.nomTitre()?.encodeAsHTML()}</title>
	</head>
	<body>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="show" action="show" id="${patientInstance.id}">${patientInstance.nomTitre()?.encodeAsHTML()}</g:link></li>
			</ul>
		</div>
		<div id="constantes-patient" class="content scroll-pane" role="main">
			<h1><g:message code="patient.constantes.label" default="Constantes" /> - ${patientInstance.nomTitre()?.encodeAsHTML()}</h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<g:each in="${typesMesure}" var="typeMesure">
			<div class="constantes">
				<h3>${typeMesure.encodeAsHTML()}
					<g:link controller="mesure" action="create" params="['patient.id': patientInstance.id, 'typeMesure.id': typeMesure.id]"><g:message code="default.add.label" args="[typeMesure.libelle]" /></g:link>
				</h3>
				<table>
					<g:each in="${patientInstance.mesures.findAll { it.typeMesure.id == typeMesure.id }.sort { it.datePrise }}" var="mesure">
					<tr>
						<td><g:formatDate format="dd/MM/yyyy HH:mm" date="${mesure.datePrise}" /></td>
						<td>${mesure.valeur} ${typeMesure.unite?.encodeAsHTML()}</td>
					</tr>
					</g:each>
				</table>
			</div>
			</g:each>
		</div>
	</body>
</html>
