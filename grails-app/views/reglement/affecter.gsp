<!doctype html>
<html>
	<head>
		<meta name="layout" content="main">
		<title><g:message code="reglement.affecter.label" default="Règlements affectés" /></title>
	</head>
	<body>
		<div class="nav" role="navigation">
			<ul>
				<li><a class="home" href="${createLink(uri: '/')}"><g:message code="default.home.label"/></a></li>
				<li><g:link class="list" action="listjournee"><g:message code="reglement.listjournee" default="Règlements du jour" /></g:link></li>
			</ul>
		</div>
		<div id="affecter-reglement" class="content" role="main">
			<h1><g:message code="reglement.affecter.label" default="Règlements affectés" /> : ${comptabilisePour ? comptabilisePour.encodeAsHTML() : 'aucun utilisateur'}</h1>
			<table>
				<tbody>
				<g:each in="${reglements}" status="i" var="r">
					<tr class="${(i % 2) == 0 ? 'even' : 'odd'}">
						<td><g:link action="show" id="${r.id}">${r.encodeAsHTML()}</g:link></td>
						<td>${r.visite.cas.patient?.encodeAsHTML()}</td>
						<td>${r.typePaiement?.encodeAsHTML()}</td>
					</tr>
				</g:each>
				</tbody>
			</table>
		</div>
	</body>
</html>
