<!doctype html>
<html>
	<head>
		<meta name="layout" content="main">
		<title><g:message code="situation.mois" default="Situation du mois" /></title>
	</head>
	<body>
		<g:render template="periodes" />
		<div id="situationmoissimple" class="content" role="main">
			<h1><g:message code="situation.mois" default="Situation du mois" /> : ${new java.text.SimpleDateFormat('MMMM yyyy', Locale.FRENCH).format(Date.parse('dd/MM/yy', params.dateToView))}</h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<g:render template="resumeresume" model="[visiteInstanceList: visiteInstanceList, totalReglements: totalReglements]" />
			<p><g:message code="situation.visites" default="Visites" /> : ${visiteInstanceList.size()} &mdash; <g:message code="situation.reglements" default="Règlements" /> : ${reglementInstanceList.size()}</p>
		</div>
	</body>
</html>
