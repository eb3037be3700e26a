<!doctype html>
<html>
	<head>
		<meta name="layout" content="main">
		<title><g:message code="situation.annee" default="Situation de l'année" /></title>
	</head>
	<body>
		<g:render template="periodes" />
		<div id="situationanneesimple" class="content" role="main">
			<h1><g:message code="situation.annee" default="Situation de l'année" /> : ${Date.parse('dd/MM/yy', params.dateToView).format('yyyy')}</h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<g:render template="resumeresume" model="[visiteInstanceList: visiteInstanceList, totalReglements: totalReglements]" />
			<p><g:message code="situation.visites" default="Visites" /> : ${visiteInstanceList.size()} &mdash; <g:message code="situation.reglements" default="Règlements" /> : ${reglementInstanceList.size()}</p>
		</div>
	</body>
</html>
