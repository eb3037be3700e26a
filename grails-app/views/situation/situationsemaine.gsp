<!doctype html>
<html>
	<head>
		<meta name="layout" content="main">
		<title><g:message code="situation.semaine" default="Situation de la semaine" /></title>
	</head>
	<body>
		<g:render template="periodes" />
		<div id="situationsemaine" class="content" role="main">
			<h1><g:message code="situation.semaine" default="Situation de la semaine" /> : semaine du ${daltazo.Utils.detailedDate(Date.parse('dd/MM/yy', params.dateToView))}</h1>
			<g:if test="${flash.message}">
			<div class="message" role="status">${flash.message}</div>
			</g:if>
			<g:render template="resumeresume" model="[visiteInstanceList: visiteInstanceList, totalReglements: totalReglements]" />
			<h2><g:message code="situation.visites" default="Visites" /> (${visiteInstanceList.size()})</h2>
			<g:render template="detailVisites" model="[visiteInstanceList: visiteInstanceList]" />
			<g:render template="reglements" model="[reglementInstanceList: reglementInstanceList]" />
		</div>
	</body>
</html>
