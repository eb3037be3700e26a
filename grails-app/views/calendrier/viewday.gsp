<!doctype html>
<html>
	<head>
		<meta name="layout" content="main">
		<title><g:message code="calendrier.label" default="Calendrier" /></title>
		<style type="text/css">
		<g:each in="${jours}" var="jour"><g:if test="${jour.style}">#jour${jour.index} ${jour.style}
		</g:if></g:each>
		</style>
	</head>
	<body>
		<g:set var="jourAffiche" value="${Date.parse('dd/MM/yy', dateToView)}" />
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link action="viewday"><g:message code="calendrier.aujourdhui" default="Aujourd'hui" /></g:link></li>
				<li><g:remoteLink action="semainier" params="[dateToView: dateToView]" update="basic-modal-content" after="\$('#basic-modal-content').modal();refresh=false;"><g:message code="calendrier.semainier" default="Semainier" /></g:remoteLink></li>
				<li><g:link controller="rendezVous" action="list"><g:message code="rendezVous.list" default="Rendez-vous" /></g:link></li>
				<sec:ifAllGranted roles="ROLE_MEDECIN">
				<li><g:link controller="situation" action="situationjournee" params="[dateToView: dateToView]"><g:message code="situation.journee" default="Situation du jour" /></g:link></li>
				<li><g:link controller="situation" action="situationmois" params="[dateToView: dateToView]"><g:message code="situation.mois" default="Situation du mois" /></g:link></li>
				</sec:ifAllGranted>
				<sec:ifNotGranted roles="ROLE_MEDECIN">
				<li><g:link controller="situation" action="situationjournee" params="[dateToView: dateToView]"><g:message code="situation.journee" default="Situation du jour" /></g:link></li>
				<li><g:link controller="situation" action="situationmois" params="[dateToView: dateToView, format: 'simple']"><g:message code="situation.mois" default="Situation du mois" /></g:link></li>
				</sec:ifNotGranted>
			</ul>
		</div>
		<div id="viewday" class="content" role="main">
			<div id="mois" class="mois">
				<h2>
					<g:link action="prevMonth" params="[dateToView: dateToView]">&laquo;</g:link>
					${new java.text.SimpleDateFormat('MMMM yyyy', Locale.FRENCH).format(jourAffiche)}
					<g:link action="nextMonth" params="[dateToView: dateToView]">&raquo;</g:link>
				</h2>
				<table>
					<thead>
						<tr><th>Lun</th><th>Mar</th><th>Mer</th><th>Jeu</th><th>Ven</th><th>Sam</th><th>Dim</th></tr>
					</thead>
					<tbody>
					<g:each in="${jours.collate(7)}" var="semaine">
						<tr>
						<g:each in="${semaine}" var="jour">
							<td id="jour${jour.index}" class="${jour.dateJour.format('dd/MM/yy') == dateToView ? 'selected' : ''}"><g:link action="viewday" params="[dateToView: jour.dateJour.format('dd/MM/yy')]">${jour.dateJour.format('d')}</g:link></td>
						</g:each>
						</tr>
					</g:each>
					</tbody>
				</table>
			</div>
			<h1>
				<g:link action="prevDay" params="[dateToView: dateToView]">&lsaquo;</g:link>
				${daltazo.Utils.capitalize(daltazo.Utils.detailedDate(jourAffiche))}
				<g:link action="nextDay" params="[dateToView: dateToView]">&rsaquo;</g:link>
			</h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<table id="journee" class="journee">
				<tbody>
				<g:each in="${tranchesDto}" status="i" var="trancheDto">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<th>${trancheDto.tranche.horaire.encodeAsHTML()}</th>
						<td>
						<g:each in="${trancheDto.rendezVous}" var="rdv">
							<div id="ligne_${rdv.id}"><g:render template="ligneRendezVous" model="[rdv: rdv, autoreload: autoreload, divcolor: rdv.visiteEffectuee ? 'background-color:#DDEEDD;' : (rdv.present ? 'background-color:#FFFFCC;' : '')]" /></div>
						</g:each>
						</td>
						<td><g:link controller="rendezVous" action="create" params="[dateToBook: dateToView, trancheId: trancheDto.tranche.id]"><img src="${resource(dir: 'images/skin', file: 'rdv_add.png')}" alt="Ajouter" title="Ajouter un rendez-vous" /></g:link></td>
					</tr>
				</g:each>
				</tbody>
			</table>
		</div>
		<div id="basic-modal-content" style="display:none;"></div>
		<script type="text/javascript" src="${resource(dir: 'js', file: 'jquery.simplemodal.js')}"></script>
		<script type="text/javascript">
			var refresh = true;
			<g:if test="${autoreload}">setTimeout(function() { if (refresh) { window.location.reload(); } }, 60000);</g:if>
		</script>
	</body>
</html>
