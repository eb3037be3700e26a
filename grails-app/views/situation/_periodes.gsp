<div class="nav" role="navigation">
	<ul>
		<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
		<li><g:link controller="calendrier" action="viewday" params="[dateToView: params.dateToView]"><g:message code="calendrier.label" default="Calendrier" /></g:link></li>
		<li><g:link action="situationjournee" params="[dateToView: params.dateToView]"><g:message code="situation.journee" default="Situation du jour" /></g:link></li>
		<li><g:link action="situationsemaine" params="[dateToView: params.dateToView]"><g:message code="situation.semaine" default="Situation de la semaine" /></g:link></li>
		<sec:ifAllGranted roles="ROLE_MEDECIN">
		<li><g:link action="situationmois" params="[dateToView: params.dateToView]"><g:message code="situation.mois" default="Situation du mois" /></g:link></li>
		<li><g:link action="situationannee" params="[dateToView: params.dateToView]"><g:message code="situation.annee" default="Situation de l'année" /></g:link></li>
		</sec:ifAllGranted>
		<sec:ifNotGranted roles="ROLE_MEDECIN">
		<li><g:link action="situationmois" params="[dateToView: params.dateToView, format: 'simple']"><g:message code="situation.mois" default="Situation du mois" /></g:link></li>
		<li><g:link action="situationannee" params="[dateToView: params.dateToView, format: 'simple']"><g:message code="situation.annee" default="Situation de l'année" /></g:link></li>
		</sec:ifNotGranted>
	</ul>
</div>
